package com.Vallabex.driver.presenter.view.activities.payment

/**
 * Skeleton of the payment screen, also the base of the cash, digital and unauthorized payment
 * screens. The screen itself comes with its area.
 */
open class PaymentActivity : Hilt_PaymentActivity()
