package com.Vallabex.driver.presenter.view.activities.payment

import android.content.Intent
import app.payment.PaymentMethod

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class CashPaymentActivity : Hilt_CashPaymentActivity() {
    /** A method other than cash was chosen: the payment goes on in the digital payment screen. */
    fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        startActivity(Intent(this, DigitalPaymentActivity::class.java).putExtras(intent))
        finish()
    }
}
