package com.Vallabex.driver.presenter.view.activities.SecondaryNumber

import android.view.View
import android.widget.EditText
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.AccountScreens
import com.Vallabex.driver.presenter.view.activities.AccountScreens.awaitStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.StandIn

/** The overview, the new number and the OTP that adds or removes it. */
@RunWith(RobolectricTestRunner::class)
class SecondaryNumberTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The removal flow marks itself in RideState.driverOnline: start unmarked.
        RideState.driverOnline = false
        server = StandIn.start()
    }

    @After
    fun tearDown() {
        server.stop()
        // The removal flow marks itself in RideState.driverOnline; other tests find it as it was.
        RideState.driverOnline = false
    }

    private fun otpSentTo(phone: String): String =
        Regex("\"otp\":\"(\\d+)\"").find(AccountScreens.call(server, "/_stub/otp?phone=$phone"))!!.groupValues[1]

    @Test
    fun overviewShowsBothNumbersOrOffersToAddOne() {
        StandIn.signIn("tok-nasima-1004")
        val withSecond = Robolectric.buildActivity(SecondaryNumberMainActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { withSecond.binding.progressBar7.visibility == View.GONE })
        assertEquals("01611000004", withSecond.binding.phoneNumberText.text.toString())
        assertEquals("01511000044", withSecond.binding.phTxt4.text.toString())
        assertEquals(View.GONE, withSecond.binding.phTxt7.visibility)

        StandIn.signIn()
        val without = Robolectric.buildActivity(SecondaryNumberMainActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { without.binding.progressBar7.visibility == View.GONE })
        assertEquals(View.VISIBLE, without.binding.phTxt7.visibility)
        without.binding.phTxt7.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.positive_button).performClick()
        assertNotNull(awaitStarted(without, SecondaryPhoneNumberActivity::class.java))
    }

    @Test
    fun newNumberIsCheckedThenItsOtpAddsIt() {
        StandIn.signIn()
        val entry = Robolectric.buildActivity(SecondaryPhoneNumberActivity::class.java).setup().get()
        val input = entry.findViewById<EditText>(R.id.etSecPhnNum)
        input.setText("0171")
        assertFalse(entry.binding.btConfirmSecPhnNum.isEnabled)
        input.setText("01512345678")
        assertTrue(entry.binding.btConfirmSecPhnNum.isEnabled)
        entry.binding.btConfirmSecPhnNum.performClick()
        assertNotNull(awaitStarted(entry, SecondaryNumberOTPActivity::class.java))

        val otp = Robolectric.buildActivity(SecondaryNumberOTPActivity::class.java).setup().get()
        assertTrue(otp.binding.tvOtpSentTo.text.contains("01512345678"))
        otp.binding.otpView.setText(otpSentTo("01512345678"))
        otp.binding.btConfirmOtp.performClick()
        assertTrue(StandIn.idleUntil { otp.isFinishing })
        assertTrue(AccountScreens.call(server, "/_stub/drivers/1001").contains("\"secondary_number\":\"01512345678\""))
    }

    @Test
    fun removingTheNumberAsksForItsOtpThenDropsIt() {
        StandIn.signIn("tok-nasima-1004")
        val overview = Robolectric.buildActivity(SecondaryNumberMainActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { overview.binding.progressBar7.visibility == View.GONE })
        overview.binding.phTxt6.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button)!!.performClick()
        assertNotNull(awaitStarted(overview, SecondaryNumberOTPActivity::class.java))
        // The stand-in answers 404 until the OTP is sent.
        assertTrue(StandIn.idleUntil {
            runCatching { AccountScreens.call(server, "/_stub/otp?phone=01511000044").contains("\"otp\":\"") }.getOrDefault(false)
        })

        val otp = Robolectric.buildActivity(SecondaryNumberOTPActivity::class.java).setup().get()
        assertTrue(otp.binding.tvOtpSentTo.text.contains("01511000044"))
        otp.binding.otpView.setText(otpSentTo("01511000044"))
        otp.binding.btConfirmOtp.performClick()
        assertTrue(StandIn.idleUntil { otp.isFinishing })
        assertFalse(AccountScreens.call(server, "/_stub/drivers/1004").contains("01511000044"))
    }

    @Test
    fun wrongOrShortOtpIsRefused() {
        StandIn.signIn()
        val entry = Robolectric.buildActivity(SecondaryPhoneNumberActivity::class.java).setup().get()
        entry.findViewById<EditText>(R.id.etSecPhnNum).setText("01512345678")
        entry.binding.btConfirmSecPhnNum.performClick()
        assertNotNull(awaitStarted(entry, SecondaryNumberOTPActivity::class.java))

        val otp = Robolectric.buildActivity(SecondaryNumberOTPActivity::class.java).setup().get()
        otp.binding.otpView.setText("123")
        otp.binding.btConfirmOtp.performClick()
        assertEquals(View.GONE, otp.binding.progressBar7.visibility)

        val right = otpSentTo("01512345678")
        otp.binding.otpView.setText(if (right == "000000") "111111" else "000000")
        otp.binding.btConfirmOtp.performClick()
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "Wrong OTP" })
        assertFalse(otp.isFinishing)
        assertNull(Regex("\"secondary_number\":\"0").find(AccountScreens.call(server, "/_stub/drivers/1001")))
    }
}
