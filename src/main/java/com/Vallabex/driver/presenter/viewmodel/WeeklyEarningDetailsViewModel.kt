package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.ViewModel
import utils.PreferenceHandler
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class WeeklyEarningDetailsViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel()
