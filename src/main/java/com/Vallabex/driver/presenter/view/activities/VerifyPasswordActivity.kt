package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.VerifyPasswordErrorHandler
import app.driver.coroutines.VerifyPasswordJob
import app.binding.VerifyPasswordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import state.UiState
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
        // As ViewClickHandler#21: loading first, then the check on IO; a failure of the job itself
        // reaches the state through VerifyPasswordErrorHandler.
        binding.submitButton.setOnClickListener {
            val vm = viewModelLazy.value
            val password = binding.passwordInput.text.toString()
            vm.verifyState.postValue(UiState.Loading)
            vm.viewModelScope.async(Dispatchers.IO, block = VerifyPasswordJob(password, vm))
                .invokeOnCompletion(VerifyPasswordErrorHandler(vm))
        }
        // As ClickDispatcher#17.
        binding.closeButton.setOnClickListener {
            finish()
            app.transitions.ActivityTransitions.backTransition(this)
        }
    }
}
