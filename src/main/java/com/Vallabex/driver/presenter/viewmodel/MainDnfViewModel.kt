package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import common.AppModule

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class MainDnfViewModel(
    val validator: AppModule,
    val context: Context
) : ViewModel()
