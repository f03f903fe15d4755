package com.Vallabex.driver.presenter.view.activities.settings

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.events.SettingsActivityBase
import app.ui.events.SettingsActivityClickListener
import app.ui.events.SettingsOptionClickListener
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel

/**
 * Settings: secondary number, tutorials, help, language and logout (a confirmation sheet, then
 * back to login).
 */
class SettingsActivity : SettingsActivityBase() {

    /** The logout clears the user's data through this view model's common use case. */
    val viewModelDelegate: Lazy<BaseViewModel> = lazy { ViewModelProvider(this)[BaseViewModel::class.java] }

    override val screenTitle: Int = R.string.settings

    override fun backListener(): View.OnClickListener = SettingsActivityClickListener(this, 2)

    override fun loadItems(items: ArrayList<SettingsItem>) {
        items.add(SettingsItem(getString(R.string.secondary_number), SettingsActivityClickListener(this, 0)))
        items.add(SettingsItem(getString(R.string.tutorials), SettingsActivityClickListener(this, 1)))
        items.add(SettingsItem(getString(R.string.help), SettingsOptionClickListener(this, 0)))
        items.add(SettingsItem(getString(R.string.change_language), SettingsOptionClickListener(this, 1)))
        items.add(SettingsItem(getString(R.string.logout), SettingsOptionClickListener(this, 2)))
    }
}
