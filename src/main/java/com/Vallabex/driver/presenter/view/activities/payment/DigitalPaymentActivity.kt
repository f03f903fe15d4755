package com.Vallabex.driver.presenter.view.activities.payment

import android.content.Intent
import app.payment.PaymentMethod
import com.Vallabex.driver.databinding.ActivityDigitalPaymentBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class DigitalPaymentActivity : Hilt_DigitalPaymentActivity() {
    lateinit var binding: ActivityDigitalPaymentBinding

    /** The driver went back to cash: the payment goes on in the cash payment screen. */
    fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        startActivity(Intent(this, CashPaymentActivity::class.java).putExtras(intent))
        finish()
    }
}
