package com.Vallabex.driver.presenter.view.worker

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.services.LocationUpdatesServiceTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import testsupport.StandIn
import java.net.URL

/**
 * The upload of the pings the location service kept (Room's PingData table), run by WorkManager through
 * the component's worker factory.
 */
@RunWith(RobolectricTestRunner::class)
class PingDataUploadWorkerTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as ContractorApp

    @Before
    fun setUp() {
        server = LocationUpdatesServiceTest.start()
        // Online on Main, two fixes: the service keeps each one in Room's PingData table.
        LocationUpdatesServiceTest.goOnline()
        LocationUpdatesServiceTest.fix(23.7812, 90.4163)
        LocationUpdatesServiceTest.fix(23.7818, 90.4170)
        assertTrue("kept", StandIn.idleUntil { rows() == 2L })
    }

    @After
    fun tearDown() {
        RideState.timeout = 0
        server.stop()
    }

    private fun runWorker(): WorkInfo {
        val request = OneTimeWorkRequestBuilder<PingDataUploadWorker>().build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request)
        assertTrue(StandIn.idleUntil { work.getWorkInfoById(request.id).get()?.state?.isFinished == true })
        return work.getWorkInfoById(request.id).get()!!
    }

    private fun rows() = SQLiteDatabase.openDatabase(app.getDatabasePath("vallabex-db").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { DatabaseUtils.queryNumEntries(it, "PingData") }

    private fun keptPings() = runBlocking { app.repository.fetchUnreadNotifications().first() }

    @Test
    fun keptPingsAreUploadedAndThenCleared() {
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker().state)
        assertEquals(0L, rows())
        assertTrue(URL(server.baseUrl() + "_stub/log").readText().contains("location/ping_log"))
    }

    @Test
    fun pingsStayWhenTheServerCannotBeReached() {
        server.stop()
        runWorker()
        assertEquals(listOf("23.7812|90.4163", "23.7818|90.417"), keptPings().map { it.substringBeforeLast('|').substringBeforeLast('|') }.sorted())
    }
}

/**
 * WorkManager keeps one instance per process, built on the first test's application; each test's
 * application gets its own, built on demand from its configuration (as after a restart of the app).
 */
internal fun freshWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
