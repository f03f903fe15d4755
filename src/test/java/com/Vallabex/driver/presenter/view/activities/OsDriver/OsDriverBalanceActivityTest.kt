package com.Vallabex.driver.presenter.view.activities.OsDriver

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.StandIn

/** The salaried driver's balance statement from the server. */
@RunWith(RobolectricTestRunner::class)
class OsDriverBalanceActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun fillsTheStatementRows() {
        val screen = Robolectric.buildActivity(OsDriverBalanceActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { screen.getBinding().earningsTv.text.isNotEmpty() })
        assertTrue(screen.getBinding().earningsTv.text.startsWith("(+) \u09F3"))
        assertTrue(screen.getBinding().commissionTv.text.startsWith("(-) \u09F3"))
        val balance = screen.getBinding().balanceTv.text.toString()
        assertTrue(balance, balance.startsWith("(+) \u09F3") || balance.startsWith("(-) \u09F3"))
    }
}
