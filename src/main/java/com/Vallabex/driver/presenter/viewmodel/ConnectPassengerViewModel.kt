package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.domain.ride.CommonUseCase
import app.domain.ride.OtpUseCase
import domain.Repository
import driver.api.DriverApi

/**
 * Connect to passenger: the PIN from the server, shown with its digits spaced, and the 30-second
 * cooldown before another one.
 */
class ConnectPassengerViewModel(
    val repository: Repository,
    val otpUseCase: OtpUseCase,
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** The seconds left of the cooldown; running until the count is over. */
    data class TimerState(val secondsLeft: Int, val isRunning: Boolean)

    val driverApi: DriverApi get() = repository
    val getOtpWaitTimeUseCase: OtpUseCase get() = otpUseCase

    // The PIN request runs on an IO thread (MainThreadLiveData hands its results to the main thread).
    /** True while a PIN is being fetched. */
    val otpLoading = MainThreadLiveData<Boolean?>()
    val isLoading: MutableLiveData<Boolean?> get() = otpLoading
    /** The PIN as shown, e.g. "1 2 3 4". */
    val maskedOtp = MainThreadLiveData<String?>()
    val otpErrorMessage = MainThreadLiveData<String?>()

    val waitTimeState = MainThreadLiveData<OtpUseCase.WaitTime?>()
    val timerState: LiveData<TimerState?> = waitTimeState.map { wait ->
        wait?.let { TimerState(it.waitSec, !it.isWaitComplete) }
    }
}
