package com.Vallabex.driver.presenter.view.activities

import android.view.View
import android.widget.TextView
import app.callback.AppUtils
import com.Vallabex.driver.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.StandIn
import java.net.URL
import kotlin.math.abs

/** The older balance screen shows the driver's balance and previous due from the server; back closes it. */
@RunWith(RobolectricTestRunner::class)
class BalanceActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheBalanceAndDueAndBackClosesTheScreen() {
        val driver = JSONObject(URL(server.baseUrl() + "_stub/drivers/1001").readText())
        val screen = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
        val balance = screen.findViewById<TextView>(R.id.tvBalance)
        assertTrue(StandIn.idleUntil { balance.text.isNotEmpty() })
        assertTrue(balance.text.toString(), balance.text.endsWith(AppUtils.amountFormat.format(abs(driver.getDouble("balance")))))
        assertTrue(screen.findViewById<TextView>(R.id.tvPreviousDue).text.endsWith(AppUtils.amountFormat.format(abs(driver.getDouble("previous_due")))))
        screen.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(screen.isFinishing)
    }
}
