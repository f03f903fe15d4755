package com.Vallabex.driver.presenter.view.activities.OsDriver

import android.widget.TextView
import com.Vallabex.driver.R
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

/** J42: the salaried driver's earnings host switches between its daily, weekly and monthly tabs. */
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

    @Test
    fun tabsShowTheirPeriod() {
        val screen = Robolectric.buildActivity(OsDriverEarningsDetails::class.java).setup().get()
        fun shown() = screen.supportFragmentManager.findFragmentById(R.id.earningsContainer)
        assertTrue(shown() is DailyOsDriverEarningsFragment)
        screen.findViewById<TextView>(R.id.tabWeekly).performClick()
        assertTrue(shown() is WeeklyOsDriverEarningsFragment)
        screen.findViewById<TextView>(R.id.tabMonthly).performClick()
        assertTrue(shown() is MonthlyOsDriverEaningsFragment)
        assertEquals(2, screen.selectedTab)
        screen.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertTrue(screen.isFinishing)
    }
}
