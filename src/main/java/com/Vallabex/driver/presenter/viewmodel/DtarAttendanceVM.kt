package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import app.domain.ride.CommonUseCase
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class DtarAttendanceVM(
    val repository: Repository,
    tracker: CommonUseCase,
    context: Context
) : BaseViewModel(context.applicationContext as Application, tracker)
