package com.Vallabex.driver.presenter.view.fragments

import android.content.Intent
import utils.PreferenceHandler
import androidx.fragment.app.activityViewModels
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class ArrivedState : Hilt_ArrivedState() {
    val viewModel: MainActivityViewModel by activityViewModels()

    /** Whether the back-to-back switch is on. */
    var backToBackChecked = false

    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler

    companion object {
        /** Flags of an intent that replaces the whole task. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
