package com.Vallabex.driver.presenter.view.activities.profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.AccountScreens.awaitStarted
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.payment.PayStubCalls
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import com.Vallabex.driver.presenter.view.activities.VerifyPasswordActivity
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn

/** The profile call fills name, phones, vehicle, rating, trips and the registration dates; an ended session leads to Login. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun profileShowsTheDriverAndLeadsToPasswordChange() {
        StandIn.signIn("tok-nasima-1004")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { activity.binding.tvName.text.isNotEmpty() && activity.binding.tvYearsOfService.text.isNotEmpty() })
        assertEquals("Nasima Akter", activity.binding.tvName.text.toString())
        assertEquals("01611000004", activity.binding.tvPhone.text.toString())
        assertEquals("01511000044", activity.binding.tvSecondaryPhone.text.toString())
        assertTrue(activity.binding.tvDateRegistered.text.isNotEmpty())

        activity.binding.changePasswordButton.performClick()
        assertNotNull(awaitStarted(activity, VerifyPasswordActivity::class.java))
    }

    @Test
    fun anEndedSessionShowsNoProfileAndLeadsToLogin() {
        StandIn.signIn()
        MainActivityTest.grantPermissions()
        val main = MainActivityTest.launchMain()
        // Home's menu opens the profile, which covers Main.
        fun home() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? InitialStateFragment
        assertTrue(StandIn.idleUntil { home()?.view != null })
        home()!!.binding.menuIv.performClick()
        val toProfile = awaitStarted(main, ProfileActivity::class.java)
        MainActivityTest.controllers[main]!!.pause().stop()
        // The driver logs in on another phone, which ends this token.
        PayStubCalls(server).postForm("/driver/login", "email" to "01711000001", "password" to "rahim123")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, toProfile).setup().get()
        val expired = activity.getString(R.string.session_expired)
        fun shown(message: String) = ShadowDialog.getShownDialogs().lastOrNull {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
        }
        assertTrue(StandIn.idleUntil { activity.binding.progressBar.visibility != View.VISIBLE && shown(expired) != null })
        assertEquals("", activity.binding.tvName.text.toString())
        assertNull(shown(activity.getString(R.string.something_went_wrong)))
        (shown(expired) as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertNotNull(awaitStarted(activity, LoginActivity::class.java))
    }
}
