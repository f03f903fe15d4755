package com.Vallabex.driver.presenter.view.activities.SecondaryNumber

import app.binding.SecondaryOtpBinding
import com.Vallabex.driver.presenter.view.activities.BaseActivity

/**
 * Skeleton of the screen where the OTP sent to the new secondary number is entered: what the
 * dispatchers call on it. The screen itself comes with its area.
 */
class SecondaryNumberOTPActivity : BaseActivity() {

    lateinit var binding: SecondaryOtpBinding

    /** Clears the entered code, so it must be typed again. */
    fun resetOtpInput() {
        binding.otpView.text?.clear()
    }
}
