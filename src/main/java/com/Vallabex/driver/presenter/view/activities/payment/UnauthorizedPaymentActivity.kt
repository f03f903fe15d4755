package com.Vallabex.driver.presenter.view.activities.payment

import android.view.View
import app.callback.ClickDispatcher
import app.callback.RideState
import app.driver.coroutines.PaymentEvent
import app.payment.PaymentMethod
import com.Vallabex.driver.R

/**
 * Payment of a ride the server flagged unauthorized (RideState.attemptCount 1): nothing is
 * checked until the driver starts the payment (ClickDispatcher#19); the cash or digital screen
 * then takes over.
 */
class UnauthorizedPaymentActivity : Hilt_UnauthorizedPaymentActivity() {

    override fun setupViews() {
        binding.tvTitle.text = getString(R.string.unauthorized_payment_title)
        binding.tvPaymentMessage.text = getString(R.string.unauthorized_payment_message)
        binding.btnStartPayment.visibility = View.VISIBLE
        binding.btnStartPayment.setOnClickListener(ClickDispatcher(this, 19))
    }

    /** The driver has started the payment. */
    var paymentStarted = false

    override fun startPaymentCheck() {
        if (paymentStarted) viewModel.startPolling()
    }

    fun startPayment() {
        paymentStarted = true
        // The method is published only while attemptCount is 0 (checkPaymentCoroutine).
        RideState.attemptCount = 0
        binding.btnStartPayment.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        startPaymentCheck()
    }

    override fun onPaymentMethod(method: PaymentMethod) {
        onPaymentMethodSelected(method)
    }

    override fun onPaymentReady(event: PaymentEvent.Ready) {
        onPaymentMethodSelected(event.paymentMethod)
    }
}
