package com.Vallabex.driver.presenter.view.activities.payment

import android.view.View
import app.base.ViewClickHandler
import app.contractor.CallbackDispatcher
import app.driver.coroutines.PaymentEvent
import app.payment.PaymentMethod
import com.Vallabex.driver.R

/**
 * Cash payment: the fare to collect; "cash received" (as ViewClickHandler#23) finishes the
 * trip once the server has the ride paid.
 */
class CashPaymentActivity : Hilt_CashPaymentActivity() {

    /** The driver has said the cash is taken. */
    var cashReceived = false

    override fun setupViews() {
        binding.tvTitle.text = getString(R.string.collect_cash)
        binding.btnCashReceived.visibility = View.VISIBLE
        // ViewClickHandler#23: the payment state is cleared in a scope that outlives the screen.
        binding.btnCashReceived.setOnClickListener(ViewClickHandler(this, 23))
    }

    /** Another method than cash moves the ride to the digital screen (CallbackDispatcher#16). */
    override fun onPaymentMethod(method: PaymentMethod) {
        CallbackDispatcher(this, 16).onChanged(method)
    }

    override fun onPaymentReady(event: PaymentEvent.Ready) {
        if (cashReceived) finishPayment()
    }

    /** "Cash received": the button waits, and the trip ends as soon as the server has it paid. */
    fun showProgress() {
        cashReceived = true
        binding.btnCashReceived.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        if (paymentReady) finishPayment() else startPaymentCheck()
    }
}
