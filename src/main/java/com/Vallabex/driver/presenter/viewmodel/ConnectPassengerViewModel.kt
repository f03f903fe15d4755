package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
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
) : BaseViewModel(context.applicationContext as Application, tracker)
