package com.Vallabex.driver.presenter.view.activities.review

import android.content.Intent
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.json.JSONObject
import stubserver.StubServer
import testsupport.RideFlow
import testsupport.StandIn

/** Rating the customer after the paid ride, and the report reason. */
@RunWith(RobolectricTestRunner::class)
class ReviewScreensTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        MainActivityTest.grantPermissions()
        StandIn.signIn()
        RideFlow.standAt()
    }

    @After
    fun tearDown() = server.stop()

    /** The rating Main opens once the ride taken from the launcher is paid in cash. */
    private fun review(id: Int): ReviewActivity {
        val main = RideFlow.arrived(RideFlow.accepted(id))
        RideFlow.started(main)
        return RideFlow.paid(main, RideFlow.ended(main), CashPaymentActivity::class.java) { it.binding.btnCashReceived.performClick() }
    }

    private fun ride(id: Int) = JSONObject(RideFlow.get(server, "_stub/rides/$id"))

    @Test
    fun noStarsSendsNothing() {
        val activity = review(5001)
        activity.binding.btnSubmitReview.performClick()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.give_rating), ShadowToast.getTextOfLatestToast())
        Thread.sleep(300)
        assertFalse(ride(5001).getBoolean("rated"))
    }

    @Test
    fun skipClosesWithoutARating() {
        val activity = review(5001)
        activity.binding.btnSkip.performClick()
        assertTrue(activity.isFinishing)
        // The skip is the driver's word that there is no rating: the ride counts as done with.
        assertTrue(StandIn.idleUntil { ride(5001).getBoolean("rated") })
        assertEquals(0.0, ride(5001).optDouble("rating", 0.0), 0.0)
    }

    @Test
    fun reportReasonGoesBackToTheRatingScreen() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, Intent()).setup().get()
        activity.binding.reasonGroup.check(R.id.op2)
        activity.binding.btnSubmitFeedback.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.feedback_reason_2), shadowOf(activity).resultIntent.getStringExtra(FeedbackActivity.EXTRA_REASON))
    }

    @Test
    fun otherReasonNeedsItsText() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, Intent()).setup().get()
        activity.binding.reasonGroup.check(R.id.op7)
        activity.binding.otherReasonText.setText("   ")
        activity.binding.btnSubmitFeedback.performClick()
        assertFalse(activity.isFinishing)
        activity.binding.otherReasonText.setText("Asked for a detour")
        activity.binding.btnSubmitFeedback.performClick()
        assertTrue(activity.isFinishing)
        assertEquals("Asked for a detour", shadowOf(activity).resultIntent.getStringExtra(FeedbackActivity.EXTRA_REASON))
    }
}
