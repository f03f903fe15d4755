package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class VerifyPasswordViewModel(
    val context: Context,
    val repository: Repository
) : ViewModel()
