/*
 * Fetches help for the section number taken from helpSection. It then observes the result, with
 * the activity as lifecycle owner and a CallbackDispatcher as the observer.
 */
package app.ui.events

import androidx.lifecycle.lifecycleScope
import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity
import app.contractor.CallbackDispatcher
import kotlinx.coroutines.launch

fun HelpWebViewActivity.observeHelpData() = lifecycleScope.launch {
    helpViewModel()
        .repository
        .fetchHelp(helpSection.value.toInt())
        .observe(this@observeHelpData, CallbackDispatcher(this@observeHelpData, 20))
}
