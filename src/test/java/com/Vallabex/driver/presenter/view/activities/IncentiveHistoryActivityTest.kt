package com.Vallabex.driver.presenter.view.activities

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

/** The signed-in driver's incentives from the server, grouped by day, newest first, with their total. */
@RunWith(RobolectricTestRunner::class)
class IncentiveHistoryActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheIncentivesGroupedByDayWithTheirTotal() {
        val screen = Robolectric.buildActivity(IncentiveHistoryActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { screen.incentiveAdapter != null })
        // Seed: 150 two days ago and 300 six days ago.
        assertEquals("\u09F3 450", screen.binding.tvTotalIncentive.text.toString())
        assertEquals(4, screen.incentiveAdapter!!.itemCount)
        assertEquals(listOf(0, 1, 0, 1), (0 until 4).map { screen.incentiveAdapter!!.getItemViewType(it) })
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -2) }.time
        val rv = screen.binding.rvIncentiveHistory
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        val header = rv.findViewHolderForAdapterPosition(0) as app.adapters.IncentiveHistoryAdapter.DateViewHolder
        assertEquals(SimpleDateFormat("dd MMMM yyyy", Locale.US).format(day), header.dateText.text.toString())
    }
}
