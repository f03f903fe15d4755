package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.domain.ride.CommonUseCase
import app.domain.ride.OtpUseCase
import com.Vallabex.driver.data.networkPojo.SecondaryNumberResponseBody

/**
 * Sends and verifies the OTP that adds or removes the secondary number.
 */
class SecondaryNumberOTPViewModel(
    val otpUseCase: OtpUseCase,
    val context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** (sent, server message) of the last (re)send. */
    val sendResult = AnyThreadLiveData<Pair<Boolean?, String?>>()

    /** (verified, server message) of the last check; null when the call failed. */
    val verifyResult = AnyThreadLiveData<Pair<Boolean, String?>?>()

    var secondaryNumberResponse: SecondaryNumberResponseBody? = null

    /** Runs [block]; a failure is published as the error message instead of ending the coroutine. */
    suspend fun execute(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            errorMessage.postValue(e.message)
            sendResult.value = Pair(false, e.message)
        }
    }
}

/** LiveData whose value may be set from a background thread too (it is then posted). */
class AnyThreadLiveData<T> : MutableLiveData<T>() {
    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}
