package com.Vallabex.driver.presenter.view.fragments

import utils.PreferenceHandler

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class ArrivedState : Hilt_ArrivedState() {
    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler
}
