package com.Vallabex.driver.presenter.view.activities

import android.view.View
import com.Vallabex.driver.presenter.view.activities.AccountScreens.awaitStarted
import com.Vallabex.driver.presenter.view.activities.AccountScreens.dialogMessage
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
import stubserver.StubServer
import testsupport.StandIn

/** J07: login with the device data; the token is saved and Splash opens. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The public-IP look-up sent with the login goes to the stand-in too.
        server = StandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun signIn(contact: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.contactNumberInput.setText(contact)
        activity.binding.etPassword.setText(password)
        activity.binding.btnLogin.performClick()
        return activity
    }

    @Test
    fun loginSavesTheTokenAndRestartsFromSplash() {
        val activity = signIn("rahim@example.com", "rahim123")
        assertNotNull(awaitStarted(activity, SplashScreenActivity::class.java))
        assertFalse(StandIn.prefs().getString("ACCESS_TOKEN", null).isNullOrEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val activity = signIn("01711000001", "wrong-one")
        assertTrue(StandIn.idleUntil { dialogMessage() != null })
        assertEquals("Incorrect password", dialogMessage())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(StandIn.prefs().getString("ACCESS_TOKEN", null))
        assertTrue(activity.binding.btnLogin.isEnabled)
    }

    @Test
    fun blockedDriverGetsInOnlyForADuePayment() {
        val due = signIn("karim@example.com", "karim123")
        assertNotNull(awaitStarted(due, SplashScreenActivity::class.java))

        StandIn.prefs().remove("ACCESS_TOKEN")
        val blocked = signIn("sohel@example.com", "sohel123")
        assertTrue(StandIn.idleUntil { dialogMessage()?.contains("blocked") == true })
        assertNull(shadowOf(blocked).nextStartedActivity)
        assertNull(StandIn.prefs().getString("ACCESS_TOKEN", null))
    }

    @Test
    fun emptyFormSendsNothing() {
        val activity = signIn("", "")
        assertNotNull(dialogMessage())
        assertEquals(View.GONE, activity.binding.loadingProgressbar.visibility)
        assertFalse(AccountScreens.call(server, "/_stub/log").contains("driver/login login"))
    }
}
