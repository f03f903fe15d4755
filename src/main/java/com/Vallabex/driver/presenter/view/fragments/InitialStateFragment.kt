package com.Vallabex.driver.presenter.view.fragments

import android.content.Intent
import utils.PreferenceHandler

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class InitialStateFragment : Hilt_InitialStateFragment() {
    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler

    companion object {
        /** Flags of an intent that replaces the whole task. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
