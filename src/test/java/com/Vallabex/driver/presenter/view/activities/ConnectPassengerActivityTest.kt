package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.view.View
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService
import com.Vallabex.driver.presenter.view.services.RequestPush
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.RideFlow
import testsupport.StandIn
import java.net.HttpURLConnection
import java.net.URL

/**
 * Connect to passenger: the PIN the stand-in server hands out, shown with spaced digits, and
 * the 30-second wait before another begins; the push sent when the passenger uses it reaches the screen the
 * driver has open by then (nearby trips), is handled there only, and Main shows the ride.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectPassengerActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        MainActivityTest.grantPermissions()
        StandIn.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun generatedPinIsShownAndTheButtonWaits() {
        // From the launcher to Main; the connect screen (which no screen of the app opens) covers it, and Android stops Main.
        val home = MainActivityTest.launchMainController()
        home.pause().stop()
        val connect = Robolectric.buildActivity(ConnectPassengerActivity::class.java).setup()
        val activity = connect.get()
        activity.binding.generatePinTv.performClick()

        assertTrue("pin", StandIn.idleUntil { activity.binding.tvPin.text.isNotEmpty() })
        val pin = activity.binding.tvPin.text.toString()
        assertTrue(pin, Regex("""\d \d \d \d""").matches(pin))
        assertTrue(StandIn.idleUntil { activity.binding.progressBar.visibility == View.GONE })
        assertFalse(activity.isConnecting)
        assertTrue(StandIn.idleUntil { activity.binding.generatePinTv.text.toString().startsWith("New PIN in") })
        assertFalse(activity.binding.generatePinTv.isEnabled)

        // The driver goes back to Main and opens nearby trips from home, which covers Main.
        activity.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
        connect.pause().stop().destroy()
        home.restart().resume()
        assertTrue(StandIn.idleUntil { (RideFlow.current(home.get()) as? InitialStateFragment)?.view != null })
        (RideFlow.current(home.get()) as InitialStateFragment).binding.initialBottomSheet.caltaNoLayout.performClick()
        val nearby = Robolectric.buildActivity(CaltaNoActivity::class.java, generateSequence { shadowOf(home.get()).nextStartedActivityForResult?.intent }
            .first { it.component?.className == CaltaNoActivity::class.java.name })
        home.pause().stop()
        nearby.setup()

        // The passenger enters the PIN; the server's push names the ride, which the open screen takes.
        val c = URL(server.baseUrl() + "_stub/connect").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"otp":"${pin.replace(" ", "")}","customer_id":801,
            "pickup":{"lat":23.7810,"lng":90.4170,"address":"Gulshan 1"},"destination":{"lat":23.7937,"lng":90.4066,"address":"Banani Road 11"}}""".toByteArray()) }
        val ride = JSONObject(c.inputStream.bufferedReader().readText()).getInt("engagement_id")
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("flag", MyFirebaseMessagingService.FLAG_CONNECT_TO_PASSENGER); putString("engagement_id", ride.toString())
        }))
        // The app starts again through the splash, which covers the screens and, opening Main, closes them (finishAffinity).
        val main = RideFlow.acceptedAfterSplash {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == SplashScreenActivity::class.java.name }?.also { nearby.pause().stop() }
        }
        nearby.destroy()
        home.destroy()
        // Main shows the connected ride's accepted page; the new Main is not handed the push again.
        val sheet = (RideFlow.current(main) as AcceptedState).binding.rideBottomSheet
        assertEquals("Farhana Islam", sheet.customerNameText.text.toString())
        assertEquals("Gulshan 1", sheet.pickUpText1.text.toString())
        StandIn.idleUntil(500) { false }
        assertEquals(1, RequestPush.log(server).count { it.contains("driver/connect_passenger/accepted") })
    }

    @Test
    fun aRefusedRequestShowsTheErrorAndNoPin() {
        StandIn.signIn("tok-unknown")
        val activity = Robolectric.buildActivity(ConnectPassengerActivity::class.java).setup().get()
        activity.binding.generatePinTv.performClick()
        assertTrue("error", StandIn.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true })
        assertEquals("", activity.binding.tvPin.text.toString())
        assertTrue(StandIn.idleUntil { !activity.isConnecting })
    }
}
