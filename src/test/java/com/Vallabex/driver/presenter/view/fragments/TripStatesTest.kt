package com.Vallabex.driver.presenter.view.fragments

import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity
import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService
import com.Vallabex.driver.presenter.view.services.RideRequestService
import com.google.android.gms.maps.model.LatLng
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
import testsupport.RideFlow
import testsupport.RideFlow.accepted
import testsupport.RideFlow.arrived
import testsupport.RideFlow.current
import testsupport.RideFlow.ended
import testsupport.RideFlow.get
import testsupport.RideFlow.paid
import testsupport.RideFlow.post
import testsupport.RideFlow.started
import testsupport.RideFlow.waitFor
import testsupport.StandIn

/**
 * The trip on Main from the program's start: a customer's request rings, the request screen's
 * Accept opens Main on the ride; arrive, start, end, payment and rating run against the stand-in server; the next
 * ride opens on its own page.
 */
@RunWith(RobolectricTestRunner::class)
class TripStatesTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StandIn.start()
        MainActivityTest.grantPermissions()
        StandIn.signIn()
        RideFlow.standAt()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun acceptedRideShowsItsCustomerAndArriveLeadsToArrived() {
        val main = accepted()
        val sheet = (current(main) as AcceptedState).binding.rideBottomSheet
        assertEquals("Tanvir Ahmed", sheet.customerNameText.text.toString())
        assertEquals("Banani Road 11", sheet.pickUpText1.text.toString())
        // The accepted request rings no more: off the queue, its service stopped, no request screen over Main.
        val app = main.application as ContractorApp
        assertTrue(app.rideRequestUseCase.queuedRequests().isEmpty())
        assertTrue(generateSequence { shadowOf(app).nextStoppedService }.any { it.component?.className == RideRequestService::class.java.name })
        arrived(main)
        assertTrue(ride().contains("\"arrived\":true"))
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == FullScreenRequestActivity::class.java.name })
    }

    @Test
    fun slidingOnArrivedStartsTheRideAndARestartOpensEachOnItsPage() {
        val arrived = restarted(arrived(accepted()), R.id.arrivedState)
        started(arrived)
        assertTrue(ride().contains("\"state\":\"started\""))
        // The started page again, with the route to the destination.
        val main = restarted(arrived, R.id.startedState)
        assertTrue(StandIn.idleUntil { main.routePolyline?.points?.lastOrNull()?.latitude == 23.8433 })
    }

    /** The app started again from the launcher, [main] gone as with its process: Main on the ride's [page]. */
    private fun restarted(main: MainActivity, page: Int): MainActivity {
        MainActivityTest.controllers.getValue(main).pause().stop().destroy()
        return MainActivityTest.launchMain().also { assertTrue(waitFor(it, page)) }
    }

    @Test
    fun endedCashRideIsPaidOnCashReceivedThenTheCustomerIsRated() {
        val main = arrived(accepted())
        started(main)
        val payment = ended(main)
        assertEquals(CashPaymentActivity::class.java.name, payment.component?.className)
        assertTrue(ride().contains("\"state\":\"ended\""))
        assertTrue((main.viewModel.endRideResult.value?.fare ?: 0.0) > 0.0)
        val rating = paid(main, payment, CashPaymentActivity::class.java) { it.binding.btnCashReceived.performClick() }
        assertTrue(ride().contains("\"paid\":true"))
        // The paid ride's customer is rated.
        assertEquals("Tanvir Ahmed", rating.binding.tvReviewMessage.text.toString())
        rating.binding.ratingBar.rating = 4f
        rating.binding.btnSubmitReview.performClick()
        assertTrue(StandIn.idleUntil { ride().contains("\"rating\":4.0") })
        nextRideOpensAccepted(main)
    }

    @Test
    fun powerSaveModeBlocksArrival() {
        val main = accepted()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
        (current(main) as AcceptedState).binding.rideBottomSheet.driverArrivedButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(R.id.acceptedState, main.navController().currentDestination?.id)
        assertTrue(ride().contains("\"arrived\":false"))
    }

    @Test
    fun endingNeedsAnAccurateLocationAndGivesUpAfterThreeTries() {
        val main = arrived(accepted())
        val started = started(main)
        RideFlow.standAt(23.80, 90.40, accuracy = 500f)
        started.binding.rideBottomSheet.driverEndRideBtn2.completeSlider()
        assertTrue(StandIn.idleUntil { started.viewModel.endRideEvent.value is RideEvent.EndFailed })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.location_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(ride().contains("\"state\":\"started\""))
    }

    @Test
    fun routesRunFromTheDriverToThePickupThenToTheDestination() {
        RideFlow.standAt(23.7900, 90.4000)
        val main = accepted()
        assertTrue(StandIn.idleUntil { (main.routePolyline?.points?.size ?: 0) >= 2 })
        assertNear(23.7900, 90.4000, main.routePolyline!!.points.first())
        assertNear(23.7937, 90.4066, main.routePolyline!!.points.last())
        RideFlow.standAt()
        started(arrived(main))
        assertTrue(StandIn.idleUntil { main.routePolyline?.points?.lastOrNull()?.latitude == 23.8433 })
        assertNear(23.8433, 90.3978, main.routePolyline!!.points.last())
    }

    @Test
    fun parcelEndsOnlyWithTheReceiversOtp() {
        val id = RideFlow.request(server, parcel = true)
        val main = accepted(id)
        // The express terms come first; agreeing marks the arrival.
        (current(main) as AcceptedState).binding.rideBottomSheet.driverArrivedButton.performClick()
        assertTrue(StandIn.idleUntil { RideFlow.dialogWith(R.id.agreeAndContinueBtn) != null })
        RideFlow.dialogWith(R.id.agreeAndContinueBtn)!!.findViewById<View>(R.id.agreeAndContinueBtn).performClick()
        assertTrue(waitFor(main, R.id.arrivedState))
        (current(main) as ArrivedState).binding.rideBottomSheet.expressSlideToActBtn.completeSlider()
        assertTrue(waitFor(main, R.id.startedState))
        (current(main) as StartedState).binding.rideBottomSheet.driverEndRideBtn2.completeSlider()
        assertTrue(waitFor(main, R.id.expressOtpState))
        val page = current(main) as ExpressOtpFragment
        page.binding.otpInput.setText("0000")
        page.binding.confirmButton.performClick()
        assertTrue(showsMessage("Wrong OTP. Ask the receiver for the code we sent."))
        assertTrue(ride(id).contains("\"state\":\"started\""))
        val otp = Regex("\"otp\":\"?(\\d+)").find(get(server, "_stub/otp?engagement_id=$id"))!!.groupValues[1]
        page.binding.otpInput.setText(otp)
        page.binding.confirmButton.performClick()
        assertEquals(CashPaymentActivity::class.java.name, RideFlow.launchedForResult(main).component?.className)
        assertTrue(ride(id).contains("\"state\":\"ended\""))
    }

    @Test
    fun cancelFromTheArrivedPageNeedsAReasonAndCancelsTheRide() {
        val main = arrived(accepted())
        (current(main) as ArrivedState).binding.secondaryBtn.performClick()
        val dialog = RideFlow.dialogWith(R.id.cancelConfirmBtn)!!
        // With no reason chosen the dialog stays and asks for one.
        dialog.findViewById<Button>(R.id.cancelConfirmBtn).performClick()
        assertTrue(dialog.isShowing)
        assertTrue(showsMessage(main.getString(R.string.select_cancel_reason)))
        // "Other" needs a text; without one the dialog stays.
        dialog.findViewById<RadioButton>(R.id.op4).isChecked = true
        dialog.findViewById<Button>(R.id.cancelConfirmBtn).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<RadioButton>(R.id.op2).isChecked = true
        dialog.findViewById<Button>(R.id.cancelConfirmBtn).performClick()
        assertTrue(StandIn.idleUntil { ride().contains("\"state\":\"cancelled_by_driver\"") })
        assertTrue(ride().contains("Customer asked to cancel"))
        // The server's answer takes Main back home.
        assertTrue(StandIn.idleUntil { main.navController().currentDestination?.id == R.id.initialStateFragment })
        nextRideOpensAccepted(main)
    }

    /** The next request, rung over [main], opens Main on its accepted page, as the server has it, and Main stays there. */
    private fun nextRideOpensAccepted(main: MainActivity) {
        val next = accepted(RideFlow.request(server), over = main)
        StandIn.idleUntil(1_000) { false }
        assertEquals(R.id.acceptedState, next.navController().currentDestination?.id)
    }

    @Test
    fun customersCancelPushShowsItsMessageAndRejectsTheRideOnTheServer() {
        val main = accepted()
        post(server, "_stub/rides/5001/cancel", """{"reason":"Plans changed"}""")
        val push = Bundle().apply {
            putString("flag", MyFirebaseMessagingService.FLAG_ENGAGEMENT_CANCELLED)
            putString("engagement_id", "5001")
            putString("ride_request_id", "5001")
            putString("message", "The customer cancelled the ride")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        assertTrue(StandIn.idleUntil { get(server, "_stub/log").contains("driver/request/reject") })
        assertTrue(showsMessage("The customer cancelled the ride"))
    }

    /** A dialog on screen says [text] (Main's driver popup may show too). */
    private fun showsMessage(text: String) = StandIn.idleUntil {
        ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }
    }

    private fun assertNear(lat: Double, lng: Double, point: LatLng) {
        assertEquals(lat, point.latitude, 1e-4)
        assertEquals(lng, point.longitude, 1e-4)
    }

    private fun ride(id: Int = 5001): String = get(server, "_stub/rides/$id")
}
