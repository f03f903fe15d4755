package com.Vallabex.driver.presenter.view.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.callback.RideState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn

/**
 * Vehicle selection (going online) and the QR scan it opens, against the stand-in server:
 * driver 1001 has vehicles 11 (car) and 21 (bike).
 */
@RunWith(RobolectricTestRunner::class)
class VehicleSelectionActivityTest {
    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<VehicleSelectionActivity>

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A fresh fix near the driver's seeded place.
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.7806; longitude = 90.4163; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        RideState.timeout = 0
    }

    @After
    fun tearDown() {
        RideState.timeout = 0
        server.stop()
    }

    private fun open(): VehicleSelectionActivity {
        controller = Robolectric.buildActivity(VehicleSelectionActivity::class.java).setup()
        val activity = controller.get()
        assertTrue("vehicle list", StandIn.idleUntil { activity.adapter.itemCount == 2 })
        return activity
    }

    @Test
    fun pickingAListedVehicleGoesOnline() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.carType.visibility)
        val list = activity.binding.carType
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue("online", StandIn.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("CHANGE_CAR_TYPE_API_SUCCESS", 0))
        assertEquals(1, RideState.timeout)
        assertEquals(1, StandIn.prefs().getInt("ACTIVE_VEHICLE_TYPE"))
    }

    @Test
    fun scannedVehicleCodeGoesOnlineThroughTheQrScreen() {
        val activity = open()
        activity.binding.btnScanQr.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QrInputActivity::class.java.name, started.intent.component!!.className)
        assertTrue(started.intent.getBooleanExtra("SCAN_ORIENTATION_LOCKED", false))

        // The camera's part: the capture screen answers with the scanned text.
        val scanned = Intent().putExtra("SCAN_RESULT", """{"vehicle_license_plate":"DHAKA METRO-HA 45-9821","vehicle_id":21}""")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, scanned)

        assertTrue("online", StandIn.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(2, StandIn.prefs().getInt("ACTIVE_VEHICLE_TYPE"))
    }

    @Test
    fun aVehicleOfAnotherDriverIsRefusedWithTheServersText() {
        val activity = open()
        activity.binding.btnScanQr.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val scanned = Intent().putExtra("SCAN_RESULT", """{"vehicle_license_plate":"DHAKA METRO-THA 13-5566","vehicle_id":31}""")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, scanned)

        assertTrue("refused", StandIn.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This vehicle is not assigned to you", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertFalse(activity.isFinishing)
        assertEquals(0, RideState.timeout)
    }

    @Test
    fun anUnreadableCodeChangesNothing() {
        val activity = open()
        activity.binding.btnScanQr.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // No plate: not a vehicle code.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", """{"vehicle_id":21}"""))
        StandIn.idleUntil(500) { false }
        assertFalse(activity.isFinishing)
        assertEquals(-1, StandIn.prefs().getInt("ACTIVE_VEHICLE_TYPE"))
    }

    @Test
    fun anExpiredSessionLeadsToTheSessionDialog() {
        StandIn.signIn("tok-unknown")
        controller = Robolectric.buildActivity(VehicleSelectionActivity::class.java).setup()
        val activity = controller.get()
        // The list fetch fails: the retry dialog offers to fetch again.
        assertTrue("failure shown", StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(0, activity.adapter.itemCount)
    }
}
