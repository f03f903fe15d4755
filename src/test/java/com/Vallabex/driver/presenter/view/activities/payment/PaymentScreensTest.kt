package com.Vallabex.driver.presenter.view.activities.payment

import android.os.Looper
import android.view.View
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.RideFlow
import testsupport.StandIn

/** The payment screen Main opens when a ride ends, the ride taken from the launcher. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        MainActivityTest.grantPermissions()
        StandIn.signIn()
        RideFlow.standAt()
    }

    @After
    fun tearDown() = server.stop()

    private fun ride(id: Int) = RideFlow.get(server, "_stub/rides/$id")

    @Test
    fun bkashRideWaitsOnTheDigitalScreenUntilTheCustomerPays() {
        val id = RideFlow.request(server, paymentMethod = -3)
        val main = RideFlow.arrived(RideFlow.accepted(id))
        RideFlow.started(main)
        val payment = RideFlow.ended(main)
        assertEquals(DigitalPaymentActivity::class.java.name, payment.component?.className)
        // Paid, the screen answers Main, which opens the rating (RideFlow.paid).
        RideFlow.paid(main, payment, DigitalPaymentActivity::class.java) { activity ->
            assertTrue(StandIn.idleUntil { activity.binding.paymentProcessing.visibility == View.VISIBLE })
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(activity.isFinishing)
            assertFalse(ride(id).contains("\"paid\":true"))
            RideFlow.post(server, "_stub/rides/$id/pay", "{}")
        }
        assertTrue(ride(id).contains("\"paid\":true"))
    }

    @Test
    fun rideStartedAwayFromThePickupEndsAsUnauthorizedAndIsPaidAfterStartPayment() {
        val id = RideFlow.request(server)
        val main = RideFlow.arrived(RideFlow.accepted(id))
        // The driver starts the trip two kilometres from the customer.
        RideFlow.standAt(23.8117, 90.4066)
        RideFlow.started(main)
        assertTrue(StandIn.idleUntil { RideFlow.dialogWith(R.id.endBtn) != null })
        RideFlow.dialogWith(R.id.endBtn)!!.findViewById<View>(R.id.endBtn).performClick()
        val payment = RideFlow.launchedForResult(main)
        assertEquals(UnauthorizedPaymentActivity::class.java.name, payment.component?.className)
        val activity = Robolectric.buildActivity(UnauthorizedPaymentActivity::class.java, payment).setup().get()
        // Nothing is asked of the server before the driver starts the payment.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        activity.binding.btnStartPayment.performClick()
        assertTrue(StandIn.idleUntil { activity.isFinishing })
        assertEquals(CashPaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(ride(id).contains("\"state\":\"ended\""))
    }
}
