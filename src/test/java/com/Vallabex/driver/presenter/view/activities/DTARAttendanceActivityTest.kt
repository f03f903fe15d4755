package com.Vallabex.driver.presenter.view.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import com.Vallabex.driver.presenter.view.activities.dtar.DtarOptionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn

/**
 * DTAR attendance: a scanned trainer's code for this driver (1001) goes with the current
 * location to the stand-in server, which records it within its radius of the trainer.
 */
@RunWith(RobolectricTestRunner::class)
class DTARAttendanceActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
        StandIn.prefs().putInt("DRIVER_ID", 1001)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.7806; longitude = 90.4163; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun code(userId: Int, selfie: Boolean = true) = """{"cdta_id":7,"cdta_email":"trainer@vallabex.test",
        "user_id":$userId,"user_phone":"01711000001","cdta_lat":23.7807,"cdta_lng":90.4164,
        "attendanceDate":"2026-12-16","user_type":"driver","task_id":3${if (selfie) ",\"selfie_image_url\":\"https://img.test/s.jpg\"" else ""}}"""

    /** Opens the screen, taps scan and answers the scanner with [text]; returns the dialog shown. */
    private fun scan(text: String): Pair<DTARAttendanceActivity, AlertDialog> {
        val activity = Robolectric.buildActivity(DTARAttendanceActivity::class.java).setup().get()
        activity.binding.btnScanQr.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QrInputActivity::class.java.name, started.intent.component!!.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        assertTrue("answer shown", StandIn.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true })
        return activity to (ShadowDialog.getLatestDialog() as AlertDialog)
    }

    @Test
    fun theDtarMenuOpensTheAttendance() {
        val menu = Robolectric.buildActivity(DtarOptionsActivity::class.java).setup().get()
        menu.binding.btnAttendance.performClick()
        assertEquals(DTARAttendanceActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun scannedCodeMarksAttendance() {
        val (activity, dialog) = scan(code(1001))
        assertEquals("Attendance recorded for 2026-12-16", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(true, activity.attendanceViewModel.attendanceMarked.value)
    }

    @Test
    fun aCodeForAnotherDriverIsInvalid() {
        val (_, dialog) = scan(code(1002))
        assertEquals("Invalid QR", dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun theServersRefusalIsShown() {
        // Without a selfie the server answers with a message (code 103).
        val (activity, dialog) = scan(code(1001, selfie = false))
        assertEquals("Take a selfie first", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(false, activity.attendanceViewModel.attendanceMarked.value)
    }

    @Test
    fun textThatIsNoAttendanceCodeIsInvalid() {
        val (_, dialog) = scan("not a code")
        assertEquals("Invalid QR", dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
