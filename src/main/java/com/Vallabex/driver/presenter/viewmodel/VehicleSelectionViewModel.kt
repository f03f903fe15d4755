package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.ViewModel
import utils.PreferenceHandler
import usecase.AnalyticsUseCase
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class VehicleSelectionViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler,
    val analytics: AnalyticsUseCase
) : ViewModel()
