package com.Vallabex.driver.presenter.view.services

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import androidx.work.WorkManager
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DriverPingRequestBody
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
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
import org.json.JSONObject
import testsupport.RideFlow
import testsupport.StandIn
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The location service: started when driver 1001 goes online on Main, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LocationUpdatesServiceTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as ContractorApp

    @Before
    fun setUp() {
        server = start()
    }

    @After
    fun tearDown() {
        // The service of this test stops with it (its fixes would reach the next test's server).
        service?.onDestroy()
        service = null
        RideState.timeout = 0
        RideState.isTestMode = true
        server.stop()
    }

    @Test
    fun goingOnlineStartsTheServiceThatPingsEachFix() {
        ShadowSettings.setCanDrawOverlays(true)
        val (_, service) = goOnline()
        assertTrue(StandIn.prefs().isRequestingLocationUpdates())
        // The ongoing notification of the foreground service.
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // The hourly report and the ping upload are scheduled while online.
        val work = WorkManager.getInstance(app)
        assertEquals(1, work.getWorkInfosForUniqueWork(LocationUpdatesService.HOURLY_WORK).get().size)
        assertEquals(1, work.getWorkInfosForUniqueWork(LocationUpdatesService.PING_UPLOAD_WORK).get().size)
        // A tap on the floating bubble opens the app.
        val bubble = service.bubbleView!!
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == SplashScreenActivity::class.java.name })

        fix(23.7812, 90.41)
        assertTrue("ping", StandIn.idleUntil { (app.lastPingBody.value as DriverPingRequestBody?)?.lat == "23.7812" })
        assertEquals("1001", (app.lastPingBody.value as DriverPingRequestBody).data)
    }

    @Test
    fun anExpiredSessionOnTheLocationUpdateLogsOutToLogin() {
        val (main, service) = goOnline()
        loginElsewhere(server)
        // The 9th fix updates the location; the server's answer ends the session.
        for (i in 1..9) {
            fix(23.78 + i * 0.0001, 90.41)
            StandIn.idleUntil(2_000) { service.pingCount == i }
        }
        assertTrue("login", StandIn.idleUntil {
            generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        })
        assertTrue(main.isFinishing)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertFalse(StandIn.prefs().isRequestingLocationUpdates())
    }

    @Test
    fun fixesDuringARideReachTheServerAndTheEndsDistanceFollowsThem() {
        val (online, _) = goOnline()
        RideFlow.standAt(23.7937, 90.4066)
        val main = RideFlow.arrived(RideFlow.accepted(over = online))
        RideFlow.started(main)
        // Ten fixes a hundred metres apart: half a kilometre north along the road and back, each sent before the
        // next (the 9th also as a location update and as ride data).
        fun calls(name: String) = RideFlow.get(server, "_stub/log").split(name).size - 1
        val pings = calls("sendPing")
        val updates = calls("updateDriverLocation") + calls("sendOnRideData")
        for ((i, k) in listOf(1, 2, 3, 4, 5, 4, 3, 2, 1, 0).withIndex()) {
            fix(23.7937 + k * 0.0009, 90.4066)
            assertTrue(StandIn.idleUntil { calls("sendPing") == pings + i + 1 })
            if (i == 8) assertTrue(StandIn.idleUntil { calls("updateDriverLocation") + calls("sendOnRideData") == updates + 2 })
        }
        RideFlow.ended(main)
        val ride = JSONObject(RideFlow.get(server, "_stub/rides/5001"))
        assertTrue(ride.getInt("track_points") > 10)
        // The path the fixes make; the end alone is back at the start.
        assertTrue(ride.toString(), ride.getDouble("distance_km") >= 0.99)
    }

    @Test
    fun goingOfflineStopsTheService() {
        ShadowSettings.setCanDrawOverlays(true)
        val (main, service) = goOnline()
        main.findViewById<SwitchCompat>(R.id.onlineSwitch).performClick()
        assertTrue("stopped", StandIn.idleUntil { shadowOf(service).isForegroundStopped })
        assertFalse(StandIn.prefs().isRequestingLocationUpdates())
        assertNull(service.bubbleView)
        val pings = service.pingCount
        fix(23.79, 90.42)
        StandIn.idleUntil(300) { false }
        assertEquals(pings, service.pingCount)
    }

    companion object {
        private var service: LocationUpdatesService? = null
        private val app get() = RuntimeEnvironment.getApplication() as ContractorApp
        private val manager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        /** The stand-in, the signed-in driver, location on and permitted, a fix at the driver's place. */
        fun start(): StubServer {
            freshWorkManager()
            val server = StandIn.start()
            StandIn.signIn()
            MainActivityTest.grantPermissions()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            fix(23.7806, 90.4163)
            return server
        }

        /** The driver logs in on another phone: the server ends this session. */
        fun loginElsewhere(server: StubServer) {
            val c = URL(server.baseUrl() + "driver/login").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write("""{"phone":"01711000001","password":"rahim123"}""".toByteArray()) }
            c.inputStream.readBytes()
        }

        /** A GPS fix, at the service's update interval (the location manager drops closer ones). */
        fun fix(lat: Double, lng: Double) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocationUpdatesService.UPDATE_INTERVAL_MS))
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; accuracy = 4f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }

        /**
         * From the launcher to Main, the online switch on and the first vehicle picked (Main stopped under its screen);
         * Main's answer starts the service it binds, and the start is delivered to it as Android does.
         */
        fun goOnline(): Pair<MainActivity, LocationUpdatesService> {
            val controller = Robolectric.buildService(LocationUpdatesService::class.java).create()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, LocationUpdatesService::class.java), controller.get().onBind(null))
            val main = MainActivityTest.launchMain()
            val switch = main.findViewById<SwitchCompat>(R.id.onlineSwitch)
            // The switch may show the driver online before the first answer: off first, then on.
            if (switch.isChecked) {
                switch.performClick()
                assertTrue(StandIn.idleUntil { main.viewModel.availabilityResult.value != null })
            }
            switch.performClick()
            MainActivityTest.pickFirstVehicle(main)
            val started = generateSequence { shadowOf(app).nextStartedService }
                .first { it.component?.className == LocationUpdatesService::class.java.name }
            controller.withIntent(started).startCommand(0, 1)
            service = controller.get()
            return main to controller.get()
        }
    }
}
