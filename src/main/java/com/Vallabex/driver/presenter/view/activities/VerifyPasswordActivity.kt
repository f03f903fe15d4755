package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.base.ViewClickHandler
import app.binding.VerifyPasswordBinding
import app.callback.ClickDispatcher
import app.contractor.CallbackDispatcher
import com.Vallabex.driver.presenter.viewmodel.VerifyPasswordViewModel

/**
 * The current password is checked on the server; its password-change token opens Change password.
 */
class VerifyPasswordActivity : Hilt_VerifyPasswordActivity() {

    val viewModelLazy: Lazy<VerifyPasswordViewModel> = viewModels()

    override val viewModel: VerifyPasswordViewModel get() = viewModelLazy.value

    lateinit var binding: VerifyPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerifyPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.verifyState.observe(this, CallbackDispatcher(this, 15))
        binding.submitButton.setOnClickListener(ViewClickHandler(this, 21))
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 17))
    }
}
