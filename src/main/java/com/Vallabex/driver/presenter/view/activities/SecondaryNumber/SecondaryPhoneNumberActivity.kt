package com.Vallabex.driver.presenter.view.activities.SecondaryNumber

import app.binding.SecondaryPhoneNumberBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class SecondaryPhoneNumberActivity : Hilt_SecondaryPhoneNumberActivity() {
    lateinit var binding: SecondaryPhoneNumberBinding

    /** The driver's own number, as the profile gives it. */
    var phoneNumber = ""

    /** The secondary number entered on this screen. */
    var secondaryNumber = ""

    fun binding(): SecondaryPhoneNumberBinding = binding
}
