package com.Vallabex.driver.presenter.view.fragments

import utils.PreferenceHandler
import app.ui.observers.HiltStartedStateFragment

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class StartedState : HiltStartedStateFragment() {
    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler
}
