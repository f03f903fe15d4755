package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import driver.api.DriverApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.domain.ride.CommonUseCase
import app.domain.ride.OtpUseCase
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class ConnectPassengerViewModel(
    val repository: Repository,
    val otpUseCase: OtpUseCase,
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** The PIN cooldown as a countdown: whether it runs and the seconds left. */
    data class TimerState(val isRunning: Boolean, val secondsLeft: Int)

    // State flows: the OTP coroutines set them from the IO dispatcher.
    /** The wait before another PIN may be asked for; requestOtpCoolDown feeds it. */
    val waitTimeState = MutableStateFlow<OtpUseCase.WaitTime?>(null)

    val timerState: StateFlow<TimerState?> = waitTimeState
        .map { it?.let { wait -> TimerState(!wait.isWaitComplete, wait.waitSec) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val otpLoading = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)

    /** The PIN with its first digits spaced apart. */
    val maskedOtp = MutableStateFlow("")
    val otpErrorMessage = MutableStateFlow<String?>(null)

    val driverApi: DriverApi
        get() = repository

    val getOtpWaitTimeUseCase: OtpUseCase
        get() = otpUseCase
}
