package com.Vallabex.driver.presenter.view.activities.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.AccountScreens
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.payment.PayStubCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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

/** Help topics open their help page (on an ended session it leads to Login); customer care is dialled or e-mailed. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun tap(activity: HelpActivity, position: Int): Intent {
        val list = activity.builderBinding.rvItems
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun topicsOpenTheirSectionsAndCareIsReachable() {
        // The help list (the settings' entry, which no screen of the app opens) covers Main.
        MainActivityTest.launchMainAndDeclineTheRequest()
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup()
        val activity = help.get()
        StandIn.idleUntil { activity.builderBinding.rvItems.adapter?.itemCount == 6 }
        // Topic rows 0-3 are the server's help sections 1-4.
        for (row in 0..3) {
            val page = tap(activity, row)
            assertEquals(HelpWebViewActivity::class.java.name, page.component!!.className)
            assertEquals(row + 1, page.getIntExtra("sec_tkn", -1))
        }
        val call = tap(activity, 4)
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel:16000", call.dataString)
        val mail = tap(activity, 5)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(true, mail.dataString!!.contains("to=support@vallabex.example"))

        // The driver logs in on another phone, which ends this session; a topic's page then shows the session-expired
        // dialog, not the generic error, and stays until it leads to Login.
        PayStubCalls(server).postForm("/driver/login", "email" to "01711000001", "password" to "rahim123")
        val topic = tap(activity, 0)
        help.pause().stop()
        val page = Robolectric.buildActivity(HelpWebViewActivity::class.java, topic).setup().get()
        fun shown() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing &&
            it.findViewById<TextView>(android.R.id.message)?.text?.toString() == page.getString(R.string.session_expired) }
        assertTrue(StandIn.idleUntil { shown() != null && page.binding.progressBar.visibility == View.GONE })
        assertFalse(page.isFinishing)
        assertNotEquals(page.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        (shown() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertNotNull(AccountScreens.awaitStarted(page, LoginActivity::class.java))
    }
}
