package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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

    /** The wait before another PIN may be asked for; requestOtpCoolDown feeds it. */
    val waitTimeState = MutableLiveData<OtpUseCase.WaitTime>()

    val timerState: LiveData<TimerState?> = waitTimeState.map { TimerState(!it.isWaitComplete, it.waitSec) }

    val getOtpWaitTimeUseCase: OtpUseCase
        get() = otpUseCase
}
