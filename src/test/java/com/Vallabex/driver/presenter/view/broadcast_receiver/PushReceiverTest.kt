package com.Vallabex.driver.presenter.view.broadcast_receiver

import android.content.Intent
import android.os.Looper
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService
import com.Vallabex.driver.presenter.view.services.RequestPush
import com.Vallabex.driver.presenter.view.services.RideRequestService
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
import stubserver.StubServer
import testsupport.StandIn

/**
 * A request on the second push channel is queued and rings like one of the first; the
 * accept and reject buttons of its notification answer the server.
 */
@RunWith(RobolectricTestRunner::class)
class PushReceiverTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as ContractorApp

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** The request comes by the second channel; the notification of its ringing service. */
    private fun ringBySecondChannel(id: Int): android.app.Notification {
        app.sendBroadcast(Intent("pushy.me").putExtras(RequestPush.data(id)))
        shadowOf(Looper.getMainLooper()).idle()
        val queue = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().rideRequestUseCase
        assertTrue(queue.queuedRequests().any { it.engagementId == id.toString() })
        val start = RequestPush.startedService(RideRequestService::class.java)!!
        val service = Robolectric.buildService(RideRequestService::class.java, start).create().startCommand(0, 1).get()
        return shadowOf(service).lastForegroundNotification
    }

    @Test
    fun acceptFromTheNotificationAcceptsOnTheServerAndOpensTheApp() {
        val id = RequestPush.raise(server)
        val notification = ringBySecondChannel(id)
        notification.actions[0].actionIntent.send()
        assertTrue(StandIn.idleUntil { RequestPush.rideState(server, id) == "accepted" })
        // Main is reached through the splash screen, which finds the accepted ride.
        assertTrue(StandIn.idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity }
                .any { it.component?.className == SplashScreenActivity::class.java.name }
        })
    }

    @Test
    fun rejectFromTheNotificationRejectsOnTheServer() {
        val id = RequestPush.raise(server)
        ringBySecondChannel(id).actions[1].actionIntent.send()
        assertTrue(StandIn.idleUntil { RequestPush.rideState(server, id) == "rejected" })
    }
}
