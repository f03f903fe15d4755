package com.Vallabex.driver.presenter.view.activities.profile

import com.Vallabex.driver.presenter.view.activities.AccountScreens.awaitStarted
import com.Vallabex.driver.presenter.view.activities.VerifyPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.StandIn

/** J09: the profile call fills name, phones, vehicle, rating, trips and the registration dates. */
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
    fun expiredSessionShowsNoProfile() {
        StandIn.signIn("tok-rahim-expired")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { activity.binding.progressBar.visibility != android.view.View.VISIBLE })
        assertEquals("", activity.binding.tvName.text.toString())
    }
}
