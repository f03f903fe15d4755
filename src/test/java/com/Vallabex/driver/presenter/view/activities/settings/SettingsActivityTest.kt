package com.Vallabex.driver.presenter.view.activities.settings

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.IntroSlider
import com.Vallabex.driver.presenter.view.activities.AccountScreens
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn

/** The settings menu and the logout back to login. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        StandIn.idleUntil { activity.builderBinding.rvItems.adapter?.itemCount == 5 }
        // Lays the list out so its rows can be tapped.
        activity.builderBinding.rvItems.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        activity.builderBinding.rvItems.layout(0, 0, 1080, 1920)
        return activity
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun menuOpensTutorialsAndHelp() {
        val activity = open()
        val rows = activity.items.map { it.title }
        assertEquals(
            listOf(R.string.secondary_number, R.string.tutorials, R.string.help, R.string.change_language, R.string.logout)
                .map { activity.getString(it) },
            rows
        )
        tapRow(activity.builderBinding.rvItems, 1)
        assertEquals(IntroSlider::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tapRow(activity.builderBinding.rvItems, 2)
        assertEquals(HelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        // The seeded request rang over Main and the driver declined it; Settings opens over Main, which Android stops.
        MainActivityTest.launchMainAndDeclineTheRequest()
        val activity = open()
        tapRow(activity.builderBinding.rvItems, 4)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.bt_positive_1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(activity.isFinishing)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("OB_CONTRACTOR_PREFS", Context.MODE_PRIVATE)
        assertTrue("the access token is removed", StandIn.idleUntil { prefs.getString("ACCESS_TOKEN", null) == null })
        // Login stands alone: no request waits, so it opens no request screen (those opened before are set aside).
        while (shadowOf(activity).nextStartedActivity != null) continue
        val screen = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        assertNull(AccountScreens.awaitStarted(screen, FullScreenRequestActivity::class.java, 1_000))
    }

    @Test
    fun logoutCancelledKeepsTheSession() {
        val activity = open()
        tapRow(activity.builderBinding.rvItems, 4)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.bt_negative_2)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
        assertFalse(activity.isFinishing)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("OB_CONTRACTOR_PREFS", Context.MODE_PRIVATE)
        assertNotNull(prefs.getString("ACCESS_TOKEN", null))
    }
}
