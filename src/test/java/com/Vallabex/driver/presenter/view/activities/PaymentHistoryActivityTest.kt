package com.Vallabex.driver.presenter.view.activities

import app.ride.data.DateHeaderItem
import app.ride.data.PaymentHistoryItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.StandIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The driver's payments to the company from the server, grouped by day, newest day first. */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun day(offset: Int) =
        SimpleDateFormat("dd MMMM yyyy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    @Test
    fun showsThePaymentsUnderTheirDaysNewestFirst() {
        val screen = Robolectric.buildActivity(PaymentHistoryActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { screen.paymentListAdapter != null })
        val items = screen.paymentListAdapter!!.items
        // Seed: 600 twelve days ago and 350 twenty-six days ago.
        assertEquals(listOf(day(-12), "BKX8Q2M1LA", day(-26), "BKX9R7T3PD"), items.map {
            (it as? DateHeaderItem)?.title ?: (it as PaymentHistoryItem).payment?.paymentId
        })
    }

    @Test
    fun anotherDriversTokenShowsNoPaymentsOfThisDriver() {
        StandIn.signIn("tok-karim-1002")
        val screen = Robolectric.buildActivity(PaymentHistoryActivity::class.java).setup().get()
        StandIn.idleUntil(2_000) { screen.paymentListAdapter != null }
        assertEquals(0, screen.paymentListAdapter?.items?.size ?: 0)
    }
}
