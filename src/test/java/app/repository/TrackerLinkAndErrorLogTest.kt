package app.repository

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.ContractorApp
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.StandIn

/**
 * The error-log upload and the link to the companion tracker app (its content provider of
 * device details), through the app's repository.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerLinkAndErrorLogTest {
    private val app get() = RuntimeEnvironment.getApplication() as ContractorApp

    /** The tracker app's provider, as it answers on a device where it is installed. */
    class TrackerProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
            if (uri.lastPathSegment != "deviceDetails") return null
            return MatrixCursor(arrayOf("device_id", "battery_level")).apply { addRow(arrayOf("TRK-77", "64")) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun deviceDetailsComeFromTheTrackerApp() {
        Robolectric.buildContentProvider(TrackerProvider::class.java)
            .create(ProviderInfo().apply { authority = "com.vallabex.tracker.data.contentProvider.DeviceDataProvider" })
        val details = JSONObject(runBlocking { app.repository.loadSessionData() }!!)
        assertEquals("TRK-77", details.getString("device_id"))
        assertEquals("64", details.getString("battery_level"))
    }

    @Test
    fun withoutTheTrackerAppThereAreNoDetails() {
        assertNull(runBlocking { app.repository.loadSessionData() })
    }

    @Test
    fun errorsAreLoggedToTheServer() {
        val server = StandIn.start()
        try {
            StandIn.signIn()
            val result = runBlocking { app.repository.sendErrorLog("java.lang.IllegalStateException: boom") }
            assertTrue(result.toString(), result is ApiResult.Success)
            // Without the server the report is a failure, not a crash.
            server.stop()
            assertTrue(runBlocking { app.repository.sendErrorLog("again") } is ApiResult.Failure)
        } finally {
            server.stop()
        }
    }
}
