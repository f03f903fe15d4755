package com.Vallabex.driver.presenter.view.activities.settings

import com.Vallabex.driver.databinding.ActivityHelpWebViewBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class HelpWebViewActivity : Hilt_HelpWebViewActivity() {
    lateinit var binding: ActivityHelpWebViewBinding

    fun binding(): ActivityHelpWebViewBinding = binding
}
