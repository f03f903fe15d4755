package com.Vallabex.driver.presenter.view.activities.settings

import com.Vallabex.driver.databinding.ActivityChangeLanguageBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class ChangeLanguageActivity : Hilt_ChangeLanguageActivity() {
    lateinit var binding: ActivityChangeLanguageBinding

    fun binding(): ActivityChangeLanguageBinding = binding
}
