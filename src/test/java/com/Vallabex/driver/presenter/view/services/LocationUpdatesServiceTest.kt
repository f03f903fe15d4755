package com.Vallabex.driver.presenter.view.services

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DriverPingRequestBody
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.worker.freshWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer
import testsupport.StandIn
import java.time.Duration

/**
 * J84 the location service while driver 1001 is online, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LocationUpdatesServiceTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as ContractorApp
    private val manager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        freshWorkManager()
        server = StandIn.start()
        StandIn.signIn()
        StandIn.prefs().putInt("DRIVER_ID", 1001)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        RideState.timeout = 1
        RideState.isTestMode = false
    }

    @After
    fun tearDown() {
        RideState.timeout = 0
        RideState.isTestMode = true
        server.stop()
    }

    private fun fix(lat: Double, lng: Double) {
        // Fixes come at the service's update interval (the location manager drops closer ones).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocationUpdatesService.UPDATE_INTERVAL_MS))
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 4f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun whileOnlineLocationsArePingedToTheServer() {
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildService(LocationUpdatesService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        assertTrue(StandIn.prefs().isRequestingLocationUpdates())
        // The ongoing notification of the foreground service.
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // A tap on the floating bubble opens the app.
        val bubble = service.bubbleView!!
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The 9th fix also updates the driver's location on the ride channel; from then on each
        // fix is a REST ping, answered 202.
        for (i in 1..10) {
            fix(23.78 + i * 0.0001, 90.41)
            // The 9th fix's location update answers before the next fix comes.
            StandIn.idleUntil(if (i == 9) 10_000 else 2_000) { service.pingCount == i && (i != 9 || RideState.isTestMode) }
        }
        assertTrue("ping", StandIn.idleUntil { app.lastPingBody.value != null })
        val ping = app.lastPingBody.value as DriverPingRequestBody
        assertEquals("1001", ping.data)
        assertEquals((23.78 + 10 * 0.0001).toString(), ping.lat)
        assertEquals(true, app.internetAvailable.value)

        // The hourly report and the ping upload are scheduled while online.
        val work = WorkManager.getInstance(app)
        assertEquals(1, work.getWorkInfosForUniqueWork(LocationUpdatesService.HOURLY_WORK).get().size)
        assertEquals(1, work.getWorkInfosForUniqueWork(LocationUpdatesService.PING_UPLOAD_WORK).get().size)
    }

    @Test
    fun anExpiredSessionOnTheLocationUpdateLogsOut() {
        StandIn.signIn("tok-rahim-expired")
        var logout = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { logout = intent.getBooleanExtra("LOGOUT", false) }
        }, IntentFilter("SERVICE_BROADCAST"))
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().startCommand(0, 1).get()
        for (i in 1..9) {
            fix(23.78 + i * 0.0001, 90.41)
            StandIn.idleUntil(2_000) { service.pingCount == i }
        }
        // The 9th fix updates the location; the server's answer ends the session.
        assertTrue("logout", StandIn.idleUntil { logout })
        assertEquals(0, RideState.timeout)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val expired = app.getString(R.string.your_login_session_expired)
        assertTrue("told", StandIn.idleUntil { shadowOf(manager).allNotifications.any { shadowOf(it).contentText == expired } })
    }

    @Test
    fun stoppingEndsTheUpdates() {
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildService(LocationUpdatesService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        controller.withIntent(Intent(app, LocationUpdatesService::class.java).setAction(LocationUpdatesService.ACTION_STOP)).startCommand(0, 2)
        assertFalse(StandIn.prefs().isRequestingLocationUpdates())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(service.bubbleView)
        fix(23.79, 90.42)
        StandIn.idleUntil(300) { false }
        assertEquals(0, service.pingCount)
    }

}
