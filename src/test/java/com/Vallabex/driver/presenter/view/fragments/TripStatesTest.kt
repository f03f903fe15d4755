package com.Vallabex.driver.presenter.view.fragments

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.EngagementInfo
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity
import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.shadows.ShadowToast
import event.RideEvent
import stubserver.StubServer
import testsupport.StandIn
import java.net.HttpURLConnection
import java.net.URL

/**
 * The trip states on Main, from the program's start: the seeded driver has accepted the pending
 * request 5001, the launcher logs in and Main shows the accepted state; arrive, start and end run
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class TripStatesTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS
        )
        StandIn.signIn()
        // The driver stands at the pickup with an accurate fix.
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.7937; longitude = 90.4066; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        assertTrue(post("driver/request/accept", """{"access_token":"${StandIn.TOKEN}","engagement_id":5001}""").contains("Ride accepted"))
        // What the request screen's accept leaves in the app: the engaged customer (802) of ride 5001.
        (app as ContractorApp).engagementInfo = EngagementInfo(0, 5001, null, 1, 802, customerName = "Karim", customerPhone = "01711000802")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun acceptedRideShowsAcceptedStateAndArriveLeadsToArrived() {
        val main = MainActivityTest.launchMain()
        assertTrue(waitFor(main, R.id.acceptedState))
        val accepted = current(main) as AcceptedState
        accepted.binding.rideBottomSheet.driverArrivedButton.performClick()
        assertTrue(waitFor(main, R.id.arrivedState))
        assertTrue(ride().contains("\"arrived\":true"))
    }

    @Test
    fun slidingOnArrivedStartsTheRide() {
        val main = arrived()
        val arrived = current(main) as ArrivedState
        arrived.binding.rideBottomSheet.slideToActBtn.completeSlider()
        assertTrue(waitFor(main, R.id.startedState))
        assertTrue(ride().contains("\"state\":\"started\""))
    }

    @Test
    fun endingTheStartedRideGivesTheFareAndOpensPayment() {
        val main = arrived()
        (current(main) as ArrivedState).binding.rideBottomSheet.slideToActBtn.completeSlider()
        assertTrue(waitFor(main, R.id.startedState))
        val started = current(main) as StartedState
        started.binding.rideBottomSheet.driverEndRideBtn2.completeSlider()
        val launched = mutableListOf<String?>()
        assertTrue(StandIn.idleUntil(15_000) {
            while (true) launched += (shadowOf(main).nextStartedActivityForResult ?: break).intent.component?.className
            CashPaymentActivity::class.java.name in launched
        })
        assertTrue(ride().contains("\"state\":\"ended\""))
        assertTrue((main.viewModel.endRideResult.value?.fare ?: 0.0) > 0.0)
    }

    @Test
    fun powerSaveModeBlocksArrival() {
        val main = MainActivityTest.launchMain()
        assertTrue(waitFor(main, R.id.acceptedState))
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
        (current(main) as AcceptedState).binding.rideBottomSheet.driverArrivedButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(R.id.acceptedState, main.navController().currentDestination?.id)
        assertTrue(ride().contains("\"arrived\":false"))
    }

    @Test
    fun endingNeedsAnAccurateLocationAndGivesUpAfterThreeTries() {
        val main = arrived()
        (current(main) as ArrivedState).binding.rideBottomSheet.slideToActBtn.completeSlider()
        assertTrue(waitFor(main, R.id.startedState))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.80; longitude = 90.40; accuracy = 500f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val started = current(main) as StartedState
        started.binding.rideBottomSheet.driverEndRideBtn2.completeSlider()
        assertTrue(StandIn.idleUntil { started.viewModel.endRideEvent.value is RideEvent.EndFailed })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.location_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(ride().contains("\"state\":\"started\""))
    }

    @Test
    fun acceptedRideDrawsTheRouteToTheCustomerOnTheMap() {
        val main = MainActivityTest.launchMain()
        assertTrue(waitFor(main, R.id.acceptedState))
        assertTrue(StandIn.idleUntil { (main.routePolyline?.points?.size ?: 0) >= 2 })
        assertTrue(main.destinationMarker != null && main.pickupMarker != null)
    }

    @Test
    fun customersCancelPushShowsItsMessageAndRejectsTheRideOnTheServer() {
        val main = MainActivityTest.launchMain()
        assertTrue(waitFor(main, R.id.acceptedState))
        post("_stub/rides/5001/cancel", """{"reason":"Plans changed"}""")
        val push = Bundle().apply {
            putString("flag", MyFirebaseMessagingService.FLAG_ENGAGEMENT_CANCELLED)
            putString("engagement_id", "5001")
            putString("ride_request_id", "5001")
            putString("message", "The customer cancelled the ride")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        assertTrue(StandIn.idleUntil { get("_stub/log").contains("driver/request/reject") })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("The customer cancelled the ride", message.text.toString())
    }

    private fun arrived(): MainActivity {
        val main = MainActivityTest.launchMain()
        assertTrue(waitFor(main, R.id.acceptedState))
        (current(main) as AcceptedState).binding.rideBottomSheet.driverArrivedButton.performClick()
        assertTrue(waitFor(main, R.id.arrivedState))
        return main
    }

    private fun ride(): String = get("_stub/rides/5001")

    private fun waitFor(main: MainActivity, destination: Int) =
        StandIn.idleUntil(15_000) { main.navController().currentDestination?.id == destination && current(main)?.view != null }

    private fun current(main: MainActivity): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
    }

    private fun get(path: String): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    private fun post(path: String, json: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }
}
