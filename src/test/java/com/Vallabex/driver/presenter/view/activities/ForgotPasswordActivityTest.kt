package com.Vallabex.driver.presenter.view.activities

import com.Vallabex.driver.presenter.view.activities.AccountScreens.dialogMessage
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
import stubserver.StubServer
import testsupport.StandIn

/** The phone number goes to the server and its message is shown. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun send(phone: String): ForgotPasswordActivity {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.binding.phoneInput.setText(phone)
        activity.binding.forgotPassBtn.performClick()
        return activity
    }

    @Test
    fun phoneWithLeadingZeroGetsTheServersMessage() {
        send("01711000001")
        assertTrue(StandIn.idleUntil { dialogMessage() != null })
        assertTrue(dialogMessage()!!.startsWith("A link to reset your password has been sent"))
    }

    @Test
    fun shortNumberIsRefusedBeforeAnyCall() {
        val activity = send("017110")
        assertNotNull(activity.binding.phoneInput.error)
        assertTrue(activity.binding.forgotPassBtn.isEnabled)
        assertFalse(AccountScreens.call(server, "/_stub/log").contains("forgotPassword"))
    }

    @Test
    fun unknownNumberShowsTheServersError() {
        val activity = send("01999999999")
        assertTrue(StandIn.idleUntil { dialogMessage() != null })
        assertFalse(activity.binding.forgotPassBtn.isEnabled)
        assertEquals(false, dialogMessage()!!.startsWith("A link"))
    }
}
