package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.callback.PreferenceStore
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class LoginActivityViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceStore,
    val context: Context
) : ViewModel()
