package com.Vallabex.driver.presenter.view.activities.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.StandIn

/** J76: help topics open their help page; customer care is dialled or e-mailed. */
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
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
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
    }
}
