package com.Vallabex.driver.presenter.view.activities.review

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.base.ViewClickHandler
import app.callback.ClickDispatcher
import app.contractor.CallbackDispatcher
import app.driver.coroutines.SkipRatingCoroutine
import app.driver.coroutines.setIntentCoroutine
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.User
import com.Vallabex.driver.databinding.ActivityReviewBinding
import com.Vallabex.driver.presenter.viewmodel.ReviewViewModel
import kotlinx.coroutines.launch

/**
 * Rating of the customer after the trip: stars and a text, or skip. A reason picked on the
 * feedback screen goes with the text.
 */
class ReviewActivity : Hilt_ReviewActivity() {

    lateinit var binding: ActivityReviewBinding
    override val viewModel: ReviewViewModel by viewModels()

    /** The reason picked on the feedback screen, if any. */
    var reportedReason: String? = null

    val user: User? get() = viewModel.user

    /** The text sent with the rating: the typed text and the reported reason. */
    val feedback: String?
        get() = listOfNotNull(reportedReason, binding.etFeedback.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            .joinToString(". ").ifEmpty { null }

    private val feedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) reportedReason = result.data?.getStringExtra(FeedbackActivity.EXTRA_REASON)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.customerLiveData.observe(this, CallbackDispatcher(this, 19))
        viewModel.setIntentCoroutine(intent)
        binding.btnSubmitReview.setOnClickListener(ViewClickHandler(this, 28))
        binding.btnSkip.setOnClickListener {
            ReviewViewModel.submitScope.launch(block = SkipRatingCoroutine(viewModel))
            onReviewSubmitted()
        }
        binding.btnReport.setOnClickListener { feedbackLauncher.launch(Intent(this, FeedbackActivity::class.java)) }
    }

    /** Sends the rating (ClickDispatcher#23); without stars nothing is sent. */
    fun submitReview() {
        if (binding.ratingBar.rating <= 0f) {
            showToast(getString(R.string.give_rating))
            return
        }
        ClickDispatcher(this, 23).onClick(binding.btnSubmitReview)
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Rated or skipped: the main screen goes on with the next trip. */
    fun onReviewSubmitted() {
        setResult(RESULT_OK)
        finish()
    }
}
