package com.Vallabex.driver.presenter.view.fragments

import utils.PreferenceHandler

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class AcceptedState : Hilt_AcceptedState() {
    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler
}
