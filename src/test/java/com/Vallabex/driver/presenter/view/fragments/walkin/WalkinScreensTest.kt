package com.Vallabex.driver.presenter.view.fragments.walkin

import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.callback.RideState
import app.ride.data.FareEstimate
import app.ride.data.WalkinReviewCustomerData
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew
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
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.StandIn
import java.net.URL

/**
 * The walk-in and DNF screens from the app's start (the launcher, the token login,
 * Main) against the stand-in server, reached through Main's navigation graph.
 */
@RunWith(RobolectricTestRunner::class)
class WalkinScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
        StandIn.prefs().preferences.edit().putInt("ACTIVE_VEHICLE_TYPE", 1).commit()
        // The driver stands in Gulshan, where the walk-in customer is picked up.
        RideState.location = Location("test").apply { latitude = 23.7806; longitude = 90.4163 }
    }

    @After
    fun tearDown() {
        RideState.location = null
        server.stop()
    }

    @Test
    fun walkinFromDestinationToTheStartedRide() {
        val main = launchMain()
        main.navController().navigate(R.id.mi_walkin)
        val destination = main.waitFor<MainWalkinFragment>()
        // Main's camera-idle handler moves the camera again (MainActivity.refreshMap), so on a map
        // that reports every move it never settles; the walk-in pages don't need it.
        main.googleMap?.setOnCameraIdleListener(null)
        destination.parentFragmentManager.setFragmentResult(
            "rq_loc_search",
            bundleOf("tg_loc_search" to LocSearchItemData(23.8433, 90.3978, "Airport Road, Dhaka", "Airport Road"))
        )
        assertTrue(StandIn.idleUntil { destination.binding.searchInput.text.toString() == "Airport Road, Dhaka" })
        destination.binding.btConfirm.performClick()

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
        // The started walk-in ride goes on on Main (a known customer: not from DNF).
        assertTrue(StandIn.idleUntil { main.intent.hasExtra("frm_dnf") })
        assertEquals(false, main.intent.getBooleanExtra("frm_dnf", true))
        val ride = otp.getViewModel().otpVerifyData?.engagementId
        assertNotNull(ride)
        val state = JSONObject(URL(server.baseUrl() + "_stub/rides/$ride").readText()).getString("state")
        assertEquals("started", state)
    }

    /** J62: the driver's own fare, refused below the server's minimum, then the trip goes on on Main. */
    @Test
    fun dnfFareBelowTheMinimumIsRefusedThenTheTripGoesOn() {
        val main = launchMain()
        val trip = FareEstimate(23.7806, 90.4163, 23.8433, 90.3978, "Airport Road", 0)
        main.navController().navigate(R.id.walkinFareFragment_new, bundleOf("tg_fare_pre" to trip))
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
        assertTrue(StandIn.idleUntil { main.intent.getBooleanExtra("frm_dnf", false) })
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
