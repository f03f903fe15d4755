package com.Vallabex.driver.presenter.view.activities.review

import android.app.Activity
import android.content.Intent
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.User
import com.Vallabex.driver.presenter.view.activities.payment.PayStubCalls
import com.squareup.picasso.PicassoProvider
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
import stubserver.StubServer
import testsupport.StandIn

/** J28-J29: rating the customer and the report reason, the app started from its manifest. */
@RunWith(RobolectricTestRunner::class)
class ReviewScreensTest {

    private lateinit var server: StubServer
    private lateinit var stub: PayStubCalls

    @Before
    fun setUp() {
        server = StandIn.start()
        stub = PayStubCalls(server)
        StandIn.signIn()
        // Robolectric starts no manifest providers: Picasso's, which gives Picasso.get() its context, by hand.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() = server.stop()

    private fun paidRide(): Int {
        val id = stub.endedRide(paymentMethod = 0)
        stub.postJson("/driver/ride/payment_status", org.json.JSONObject().put("access_token", StandIn.TOKEN).put("engagement_id", id))
        return id
    }

    private fun review(): ReviewActivity {
        val customer = User(userId = 801, name = "Anika", rideStatus = 5)
        return Robolectric.buildActivity(ReviewActivity::class.java, Intent().putExtra("t_cstmr_data", customer)).setup().get()
    }

    @Test
    fun ratingIsSentAndTheScreenCloses() {
        val id = paidRide()
        val activity = review()
        assertEquals("Anika", activity.binding.tvReviewMessage.text.toString())
        activity.binding.ratingBar.rating = 4f
        activity.binding.etFeedback.setText("Friendly")
        activity.binding.btnSubmitReview.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(StandIn.idleUntil { stub.ride(id).getBoolean("rated") })
        assertEquals(4.0, stub.ride(id).getDouble("rating"), 0.0)
    }

    @Test
    fun noStarsSendsNothing() {
        val id = paidRide()
        val activity = review()
        activity.binding.btnSubmitReview.performClick()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.give_rating), ShadowToast.getTextOfLatestToast())
        Thread.sleep(300)
        assertFalse(stub.ride(id).getBoolean("rated"))
    }

    @Test
    fun skipClosesWithoutARating() {
        val id = paidRide()
        val activity = review()
        activity.binding.btnSkip.performClick()
        assertTrue(activity.isFinishing)
        // The skip is the driver's word that there is no rating: the ride counts as done with.
        assertTrue(StandIn.idleUntil { stub.ride(id).getBoolean("rated") })
        assertEquals(0.0, stub.ride(id).optDouble("rating", 0.0), 0.0)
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
