package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import utils.PreferenceHandler
import app.domain.ride.CommonUseCase
import app.domain.ride.DriverPopUpUseCase
import app.domain.ride.OtpUseCase
import app.domain.ride.PrefDestUseCase
import usecase.OsDriverRepository
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class MainActivityViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler,
    val osDriverRepository: OsDriverRepository,
    val prefDestUseCase: PrefDestUseCase,
    context: Context,
    tracker: CommonUseCase,
    val driverPopupRepository: DriverPopUpUseCase,
    val otpUseCase: OtpUseCase
) : BaseViewModel(context.applicationContext as Application, tracker)
