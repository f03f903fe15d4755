package com.Vallabex.driver.presenter.view.activities

import app.base.FullScreenRequestInjector
import utils.PreferenceHandler
import app.domain.ride.RideRequestUseCase

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class FullScreenRequestActivity : BaseActivity() {
    // Injected by the activity component, besides pref and repository.
    lateinit var rideRequestUseCase: RideRequestUseCase
    lateinit var cleverTap: PreferenceHandler

    private var injectedHere = false

    /** This screen has no base of its own, so it injects itself through FullScreenRequestInjector. */
    override fun inject() {
        if (!injectedHere) {
            injectedHere = true
            (generatedComponent() as FullScreenRequestInjector).inject(this)
        }
    }
}
