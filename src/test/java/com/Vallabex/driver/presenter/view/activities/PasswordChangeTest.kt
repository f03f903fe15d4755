package com.Vallabex.driver.presenter.view.activities

import com.Vallabex.driver.presenter.view.activities.AccountScreens.awaitStarted
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The current password gives the change token, then the new password is set. */
@RunWith(RobolectricTestRunner::class)
class PasswordChangeTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun verify(password: String): VerifyPasswordActivity {
        val activity = Robolectric.buildActivity(VerifyPasswordActivity::class.java).setup().get()
        activity.binding.passwordInput.setText(password)
        activity.binding.submitButton.performClick()
        return activity
    }

    @Test
    fun currentPasswordOpensChangePasswordAndTheNewOneIsSet() {
        val verifying = verify("rahim123")
        val intent = awaitStarted(verifying, ChangePasswordActivity::class.java)
        assertNotNull(intent)
        assertTrue(intent!!.getStringExtra("vehicle_selected")!!.isNotEmpty())

        val changing = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        changing.binding.etCurrentPassword.setText("rahim456")
        changing.binding.etNewPassword.setText("rahim456")
        changing.binding.submitButton.performClick()
        assertTrue(StandIn.idleUntil { changing.isFinishing })
        assertTrue(AccountScreens.call(server, "/_stub/drivers/1001").contains("\"password\":\"rahim456\""))
    }

    @Test
    fun wrongCurrentPasswordIsShownOnTheField() {
        val activity = verify("not-it")
        assertTrue(StandIn.idleUntil { activity.binding.passwordLayout.error != null })
        assertEquals("Incorrect password", activity.binding.passwordLayout.error.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun blankOrUnequalPasswordsAreRefusedBeforeAnyCall() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.binding.etCurrentPassword.setText("  ")
        activity.binding.submitButton.performClick()
        assertTrue(StandIn.idleUntil { activity.binding.oldPasswordInput.error != null })

        activity.binding.etCurrentPassword.setText("rahim456")
        activity.binding.etNewPassword.setText("rahim789")
        activity.binding.submitButton.performClick()
        assertTrue(StandIn.idleUntil { activity.binding.newPasswordInput.error != null })
        assertTrue(activity.binding.oldPasswordInput.error == null)
        assertTrue(AccountScreens.call(server, "/_stub/drivers/1001").contains("\"password\":\"rahim123\""))
    }
}
