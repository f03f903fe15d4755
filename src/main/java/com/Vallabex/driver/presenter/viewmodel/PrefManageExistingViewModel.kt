package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.domain.ride.PrefDestUseCase
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class PrefManageExistingViewModel(
    val prefDestUseCase: PrefDestUseCase,
    val repository: Repository,
    val context: Context
) : ViewModel()
