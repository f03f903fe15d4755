package com.Vallabex.driver.presenter.view.activities.BillPay

import com.Vallabex.driver.databinding.ActivityPayBillBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class PayBillActivity : Hilt_PayBillActivity() {
    lateinit var binding: ActivityPayBillBinding

    /** The amount to pay: the due amount of the profile, else its balance. */
    var amount = 0.0

    /** The OS driver balance shown next to the amount. */
    var currentBalance = 0.0

    fun binding(): ActivityPayBillBinding = binding
}
