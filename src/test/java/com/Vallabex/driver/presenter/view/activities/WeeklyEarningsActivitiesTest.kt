package com.Vallabex.driver.presenter.view.activities

import android.content.Intent
import android.view.View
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

/** The week's earnings summary and its day-by-day details, from the server's rides. */
@RunWith(RobolectricTestRunner::class)
class WeeklyEarningsActivitiesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun summaryShowsTheWeekAndTheBalance() {
        val screen = Robolectric.buildActivity(WeeklyEarningSummaryActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { screen.getBinding().progressBar.visibility == View.GONE && screen.viewModel.weeklyReport.value != null })
        assertTrue(screen.getBinding().dateRangeTv.text.contains(" - "))
        val balance = screen.getBinding().balanceTv.text.toString()
        assertTrue(balance, balance.isNotEmpty())
    }

    @Test
    fun detailsListSevenDaysWithTheDaysWithoutRidesZeroFilled() {
        val monday = Calendar.getInstance().apply { add(Calendar.DATE, -14) }
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) monday.add(Calendar.DATE, -1)
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(monday.time)
        val screen = Robolectric.buildActivity(WeeklyEarningDetailsActivity::class.java, Intent().putExtra("start_date", start)).setup().get()
        assertTrue(StandIn.idleUntil { screen.report != null })
        assertEquals(7, screen.dailyEarningsList.size)
        assertEquals(7, screen.binding.dailyEarningsContainer.childCount)
    }
}
