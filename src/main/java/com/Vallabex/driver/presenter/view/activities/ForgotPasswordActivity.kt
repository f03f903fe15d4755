package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.base.ForgotPasswordBase
import app.base.ForgotPasswordClickListener
import app.base.ForgotPasswordObserver
import app.binding.ForgotPasswordBinding
import app.callback.ClickDispatcher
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

        viewModel.response.observe(this, ForgotPasswordObserver(this, 0))
        viewModel.isLoading.observe(this, ForgotPasswordObserver(this, 1))
        binding.forgotPassBtn.setOnClickListener(ForgotPasswordClickListener(this, 0))
        binding.backButton.setOnClickListener(ClickDispatcher(this, 7))
    }

    /** The server answered that the session has expired. */
    fun onSessionExpired() {
        showSessionExpiredDialog()
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
