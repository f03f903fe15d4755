package com.Vallabex.driver.presenter.view.fragments

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.EngagementInfo
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn
import java.net.HttpURLConnection
import java.net.URL

/**
 * Main's other pages from the program's start: the express delivery OTP (J22), the start-ride OTP
 * page (J23), the cancel-ride dialog (J15) and the developer base-URL page (J83).
 */
@RunWith(RobolectricTestRunner::class)
class ExpressAndDevScreensTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StandIn.start()
        MainActivityTest.grantPermissions()
        StandIn.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun expressDeliveryEndsOnlyWithTheReceiversOtp() {
        // A parcel the driver has picked up and is delivering; the receiver was sent an OTP.
        val id = Regex("\"engagement_id\":(\\d+)").find(post("_stub/ride-request", """{"driver_id":1001,"customer_id":801,"car_type":4,
            "payment_method":0,"is_parcel":1,"seconds":3600,"pickup":{"lat":23.7806,"lng":90.4163,"address":"Gulshan 1"},
            "destination":{"lat":23.8701,"lng":90.3932,"address":"Uttara"},
            "receiver":{"name":"Abdul Mannan","phone":"01733000021","address":"House 12"}}"""))!!.groupValues[1].toInt()
        post("driver/request/accept", """{"access_token":"${StandIn.TOKEN}","engagement_id":$id}""")
        post("driver/ride/start", """{"access_token":"${StandIn.TOKEN}","engagement_id":"$id","customer_id":"801","pickup_latitude":"23.7806","pickup_longitude":"90.4163"}""")
        post("driver/ride/express_otp", """{"access_token":"${StandIn.TOKEN}","engagement_id":"$id"}""")
        val main = MainActivityTest.launchMain()
        val body = EndRideReqBody(StandIn.TOKEN, id.toString(), "801", 0.0, 0.0, 0.0, 23.8701, 90.3932, 0)
        main.navController().navigate(R.id.expressOtpState, bundleOf("END_RIDE_REQ_BODY" to body, "RECEIVER_CONTACT" to "01733000021"))
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ExpressOtpFragment

        page.binding.otpInput.setText("0000")
        page.binding.confirmButton.performClick()
        assertTrue(StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(get("_stub/rides/$id").contains("\"state\":\"started\""))

        val otp = Regex("\"otp\":\"?(\\d+)").find(get("_stub/otp?engagement_id=$id"))!!.groupValues[1]
        ShadowDialog.getLatestDialog()?.dismiss()
        page.binding.otpInput.setText(otp)
        page.binding.confirmButton.performClick()
        // Main may also have restarted itself for a result on the way (a ride event of the suite's earlier tests).
        assertTrue(StandIn.idleUntil {
            generateSequence { shadowOf(main).nextStartedActivityForResult }
                .any { it.intent.component?.className == CashPaymentActivity::class.java.name }
        })
        assertTrue(get("_stub/rides/$id").contains("\"state\":\"ended\""))
    }

    @Test
    fun startRideOtpPageAttachesToMainWithItsComponent() {
        val main = MainActivityTest.launchMain()
        val page = StartRideOtpFragment()
        main.supportFragmentManager.beginTransaction().add(page, "startRideOtp").commitNow()
        // The fragment component injected it and gives it Main's view model factory.
        assertTrue(page.injected)
        assertNotNull(page.defaultViewModelProviderFactory)
    }

    @Test
    fun cancelDialogNeedsAReasonAndCancelsTheAcceptedRideThenReturnsHome() {
        post("driver/request/accept", """{"access_token":"${StandIn.TOKEN}","engagement_id":5001}""")
        (RuntimeEnvironment.getApplication() as ContractorApp).engagementInfo = EngagementInfo(0, 5001, null, 1, 802)
        val main = MainActivityTest.launchMain()
        assertTrue(StandIn.idleUntil { main.navController().currentDestination?.id == R.id.acceptedState })
        main.onSecondaryBtnTapped()
        val dialog = ShadowDialog.getLatestDialog()
        // "Other" needs a text; without one the dialog stays.
        dialog.findViewById<android.widget.RadioButton>(R.id.op4).isChecked = true
        dialog.findViewById<Button>(R.id.cancelConfirmBtn).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.widget.RadioButton>(R.id.op2).isChecked = true
        dialog.findViewById<Button>(R.id.cancelConfirmBtn).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(StandIn.idleUntil { get("_stub/rides/5001").contains("\"state\":\"cancelled_by_driver\"") })
        assertTrue(get("_stub/rides/5001").contains("Customer asked to cancel"))
        // The server's answer takes Main back home.
        assertTrue(StandIn.idleUntil { main.navController().currentDestination?.id == R.id.initialStateFragment })
    }

    @Test
    fun baseUrlPageSavesAValidUrlAndTheAccuracyThatTheAppThenUsesAndOffersStaging() {
        val other = StubServer().quiet(true).start(0)
        try {
            val main = MainActivityTest.launchMain()
            val page = baseUrlPage(main)
            page.binding.etBaseUrl.setText("ftp://example")
            assertFalse(page.binding.updateButton.isEnabled)
            page.binding.etBaseUrl.setText(other.baseUrl())
            page.binding.accuracyInput.setText("25")
            assertTrue(page.binding.updateButton.isEnabled)
            page.binding.updateButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Saved, back on home, and the ride-end accuracy applied.
            assertEquals(other.baseUrl(), StandIn.prefs().getBaseUrl())
            assertEquals(R.id.initialStateFragment, main.navController().currentDestination?.id)
            assertEquals(25, app.callback.RideState.sampleLimit)
            main.viewModel.sendSos()
            assertTrue(StandIn.idleUntil {
                (URL(other.baseUrl() + "_stub/log").openConnection() as HttpURLConnection).inputStream.bufferedReader().readText().contains("driver/sos")
            })
            // The staging button saves the staging server and its 17 m accuracy.
            baseUrlPage(main).binding.stagingButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("https://api.staging.example/", StandIn.prefs().getBaseUrl())
            assertEquals(17, app.callback.RideState.rideEndAccuracy)
            assertEquals(R.id.initialStateFragment, main.navController().currentDestination?.id)
        } finally {
            other.stop()
        }
    }

    private fun baseUrlPage(main: MainActivity): BaseUrlUpdaterFragment {
        main.navController().navigate(R.id.baseUrlUpdaterFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as BaseUrlUpdaterFragment
    }

    private fun get(path: String): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    private fun post(path: String, json: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }
}
