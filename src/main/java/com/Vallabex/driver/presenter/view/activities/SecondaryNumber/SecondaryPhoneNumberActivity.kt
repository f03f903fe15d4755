package com.Vallabex.driver.presenter.view.activities.SecondaryNumber

import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import android.view.View
import androidx.lifecycle.liveData
import app.binding.SecondaryPhoneNumberBinding
import app.contractor.CallbackDispatcher
import app.contractor.ViewEventObserver
import app.driver.coroutines.ConfirmSecondaryNumberAction
import kotlinx.coroutines.Dispatchers
import utils.disableView
import utils.enableView
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel

/**
 * The new secondary number: checked as it is typed (the confirm button stays off until it is a
 * valid mobile number), then the server sends an OTP to it.
 */
class SecondaryPhoneNumberActivity : Hilt_SecondaryPhoneNumberActivity() {

    override val viewModel: SecondaryNumberViewModel by viewModels()

    lateinit var binding: SecondaryPhoneNumberBinding

    fun binding(): SecondaryPhoneNumberBinding = binding

    /** The number an OTP was asked for. */
    var phoneNumber: String = ""

    val secondaryNumber: String get() = phoneNumber

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SecondaryPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // As app.ui.secondarynumber.ViewStateObserver#3.
        viewModel.isValidLiveData.observe(this) { valid ->
            if (valid == true) enableView(binding.btConfirmSecPhnNum) else disableView(binding.btConfirmSecPhnNum)
        }
        findViewById<EditText>(R.id.etSecPhnNum).doAfterTextChanged { viewModel.validate(it?.toString().orEmpty()) }
        // As ViewClickHandler#19: the OTP request runs on IO; its answer opens the OTP screen.
        binding.btConfirmSecPhnNum.setOnClickListener {
            binding.progressBarSecPhNum.visibility = View.VISIBLE
            liveData(Dispatchers.IO, block = ConfirmSecondaryNumberAction(viewModel)).observe(this, ViewEventObserver(this, 13))
            viewModel.statusData.observe(this, CallbackDispatcher(this, 14))
        }
    }
}
