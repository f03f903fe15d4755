package com.Vallabex.driver.presenter.view.activities.payment

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class DigitalPaymentActivity : Hilt_DigitalPaymentActivity()
