package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ChangePasswordActivityBase
import app.base.ChangePasswordClickListener
import app.binding.ChangePasswordBinding
import app.ui.changepassword.ChangePasswordState
import app.uistate.PasswordValidationState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel
import uistate.ResultState
import utils.showToast

/**
 * New password and its confirmation: checked here, then changed on the server with the token the
 * verify step left.
 */
class ChangePasswordActivity : ChangePasswordActivityBase() {

    override val viewModel: ChangePasswordViewModel by viewModels()

    lateinit var binding: ChangePasswordBinding

    fun binding(): ChangePasswordBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.submitButton.setOnClickListener(ChangePasswordClickListener(this, 0))
        binding.backButton.setOnClickListener(ChangePasswordClickListener(this, 1))

        viewModel.validationState.observe(this) { state ->
            binding.oldPasswordInput.error = (state as? PasswordValidationState.PasswordError)?.message
            binding.newPasswordInput.error = (state as? PasswordValidationState.ConfirmPasswordError)?.message
            if (state !is PasswordValidationState.Valid) binding.progressBar.visibility = View.GONE
        }
        viewModel.state.observe(this) { state ->
            when (state) {
                ChangePasswordState.Loading -> binding.progressBar.visibility = View.VISIBLE
                is ChangePasswordState.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    showAlertDialog(null, state.throwable.message ?: getString(R.string.something_went_wrong), getString(R.string.ok), true, null)
                }
            }
        }
        viewModel.passwordState.observe(this) { state ->
            binding.progressBar.visibility = View.GONE
            when (state) {
                ResultState.Success -> {
                    showToast(this, getString(R.string.pass_chng_success))
                    finish()
                }
                is ResultState.Error -> showAlertDialog(null, state.message, getString(R.string.ok), true, null)
            }
        }
    }
}
