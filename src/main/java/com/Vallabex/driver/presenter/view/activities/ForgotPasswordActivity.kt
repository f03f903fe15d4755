package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ForgotPasswordBase
import app.base.ForgotPasswordClickListener
import app.binding.ForgotPasswordBinding
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.GeneralApiResponse
import com.Vallabex.driver.presenter.viewmodel.ForgotPasswordVM

/**
 * Forgot password: the phone number (at least 10 characters, a leading 0 of 11 digits dropped) is
 * sent and the server's message shown.
 */
class ForgotPasswordActivity : ForgotPasswordBase() {

    override val viewModel: ForgotPasswordVM by viewModels()

    lateinit var binding: ForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getStringExtra("FORGOT_PASS_CONTACT_NUMBER")?.let { binding.phoneInput.setText(it) }

        viewModel.response.observe(this) { answer -> showAnswer(answer) }
        viewModel.isLoading.observe(this) { loading -> binding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE }
        binding.forgotPassBtn.setOnClickListener(ForgotPasswordClickListener(this, 0))
        binding.backButton.setOnClickListener { close() }
    }

    /** As ForgotPasswordObserver#0: an error re-enables the button when dismissed, a message closes the screen. */
    private fun showAnswer(answer: GeneralApiResponse) {
        val error = answer.error
        when {
            error == "your session has been expired." -> onSessionExpired()
            error != null -> showAlertDialog(null, error, getString(R.string.ok), true, ForgotPasswordClickListener(this, 1))
            else -> showAlertDialog(null, answer.message, getString(R.string.ok), true) { close() }
        }
    }

    /** As ClickDispatcher#7. */
    private fun close() {
        utils.enableView(binding.forgotPassBtn)
        finish()
        app.transitions.ActivityTransitions.backTransition(this)
    }

    /** The server answered that the session has expired. */
    fun onSessionExpired() {
        showSessionExpiredDialog()
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
