package com.Vallabex.driver.presenter.view.activities.SecondaryNumber

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import app.base.BaseActivity
import app.binding.SecondaryOtpBinding
import app.callback.ClickHandler
import app.callback.DispatchClickListener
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

        val sentTo = app.secondarynumber.ViewStateObserver(binding, this, 0)
        sentTo.onChanged(null)
        viewModel.sendResult.observe(this, sentTo)
        viewModel.sendResult.observe(this, CallbackDispatcher(this, 13))
        viewModel.verifyResult.observe(this, app.ui.secondarynumber.ViewStateObserver(binding, this, 2))

        binding.btConfirmOtp.setOnClickListener(DispatchClickListener(binding, this, 3))
        findViewById<TextView>(R.id.tvResendOtp).setOnClickListener(ClickHandler(binding, this, 10))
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
