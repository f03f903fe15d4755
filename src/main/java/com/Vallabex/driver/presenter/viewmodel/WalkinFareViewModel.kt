package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import utils.PreferenceHandler
import app.domain.ride.CommonUseCase
import app.domain.ride.WalkinUseCase
import common.AppModule
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class WalkinFareViewModel(
    val walkinUseCase: WalkinUseCase,
    val validator: AppModule,
    context: Context,
    val repository: Repository,
    tracker: CommonUseCase,
    val preferenceHandler: PreferenceHandler
) : BaseViewModel(context.applicationContext as Application, tracker)
