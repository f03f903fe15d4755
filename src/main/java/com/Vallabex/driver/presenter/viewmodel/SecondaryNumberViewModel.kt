package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.ViewModel
import utils.PreferenceHandler
import app.domain.ride.OtpUseCase
import common.AppModule
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class SecondaryNumberViewModel(
    val validator: AppModule,
    val otpUseCase: OtpUseCase,
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel()
