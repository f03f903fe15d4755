package com.Vallabex.driver.presenter.view.fragments

import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import utils.PreferenceHandler
import app.ui.observers.HiltStartedStateFragment

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class StartedState : HiltStartedStateFragment() {
    @get:JvmName("mainViewModelInstance")
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    fun getMainViewModel(): MainActivityViewModel = mainViewModel

    /** The unauthorized-ride sheet was confirmed: the ride goes on. */
    fun onDialogConfirmed() {
    }

    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler

    companion object {
        /** Flags of an intent that replaces the whole task. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
