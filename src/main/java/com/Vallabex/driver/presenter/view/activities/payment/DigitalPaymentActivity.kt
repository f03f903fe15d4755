package com.Vallabex.driver.presenter.view.activities.payment

import app.contractor.CallbackDispatcher
import app.payment.PaymentMethod
import com.Vallabex.driver.R

/**
 * Digital payment: waits while the customer pays (bKash and the like); goes on when the
 * server says paid, and moves to the cash screen if the customer pays cash after all
 * (CallbackDispatcher#17).
 */
class DigitalPaymentActivity : Hilt_DigitalPaymentActivity() {

    override fun setupViews() {
        binding.tvTitle.text = getString(R.string.digital_payment_title, getString(R.string.bkash))
    }

    override fun onPaymentMethod(method: PaymentMethod) {
        CallbackDispatcher(this, 17).onChanged(method)
    }
}
