package com.Vallabex.driver.presenter.view.activities.SecondaryNumber

import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.base.ViewClickHandler
import app.binding.SecondaryPhoneNumberBinding
import app.ui.secondarynumber.ViewStateObserver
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
        viewModel.isValidLiveData.observe(this, ViewStateObserver(binding, this, 3))
        findViewById<EditText>(R.id.etSecPhnNum).doAfterTextChanged { viewModel.validate(it?.toString().orEmpty()) }
        binding.btConfirmSecPhnNum.setOnClickListener(ViewClickHandler(this, 19))
    }
}
