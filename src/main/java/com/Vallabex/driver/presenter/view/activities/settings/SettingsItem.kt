package com.Vallabex.driver.presenter.view.activities.settings

import android.view.View

/** One row of a settings or help list: its text and what a tap does. */
class SettingsItem(val title: String, val listener: View.OnClickListener)
