package com.Vallabex.driver.presenter.view.activities.settings

import android.content.Intent
import app.ui.events.HelpActionClickListener
import app.ui.events.HelpEmailClickListener
import com.Vallabex.driver.R
import utils.ActivityUtils

/**
 * Help: four help topics (pages 0-3), calling customer care and e-mailing support.
 */
class HelpActivity : Hilt_HelpActivity() {

    override val screenTitle: Int = R.string.help

    override fun loadItems(items: ArrayList<SettingsItem>) {
        items.add(SettingsItem(getString(R.string.help_topic_payment), HelpEmailClickListener(this, 0)))
        items.add(SettingsItem(getString(R.string.help_topic_cancel), HelpActionClickListener(this, 0)))
        items.add(SettingsItem(getString(R.string.help_topic_battery), HelpEmailClickListener(this, 1)))
        items.add(SettingsItem(getString(R.string.help_topic_express), HelpActionClickListener(this, 1)))
        items.add(SettingsItem(getString(R.string.call_customer_care), HelpActionClickListener(this, 2)))
        items.add(SettingsItem(getString(R.string.email_support), HelpEmailClickListener(this, 2)))
    }

    /** Page n is the server's help section n + 1 (section 3, battery and background data, is page 2). */
    fun openHelpPage(page: Int) {
        startActivity(Intent(this, HelpWebViewActivity::class.java).putExtra("sec_tkn", page + 1))
        ActivityUtils.applyTransition(this)
    }
}
