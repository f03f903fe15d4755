package com.Vallabex.driver.presenter.view.activities

import app.callback.PreferenceStore
import app.domain.ride.RideLocationUseCase

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class VehicleSelectionActivity : Hilt_VehicleSelectionActivity() {
    // Injected by the activity component, besides pref and repository.
    lateinit var sp: PreferenceStore
    lateinit var osDriverRepository: RideLocationUseCase
}
