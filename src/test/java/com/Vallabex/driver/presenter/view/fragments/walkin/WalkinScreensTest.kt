package com.Vallabex.driver.presenter.view.fragments.walkin

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity
import com.Vallabex.driver.presenter.view.activities.payment.PaymentActivity
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import com.Vallabex.driver.presenter.view.fragments.StartedState
import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.fixAtGulshan
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.goOnline
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.serveLocationService
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.launchMain
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.page
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.waitFor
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
import java.io.File
import java.net.URL

/**
 * The walk-in and DNF screens from the app's start (the launcher, the token login,
 * Main) against the stand-in server: online through the vehicle screen, then home's walk-in entry.
 */
@RunWith(RobolectricTestRunner::class)
class WalkinScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
        // The driver stands in Gulshan, where the walk-in customer is picked up.
        fixAtGulshan()
        serveLocationService()
    }

    @After
    fun tearDown() {
        // What going online and the fixes left in the shared ride state.
        RideState.timeout = 0
        RideState.pendingCount = 0
        RideState.location = null
        server.stop()
    }

    /** Home's walk-in entry once the driver is online. */
    private fun walkin(): Pair<MainActivity, MainWalkinFragment> {
        val main = launchMain()
        main.goOnline()
        main.waitFor<InitialStateFragment>().binding.initialBottomSheet.walkInLayout.performClick()
        return main to main.waitFor<MainWalkinFragment>()
    }

    /** The destination, as location search answers it, confirmed. */
    private fun MainWalkinFragment.toAirport() {
        parentFragmentManager.setFragmentResult(
            "rq_loc_search",
            bundleOf("tg_loc_search" to LocSearchItemData(23.8433, 90.3978, "Airport Road, Dhaka", "Airport Road"))
        )
        assertTrue(StandIn.idleUntil { binding.searchInput.text.toString() == "Airport Road, Dhaka" && binding.btConfirm.isEnabled })
        binding.btConfirm.performClick()
    }

    /** The payment screen Main opened, built as Android starts it. */
    private fun payment(main: MainActivity): PaymentActivity {
        var intent: Intent? = null
        assertTrue(StandIn.idleUntil(15_000) {
            while (intent == null) intent = (shadowOf(main).nextStartedActivityForResult ?: break).intent
                .takeIf { it.component?.className == CashPaymentActivity::class.java.name }
            intent != null
        })
        return Robolectric.buildActivity(CashPaymentActivity::class.java, intent).setup().get()
    }

    /** The trip's fare and the customer's phone, confirmed: the customer details page. */
    private fun fare(main: MainActivity, phone: String): WalkinCustomerDetailsFragment {
        val fare = main.waitFor<WalkinFareFragment>()
        assertTrue(StandIn.idleUntil { fare.getViewModel().fareLiveData.value != null })
        assertTrue(fare.getViewModel().fare > 0)
        val range = fare.requireView().findViewById<TextView>(R.id.tvFareRange).text.toString()
        assertTrue(range, range.isNotEmpty())
        fare.requireView().findViewById<EditText>(R.id.etPhone).setText(phone)
        assertTrue(StandIn.idleUntil { fare.binding.btConfirmFare.isEnabled })
        fare.binding.btConfirmFare.performClick()
        return main.waitFor()
    }

    /** The OTP the customer at [phone] reads out, entered: the started ride's id. */
    private fun otp(main: MainActivity, phone: String): Int? {
        val otp = main.waitFor<WalkinSendOtpFragment>()
        var code = ""
        assertTrue(StandIn.idleUntil {
            // Not found until the OTP has gone out (a new customer is made by that send).
            val sent = runCatching { URL(server.baseUrl() + "_stub/otp?phone=$phone").readText() }.getOrDefault("")
            code = Regex("\"otp\"\\s*:\\s*\"?(\\d+)").find(sent)?.groupValues?.get(1).orEmpty()
            code.isNotEmpty()
        })
        otp.binding.otpView.setText(code)
        assertTrue(StandIn.idleUntil { otp.binding.btConfirmOtp.isEnabled })
        otp.binding.btConfirmOtp.performClick()
        main.waitFor<StartedState>()
        return otp.getViewModel().otpVerifyData?.engagementId
    }

    @Test
    fun walkinFromDestinationToTheStartedRideAndItsPayment() {
        val (main, destination) = walkin()
        destination.toAirport()
        val details = fare(main, "01722000011")
        assertTrue(StandIn.idleUntil { details.binding.etPessengerName.text.toString() == "Farhana Islam" })
        details.requireView().findViewById<android.view.View>(R.id.btContinue).performClick()

        // The server has started the ride; the app starts again through the splash (setupRide), whose Main
        // shows it on its started page, with the place picked and the route to it, and it ends and is paid as any ride.
        val ride = otp(main, "01722000011")
        MainActivityTest.controllers.getValue(main).pause().stop().destroy()
        val restarted = MainActivityTest.launchMain(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == SplashScreenActivity::class.java.name })
        val started = restarted.waitFor<StartedState>()
        assertNotNull(ride)
        assertEquals("started", JSONObject(URL(server.baseUrl() + "_stub/rides/$ride").readText()).getString("state"))
        assertEquals("Airport Road, Dhaka", started.binding.rideBottomSheet.pickUpText1.text.toString())
        assertTrue(StandIn.idleUntil { restarted.routePolyline?.points?.lastOrNull()?.latitude == 23.8433 })
        assertEquals(90.3978, restarted.destinationMarker!!.position.longitude, 1e-4)
        started.binding.rideBottomSheet.driverEndRideBtn2.completeSlider()
        payment(restarted).binding.btnCashReceived.performClick()
        assertTrue(StandIn.idleUntil(90_000) { JSONObject(URL(server.baseUrl() + "_stub/rides/$ride").readText()).getBoolean("paid") })
    }

    /** A DNF driver's own fare for the customer at a phone, refused below the server's minimum, then that trip's payment. */
    @Test
    fun dnfFareBelowTheMinimumIsRefusedThenItsPaymentFollows() {
        server.stop()
        // A seed of our own: the driver's walk-in type is DNF (2).
        val seed = File.createTempFile("seed", ".json").apply {
            writeText(File("stubs/data/seed.json").readText().replace("\"walk_in_driver_type\": 1", "\"walk_in_driver_type\": 2"))
        }
        server = StandIn.start(seed.path)
        val (main, destination) = walkin()
        destination.toAirport()
        val dnf = main.waitFor<DnfFragmentNew>()
        assertTrue(StandIn.idleUntil { dnf.estimatedFare > 0 })
        dnf.binding.phoneEditText.setText("01722000011")
        dnf.binding.etFare.setText("30")
        assertTrue(dnf.binding.btConfirmDnf.isEnabled)
        dnf.binding.btConfirmDnf.performClick()
        assertTrue(StandIn.idleUntil { dnf.binding.fareLessThanEstTv.visibility == View.VISIBLE })
        assertTrue(dnf.binding.fareLessThanEstTv.text.toString(), dnf.binding.fareLessThanEstTv.text.contains("60"))

        dnf.binding.etFare.setText("150")
        assertTrue(StandIn.idleUntil { dnf.binding.btConfirmDnf.isEnabled })
        dnf.binding.btConfirmDnf.performClick()
        // The server has ended the customer's trip at that fare: its payment follows, and Main is home again.
        val pay = payment(main)
        assertTrue(StandIn.idleUntil { pay.paymentReady })
        assertEquals("Farhana Islam", pay.binding.tvCustomerName.text.toString())
        assertEquals(R.id.initialStateFragment, main.navController().currentDestination?.id)
    }

    /** A customer the server doesn't know needs a name before the OTP; the ride starts under that name. */
    @Test
    fun newCustomerNeedsANameBeforeTheOtp() {
        val (main, destination) = walkin()
        destination.toAirport()
        val details = fare(main, "01799999999")
        assertTrue(StandIn.idleUntil { details.getViewModel().customerData != null })
        val next = details.requireView().findViewById<View>(R.id.btContinue)
        next.performClick()
        assertTrue(StandIn.idleUntil { details.binding.passengerLayout.error != null })
        assertTrue(main.page() is WalkinCustomerDetailsFragment)

        details.binding.etPessengerName.setText("Rafiq Hasan")
        next.performClick()
        otp(main, "01799999999")
        assertEquals("Rafiq Hasan", main.waitFor<StartedState>().binding.rideBottomSheet.customerNameText.text.toString())
    }
}
