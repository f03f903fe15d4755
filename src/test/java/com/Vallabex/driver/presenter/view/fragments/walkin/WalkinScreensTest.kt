package com.Vallabex.driver.presenter.view.fragments.walkin

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.callback.RideState
import app.ride.data.FareEstimate
import app.ride.data.WalkinReviewCustomerData
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.activities.MainActivity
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

    /** Home's walk-in entry once the driver is online (J16). */
    private fun walkin(): Pair<MainActivity, MainWalkinFragment> {
        val main = launchMain()
        main.goOnline()
        main.waitFor<InitialStateFragment>().binding.initialBottomSheet.walkInLayout.performClick()
        return main to main.waitFor<MainWalkinFragment>()
    }

    /** J58 (as location search answers it): the destination confirmed. */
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

    @Test
    fun walkinFromDestinationToTheStartedRideAndItsPayment() {
        val (main, destination) = walkin()
        destination.toAirport()

        val fare = main.waitFor<WalkinFareFragment>()
        assertTrue(StandIn.idleUntil { fare.getViewModel().fareLiveData.value != null })
        assertTrue(fare.getViewModel().fare > 0)
        val range = fare.requireView().findViewById<TextView>(R.id.tvFareRange).text.toString()
        assertTrue(range, range.isNotEmpty())
        fare.requireView().findViewById<EditText>(R.id.etPhone).setText("01722000011")
        assertTrue(StandIn.idleUntil { fare.binding.btConfirmFare.isEnabled })
        fare.binding.btConfirmFare.performClick()

        val details = main.waitFor<WalkinCustomerDetailsFragment>()
        assertTrue(StandIn.idleUntil { details.binding.etPessengerName.text.toString() == "Farhana Islam" })
        details.requireView().findViewById<android.view.View>(R.id.btContinue).performClick()

        val otp = main.waitFor<WalkinSendOtpFragment>()
        var code = ""
        assertTrue(StandIn.idleUntil {
            code = Regex("\"otp\"\\s*:\\s*\"?(\\d+)").find(URL(server.baseUrl() + "_stub/otp?phone=01722000011").readText())
                ?.groupValues?.get(1).orEmpty()
            code.isNotEmpty()
        })
        otp.binding.otpView.setText(code)
        assertTrue(StandIn.idleUntil { otp.binding.btConfirmOtp.isEnabled })
        otp.binding.btConfirmOtp.performClick()
        // The server has started the ride: Main shows it on its started page, and it ends as any ride.
        val started = main.waitFor<StartedState>()
        val ride = otp.getViewModel().otpVerifyData?.engagementId
        assertNotNull(ride)
        assertEquals("started", JSONObject(URL(server.baseUrl() + "_stub/rides/$ride").readText()).getString("state"))
        started.binding.rideBottomSheet.driverEndRideBtn2.completeSlider()
        payment(main)
        assertEquals("ended", JSONObject(URL(server.baseUrl() + "_stub/rides/$ride").readText()).getString("state"))
    }

    /** J62: a DNF driver's own fare, refused below the server's minimum, then that trip's payment. */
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
        dnf.binding.etFare.setText("30")
        assertTrue(dnf.binding.btConfirmDnf.isEnabled)
        dnf.binding.btConfirmDnf.performClick()
        assertTrue(StandIn.idleUntil { dnf.binding.fareLessThanEstTv.visibility == View.VISIBLE })
        assertTrue(dnf.binding.fareLessThanEstTv.text.toString(), dnf.binding.fareLessThanEstTv.text.contains("60"))

        dnf.binding.etFare.setText("150")
        assertTrue(StandIn.idleUntil { dnf.binding.btConfirmDnf.isEnabled })
        dnf.binding.btConfirmDnf.performClick()
        // The server has ended the trip at that fare: its payment follows, and Main is home again.
        val pay = payment(main)
        assertTrue(StandIn.idleUntil { pay.paymentReady })
        assertEquals(R.id.initialStateFragment, main.navController().currentDestination?.id)
    }

    /** J60: a customer the server doesn't know needs a name before the OTP is sent. */
    @Test
    fun newCustomerNeedsANameBeforeTheOtp() {
        val main = launchMain()
        val trip = FareEstimate(23.7806, 90.4163, 23.8433, 90.3978, "Airport Road", 0)
        main.navController().navigate(R.id.walkinCustomerDetails, bundleOf("t_cstmr_data" to WalkinReviewCustomerData("150", trip, "01799999999")))
        val details = main.waitFor<WalkinCustomerDetailsFragment>()
        assertTrue(StandIn.idleUntil { details.getViewModel().customerData != null })
        val next = details.requireView().findViewById<View>(R.id.btContinue)
        next.performClick()
        assertTrue(StandIn.idleUntil { details.binding.passengerLayout.error != null })
        assertTrue(main.page() is WalkinCustomerDetailsFragment)

        details.binding.etPessengerName.setText("Rafiq Hasan")
        next.performClick()
        main.waitFor<WalkinSendOtpFragment>()
    }
}
