package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import app.callback.RideState
import utils.PreferenceHandler
import app.domain.ride.CommonUseCase
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class PaymentViewModel(
    context: Context,
    val repository: Repository,
    tracker: CommonUseCase,
    val preferenceHandler: PreferenceHandler
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** The trip is paid: the stored payment and tip are cleared. */
    fun clearPaymentState() {
        RideState.lastPaymentId = -1
        RideState.tipAmount = 0.0
    }
}
