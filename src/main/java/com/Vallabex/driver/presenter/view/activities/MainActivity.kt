package com.Vallabex.driver.presenter.view.activities

import app.base.MainActivityBase
import utils.PreferenceHandler

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class MainActivity : MainActivityBase() {
    // Injected by the activity component, besides pref and repository.
    lateinit var preferences: PreferenceHandler
}
