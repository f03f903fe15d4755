package com.Vallabex.driver.presenter.view.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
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
import testsupport.RideFlow
import testsupport.StandIn
import java.net.URL

/**
 * A pushed request starts the ringing service, whose notification opens the request
 * screen and offers accept and reject, and the request is acknowledged to the server; the service
 * stops with the last request. A new push token reaches the server; any other push is a notification.
 */
@RunWith(RobolectricTestRunner::class)
class RideRequestServiceTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as ContractorApp

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pushedRequestRingsIsAcknowledgedAndStopsWithTheLastRequest() {
        // The customer's request has five seconds to be answered.
        val id = RequestPush.raise(server, 5)
        RequestPush.push(id, 5)
        val start = RequestPush.startedService(RideRequestService::class.java)!!
        assertEquals(id.toString(), start.getStringExtra("ENG_ID_KEY"))

        val service = Robolectric.buildService(RideRequestService::class.java, start).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(2, notification.actions.size)
        val screen = shadowOf(notification.fullScreenIntent).savedIntent
        assertEquals(FullScreenRequestActivity::class.java.name, screen.component?.className)
        val requests = Robolectric.buildActivity(FullScreenRequestActivity::class.java, screen).setup().get()
        assertEquals(listOf(id.toString()), requests.requestAdapter.requests.map { it.engagementId })
        assertTrue(StandIn.idleUntil { RequestPush.log(server).any { it.contains("driver/request/ack") } })

        // Its time runs out: its card leaves the request screen, which closes, and nothing rings any more.
        assertTrue(StandIn.idleUntil { requests.isFinishing })
        assertTrue(requests.requestAdapter.requests.isEmpty())
        assertEquals(RideRequestService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun newTokenReachesTheServerAndAnAdminPushIsANotification() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-test-token-1")
        assertTrue(StandIn.idleUntil { RequestPush.driver(server).optString("fcm_token") == "fcm-test-token-1" })

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("message", "Road 11 is closed today") }))
        shadowOf(Looper.getMainLooper()).idle()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.any {
            it.extras.getCharSequence("android.text")?.toString() == "Road 11 is closed today"
        })
    }
}

/** A customer's request raised on the stand-in server and pushed to the app as the server sends it. */
object RequestPush {
    fun raise(server: StubServer, seconds: Int = 60): Int = RideFlow.request(server, seconds = seconds)

    /** The push's fields, as both push channels carry them. */
    fun data(id: Int, seconds: Int = 30) = Bundle().apply {
        putString("flag", MyFirebaseMessagingService.FLAG_RIDE_REQUEST)
        putString("engagement_id", id.toString())
        putString("user_id", "801")
        putString("time_left", seconds.toString())
        putString("payment_method", "0")
        putString("pickup_latitude", "23.7937")
        putString("pickup_longitude", "90.4066")
        putString("pickup_location_address", "Banani Road 11")
        putString("manual_destination_address", "Bashundhara City")
        putString("estimated_fare", "152.6")
    }

    fun push(id: Int, seconds: Int = 30) {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data(id, seconds)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun log(server: StubServer): List<String> {
        val a = JSONArray(URL(server.baseUrl() + "_stub/log").readText())
        return (0 until a.length()).map { a.getString(it) }
    }

    fun driver(server: StubServer, id: Int = 1001) = JSONObject(URL(server.baseUrl() + "_stub/drivers/$id").readText())

    fun rideState(server: StubServer, id: Int): String =
        JSONObject(URL(server.baseUrl() + "_stub/rides/$id").readText()).getString("state")

    /** The intent the app asked to start a service with, of the given class, if any. */
    fun startedService(cls: Class<*>): Intent? {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = shadow.nextStartedService ?: return null
            if (next.component?.className == cls.name) return next
        }
    }
}
