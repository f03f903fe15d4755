package com.Vallabex.driver.presenter.view.activities.OsDriver

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.earnings.EarningsListFragment
import app.earnings.WeeklyEarningDetailsFragment
import app.earnings.WeeklyEarningSummaryFragment
import app.callback.AppUtils
import com.Vallabex.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.StandIn
import java.time.Duration
import java.time.LocalDate
import java.util.Calendar

/** The salaried driver's earnings host switches between its daily, weekly and monthly tabs. */
@RunWith(RobolectricTestRunner::class)
class OsDriverEarningsDetailsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** The caption of a figure: the text of the row above it. */
    private fun caption(value: TextView): String =
        (value.parent as ViewGroup).let { (it.getChildAt(it.indexOfChild(value) - 1) as TextView).text.toString() }

    /** A driver's tap on an arrow, past the two seconds its click guard ignores. */
    private fun tap(arrow: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        arrow.performClick()
    }

    @Test
    fun tabsShowTheirPeriod() {
        val screen = Robolectric.buildActivity(OsDriverEarningsDetails::class.java).setup().get()
        fun shown() = screen.supportFragmentManager.findFragmentById(R.id.earningsContainer)
        // The daily page: yesterday, from the server's earnings (period 0).
        val daily = shown() as WeeklyEarningDetailsFragment
        assertTrue(StandIn.idleUntil { daily.binding.tripCountValue.text.isNotEmpty() })
        assertTrue(daily.binding.tripCountValue.text.matches(Regex("\\d+")))
        assertTrue(daily.binding.totalAmountValue.text.startsWith("\u09F3"))
        assertEquals(screen.getString(R.string.total_earnings_caption), screen.findViewById<TextView>(R.id.totalEarningsTv).text.toString())
        assertEquals("Total base salary", caption(daily.binding.totalBaseSalaryValue))
        assertEquals("Tips", caption(daily.binding.tipsValue))
        // Each arrow steps from the day shown and the date line follows: back two days, forward one.
        fun day(offset: Int) = AppUtils.displayDateFormat.format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)
        for ((arrow, offset) in listOf(daily.binding.arrowLeftEarnings to -2, daily.binding.arrowLeftEarnings to -3, daily.binding.arrowRightEarnings to -2)) {
            tap(arrow)
            assertTrue(StandIn.idleUntil { daily.binding.dateTv.text.toString() == day(offset) })
        }
        screen.findViewById<TextView>(R.id.tabWeekly).performClick()
        // The weekly page: seven days to yesterday (period 1); the left arrow loads the week before.
        val weekly = shown() as EarningsListFragment
        assertTrue(StandIn.idleUntil { weekly.binding.dateRangeTv.text.contains(" - ") })
        // Gross fares and incentives each stand under their own caption.
        assertEquals("Gross fares", caption(weekly.binding.grossEarningsValue))
        assertEquals("Incentives", caption(weekly.binding.bonusValue))
        val week = weekly.getStartDate()
        weekly.binding.arrowLeftEarnings.performClick()
        assertTrue(StandIn.idleUntil { weekly.getEndDate() < week && weekly.binding.progressBar.visibility == View.GONE })
        assertEquals(7, (LocalDate.parse(weekly.getEndDate()).toEpochDay() - LocalDate.parse(weekly.getStartDate()).toEpochDay() + 1).toInt())
        screen.findViewById<TextView>(R.id.tabMonthly).performClick()
        // The monthly page: this month to yesterday, from the server's earnings (period 2).
        val monthly = shown() as WeeklyEarningSummaryFragment
        assertEquals(2, screen.selectedTab)
        assertTrue(StandIn.idleUntil { monthly.binding.dateRangeTv.text.contains(" - ") })
        assertTrue(monthly.binding.totalTripsTv.text.matches(Regex("\\d+")))
        assertTrue(monthly.binding.totalEarningsTv.text.startsWith("\u09F3 "))
        assertEquals("Gross fares", caption(monthly.binding.grossEarningsValue))
        assertEquals("Incentives", caption(monthly.binding.bonusValue))
        // The left arrow shows the month before, with its date line; the right one steps on from there.
        val month = monthly.startDate
        val line = monthly.binding.dateRangeTv.text.toString()
        tap(monthly.binding.arrowLeftEarnings)
        assertTrue(StandIn.idleUntil { monthly.startDate < month && monthly.binding.dateRangeTv.text.toString() != line })
        val before = monthly.startDate
        tap(monthly.binding.arrowRightEarnings)
        assertTrue(StandIn.idleUntil { monthly.startDate > before })
        screen.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(screen.isFinishing)
    }
}
