package com.Vallabex.driver.presenter.view.activities.review

import android.view.View
import com.Vallabex.driver.databinding.ActivityReviewBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class ReviewActivity : Hilt_ReviewActivity() {
    lateinit var binding: ActivityReviewBinding

    /** The review is being sent or loaded: the message is cleared until the answer comes. */
    fun showLoading() {
        binding.tvReviewMessage.text = ""
        binding.ivReview.visibility = View.GONE
    }
}
