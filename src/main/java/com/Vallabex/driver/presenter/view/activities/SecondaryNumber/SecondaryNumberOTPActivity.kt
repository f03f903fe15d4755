package com.Vallabex.driver.presenter.view.activities.SecondaryNumber

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import app.base.BaseActivity
import app.binding.SecondaryOtpBinding
import androidx.lifecycle.viewModelScope
import app.callback.AppData
import app.driver.coroutines.SecondaryOtpSendCoroutine
import app.driver.coroutines.VerifySecondaryOtpCoroutine
import app.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.showToast
import app.contractor.CallbackDispatcher
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberOTPViewModel
import utils.enableView

/**
 * The 6-digit OTP that adds the new secondary number or removes the present one; it can be sent
 * again.
 */
class SecondaryNumberOTPActivity : BaseActivity() {

    override val viewModel: SecondaryNumberOTPViewModel by viewModels()

    lateinit var binding: SecondaryOtpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SecondaryOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // As app.secondarynumber.ViewStateObserver#0: the number the OTP went to.
        binding.tvOtpSentTo.text = getString(R.string.enter_the_otp_sent_to_you_at, AppData.secondaryNumber)
        viewModel.sendResult.observe(this, CallbackDispatcher(this, 13))
        viewModel.verifyResult.observe(this) { result -> onVerified(result) }

        // As DispatchClickListener#3: fewer than 6 characters only shows a toast.
        binding.btConfirmOtp.setOnClickListener {
            val otp = binding.otpView.text?.toString().orEmpty()
            if (otp.length < 6) {
                showToast(this, getString(R.string.otp_first))
                return@setOnClickListener
            }
            binding.progressBar7.visibility = View.VISIBLE
            viewModel.viewModelScope.launch(Dispatchers.IO, block = VerifySecondaryOtpCoroutine(viewModel, otp, null))
        }
        // As ClickHandler#10: the old digits are cleared and a new OTP asked for.
        findViewById<TextView>(R.id.tvResendOtp).setOnClickListener {
            binding.progressBar7.visibility = View.VISIBLE
            resetState()
            binding.otpInput.text?.clear()
            viewModel.viewModelScope.launch(Dispatchers.IO, block = SecondaryOtpSendCoroutine(viewModel, null))
        }
    }

    /** As app.ui.secondarynumber.ViewStateObserver#2: a verified OTP closes the screen. */
    private fun onVerified(result: Pair<Boolean, String?>?) {
        binding.progressBar7.visibility = View.GONE
        if (result == null) return
        if (result.first) {
            finish()
            ActivityUtils.afterFinish(this)
        } else {
            showDialog(getString(R.string.alert), result.second ?: "", "OKAY", true, null)
        }
        hideSoftKeyboard(binding.otpView)
    }

    /** Before a resend: the confirm button is usable again. */
    fun resetState() {
        enableView(binding.btConfirmOtp)
    }

    fun resetOtpInput() {
        binding.otpView.text?.clear()
    }

    fun hideSoftKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showDialog(title: String?, message: String?, buttonText: String?, dismissOnly: Boolean, listener: View.OnClickListener?) {
        showAlertDialog(title, message, buttonText, dismissOnly, listener)
    }
}
