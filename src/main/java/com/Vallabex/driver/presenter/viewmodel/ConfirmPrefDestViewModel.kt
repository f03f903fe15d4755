package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.domain.ride.PrefDestUseCase

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class ConfirmPrefDestViewModel(
    val context: Context,
    val prefDestUseCase: PrefDestUseCase
) : ViewModel()
