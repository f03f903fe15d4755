package com.Vallabex.driver.presenter.view.activities

import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn

/**
 * J68 connect to passenger: the PIN the stand-in server hands out, shown with spaced digits, and
 * the 30-second wait before another begins.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectPassengerActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun generatedPinIsShownAndTheButtonWaits() {
        val activity = Robolectric.buildActivity(ConnectPassengerActivity::class.java).setup().get()
        activity.binding.generatePinTv.performClick()

        assertTrue("pin", StandIn.idleUntil { activity.binding.tvPin.text.isNotEmpty() })
        val pin = activity.binding.tvPin.text.toString()
        assertTrue(pin, Regex("""\d \d \d \d""").matches(pin))
        assertTrue(StandIn.idleUntil { activity.binding.progressBar.visibility == View.GONE })
        assertFalse(activity.isConnecting)
        assertTrue(StandIn.idleUntil { activity.binding.generatePinTv.text.toString().startsWith("New PIN in") })
        assertFalse(activity.binding.generatePinTv.isEnabled)
    }

    @Test
    fun aRefusedRequestShowsTheErrorAndNoPin() {
        StandIn.signIn("tok-unknown")
        val activity = Robolectric.buildActivity(ConnectPassengerActivity::class.java).setup().get()
        activity.binding.generatePinTv.performClick()
        assertTrue("error", StandIn.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true })
        assertEquals("", activity.binding.tvPin.text.toString())
        assertTrue(StandIn.idleUntil { !activity.isConnecting })
    }
}
