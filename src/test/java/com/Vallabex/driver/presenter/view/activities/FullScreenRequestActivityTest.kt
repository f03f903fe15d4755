package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.os.Looper
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart
import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.StandIn
import java.net.HttpURLConnection
import java.net.URL

/**
 * The stand-in server raises a request, a push brings it to the app, Main opens the
 * request screen that lists it; accepting it reaches the server and opens the ride on Main.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenRequestActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
        // As in a new process: no cancelled request seen yet (the id may repeat across tests).
        RideState.lastTripStatus = -1
    }

    @After
    fun tearDown() = server.stop()

    private fun post(path: String, body: JSONObject): JSONObject {
        val c = URL(server.baseUrl() + path.removePrefix("/")).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject((if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText())
    }

    private fun rideState(id: Int): String {
        val c = URL(server.baseUrl() + "_stub/rides/$id").openConnection() as HttpURLConnection
        return JSONObject(c.inputStream.bufferedReader().readText()).getString("state")
    }

    /** A request of driver 1001 raised on the server and pushed to the app as the server sends it. */
    private fun raiseAndPush(): Int {
        val request = JSONObject().put("driver_id", 1001).put("customer_id", 801).put("car_type", 1).put("payment_method", 0)
            .put("pickup", JSONObject().put("lat", 23.7937).put("lng", 90.4066).put("address", "Banani Road 11"))
            .put("destination", JSONObject().put("lat", 23.7509).put("lng", 90.3906).put("address", "Bashundhara City"))
        val id = post("/_stub/ride-request", request).getInt("engagement_id")
        val data = Bundle().apply {
            putString("flag", MyFirebaseMessagingService.FLAG_RIDE_REQUEST)
            putString("engagement_id", id.toString())
            putString("user_id", "801")
            putString("time_left", "30")
            putString("payment_method", "0")
            putString("pickup_latitude", "23.7937")
            putString("pickup_longitude", "90.4066")
            putString("pickup_location_address", "Banani Road 11")
            putString("manual_destination_address", "Bashundhara City")
            putString("estimated_fare", "152.6")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        shadowOf(Looper.getMainLooper()).idle()
        return id
    }

    @Test
    fun requestPushedWhileOnMainIsListedAndTheAcceptedRideOpensMain() {
        val main = MainStart.launchMain()
        val id = raiseAndPush()
        val app = RuntimeEnvironment.getApplication() as ContractorApp
        assertEquals(true, app.rideActive.value)
        // Main opens the request screen over itself.
        val open = generateSequence { shadowOf(main).nextStartedActivity }
            .firstOrNull { it.component?.className == FullScreenRequestActivity::class.java.name }
        assertNotNull("Main opens the request screen", open)

        val activity = Robolectric.buildActivity(FullScreenRequestActivity::class.java, open).setup().get()
        // Listed with the driver's seeded pending request, which Main's start rang too.
        val position = activity.requestAdapter.requests.map { it.engagementId }.indexOf(id.toString())
        assertTrue(position >= 0)

        // The accepted ride restarts the app through the splash, which opens Main on it (TripStatesTest).
        activity.onPanelAccept(position)
        assertTrue(StandIn.idleUntil { rideState(id) == "accepted" })
        assertTrue(StandIn.idleUntil { activity.isFinishing })
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun cancelledPushTakesTheRequestOff() {
        val id = raiseAndPush()
        val activity = Robolectric.buildActivity(FullScreenRequestActivity::class.java).setup().get()
        val cancel = Bundle().apply {
            putString("flag", MyFirebaseMessagingService.FLAG_CANCEL_REQUEST)
            putString("engagement_id", id.toString())
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(cancel))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.requestAdapter.requests.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declinedRequestIsRejectedOnTheServer() {
        val id = raiseAndPush()
        val activity = Robolectric.buildActivity(FullScreenRequestActivity::class.java).setup().get()
        activity.onPanelDecline(0)
        assertTrue(StandIn.idleUntil { rideState(id) == "rejected" })
        assertTrue(activity.requestAdapter.requests.isEmpty())
    }
}
