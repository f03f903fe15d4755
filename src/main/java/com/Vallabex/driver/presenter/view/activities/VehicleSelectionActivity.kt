package com.Vallabex.driver.presenter.view.activities

import utils.PreferenceHandler
import usecase.OsDriverRepository

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class VehicleSelectionActivity : Hilt_VehicleSelectionActivity() {
    // Injected by the activity component, besides pref and repository.
    lateinit var sp: PreferenceHandler
    lateinit var osDriverRepository: OsDriverRepository
}
