package com.Vallabex.driver.presenter.view.activities.settings

import com.Vallabex.driver.presenter.view.activities.BaseActivity

/**
 * Base of the settings and help screens.
 */
abstract class SettingsBuilderActivity : BaseActivity()
