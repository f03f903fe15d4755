package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.ConnectPassengerActivityBase
import app.base.ViewClickHandler
import app.callback.ClickDispatcher
import app.contractor.CallbackDispatcher
import app.contractor.ViewEventObserver
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivityConnectPassengerBinding
import com.Vallabex.driver.presenter.viewmodel.ConnectPassengerViewModel
import utils.enable

/**
 * Connect to passenger: the driver shows a 4-digit PIN (a new one at most every 30 s); when the
 * passenger enters it, the ride arrives by push and is attached to this driver.
 */
class ConnectPassengerActivity : ConnectPassengerActivityBase() {

    override val viewModel: ConnectPassengerViewModel by lazy {
        ViewModelProvider(this)[ConnectPassengerViewModel::class.java]
    }

    lateinit var binding: ActivityConnectPassengerBinding

    /** In step with the progress bar (CallbackDispatcher#4). */
    var isLoading = false

    /** A PIN request is under way. */
    val isConnecting: Boolean
        get() = isLoading

    fun binding(): ActivityConnectPassengerBinding = binding

    fun viewModel(): ConnectPassengerViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectPassengerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(ClickDispatcher(this, 6))
        binding.generatePinTv.setOnClickListener(ViewClickHandler(this, 7))
        viewModel.otpLoading.observe(this, CallbackDispatcher(this, 4))
        viewModel.maskedOtp.observe(this, ViewEventObserver(this, 4))
        viewModel.timerState.observe(this) { state ->
            // The button counts the cooldown down and comes back when it is over.
            if (state != null && state.isRunning) {
                binding.generatePinTv.text = getString(R.string.generate_pin_wait, state.secondsLeft)
            } else {
                binding.generatePinTv.text = getString(R.string.generate_pin)
                binding.generatePinTv.enable()
            }
        }
        viewModel.otpErrorMessage.observe(this) { message ->
            if (message != null) showAlertDialog("", message, getString(R.string.ok), true, null)
        }
        viewModel.rideReady.observe(this) { ready ->
            // The ride is attached; Main shows it.
            if (ready == true) finish()
        }
    }
}
