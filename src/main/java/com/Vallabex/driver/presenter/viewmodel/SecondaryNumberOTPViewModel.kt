package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.Vallabex.driver.data.networkPojo.SecondaryNumberResponseBody
import app.domain.ride.CommonUseCase
import app.domain.ride.OtpUseCase

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class SecondaryNumberOTPViewModel(
    val otpUseCase: OtpUseCase,
    val context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** The answer to the last OTP check. */
    var secondaryNumberResponse: SecondaryNumberResponseBody? = null

    /** Whether the check succeeded and the server's message; null when the call failed. */
    val verifyResult = MutableLiveData<Pair<Boolean?, String?>?>()
}
