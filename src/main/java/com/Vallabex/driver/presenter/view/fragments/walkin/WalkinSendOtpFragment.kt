package com.Vallabex.driver.presenter.view.fragments.walkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.WalkinOtpBinding
import app.callback.ClickHandler
import app.callback.DispatchClickListener
import app.secondarynumber.ViewStateObserver
import app.walkin.OtpObserver
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel

/**
 * Walk-in OTP: the OTP is sent to the customer's phone; the driver enters the code the
 * customer reads out, and an accepted code starts the ride.
 */
class WalkinSendOtpFragment : Hilt_WalkinSendOtpFragment() {

    var _binding: WalkinOtpBinding? = null

    val binding: WalkinOtpBinding get() = _binding!!

    private val model: WalkinOtpViewModel by viewModels()

    fun getViewModel(): WalkinOtpViewModel = model

    private var firstOtpSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WalkinOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.parsePreData(arguments)
        binding.btConfirmOtp.isEnabled = false
        model.otpResult.observe(viewLifecycleOwner, OtpObserver(binding, this, 0))
        model.state.observe(viewLifecycleOwner, OtpObserver(binding, this, 1))
        model.phoneLiveData.observe(viewLifecycleOwner, ViewStateObserver(binding, this, 6))
        binding.btConfirmOtp.setOnClickListener(DispatchClickListener(binding, this, 10))
        val send = binding.root.findViewById<View>(R.id.btSendOtp)
        send.setOnClickListener(ClickHandler(binding, this, 16))
        // The first OTP goes out as the screen opens.
        if (savedInstanceState == null && !firstOtpSent) {
            firstOtpSent = true
            send.performClick()
        }
    }

    /** Before a send: the next send after a first one is a resend. */
    fun prepareOtp() {
        model.forceSend = model.resendCount > 0
    }

    fun resetOtp() {
        binding.otpView.setText("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
