package com.Vallabex.driver.presenter.view.activities.review

import android.content.Intent
import android.os.Bundle
import app.base.ViewClickHandler
import com.Vallabex.driver.databinding.ActivityFeedbackBinding

/**
 * The reason for reporting a customer: one of the listed reasons, or "other" (op7) with a
 * typed text (checked by ViewClickHandler#27). The reason goes back to the rating screen, which
 * sends it with the rating.
 */
class FeedbackActivity : Hilt_FeedbackActivity() {

    lateinit var binding: ActivityFeedbackBinding

    /** The reason to report, set by the submit check. */
    var selectedReason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnSubmitFeedback.setOnClickListener(ViewClickHandler(this, 27))
    }

    fun submitFeedback() {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_REASON, selectedReason))
        finish()
    }

    companion object {
        const val EXTRA_REASON = "feedback_reason"
    }
}
