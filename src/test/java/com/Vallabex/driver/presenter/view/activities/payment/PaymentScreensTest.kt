package com.Vallabex.driver.presenter.view.activities.payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.callback.RideState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn

/** J24-J27: the payment screens against the stand-in server, the app started from its manifest. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {

    private lateinit var server: StubServer
    private lateinit var stub: PayStubCalls

    @Before
    fun setUp() {
        server = StandIn.start()
        stub = PayStubCalls(server)
        StandIn.signIn()
        RideState.attemptCount = 0
        RideState.retryCount = 0
    }

    @After
    fun tearDown() = server.stop()

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, Intent()).setup().get()

    @Test
    fun paymentScreenShowsTheFareAndAnswersOkOncePaid() {
        val id = stub.endedRide(paymentMethod = 0)
        val activity = open(PaymentActivity::class.java)
        assertTrue(StandIn.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.binding.tvFare.text.toString().startsWith("৳"))
        assertTrue(stub.ride(id).getBoolean("paid"))
    }

    @Test
    fun paymentCheckOfARideNotEndedIsRefused() {
        stub.endedRide(paymentMethod = 0, end = false)
        val activity = open(PaymentActivity::class.java)
        assertTrue(StandIn.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        assertFalse(activity.paymentReady)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun cashReceivedEndsTheTrip() {
        val id = stub.endedRide(paymentMethod = 0)
        val activity = open(CashPaymentActivity::class.java)
        assertTrue(StandIn.idleUntil { activity.paymentReady })
        // Paid on the server, but the screen waits for the driver's word.
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.binding.btnCashReceived.visibility)
        activity.binding.btnCashReceived.performClick()
        assertTrue(StandIn.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(stub.ride(id).getBoolean("paid"))
    }

    @Test
    fun digitalPaymentWaitsForTheCustomer() {
        val id = stub.endedRide(paymentMethod = -3)
        val activity = open(DigitalPaymentActivity::class.java)
        assertTrue(StandIn.idleUntil { activity.binding.paymentProcessing.visibility == View.VISIBLE })
        assertTrue(activity.binding.tvTitle.text.toString().contains("bKash"))
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertFalse(stub.ride(id).getBoolean("paid"))
        stub.postJson("/_stub/rides/$id/pay", org.json.JSONObject())
        assertTrue(StandIn.idleUntil(15_000) { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun cashScreenHandsADigitalRideToTheDigitalScreen() {
        stub.endedRide(paymentMethod = -3)
        val activity = open(CashPaymentActivity::class.java)
        assertTrue(StandIn.idleUntil { activity.isFinishing })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DigitalPaymentActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
    }

    @Test
    fun unauthorizedRideWaitsForStartPaymentThenGoesToItsMethod() {
        val id = stub.endedRide(paymentMethod = 0)
        RideState.attemptCount = 1
        val activity = open(UnauthorizedPaymentActivity::class.java)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is asked of the server before the driver starts the payment.
        assertFalse(stub.ride(id).getBoolean("paid"))
        assertFalse(activity.isFinishing)
        activity.binding.btnStartPayment.performClick()
        assertTrue(StandIn.idleUntil { activity.isFinishing })
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(CashPaymentActivity::class.java.name, next.component?.className)
        assertEquals(0, RideState.attemptCount)
    }
}
