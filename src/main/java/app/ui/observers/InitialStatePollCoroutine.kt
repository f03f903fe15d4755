/*
 * Taps the initial-state fragment's action button on the main thread every 200 ms while the
 * application's dozeTapActive value is true. The loop ends once that value is false or null, or
 * once the fragment has no activity.
 */
package app.ui.observers

import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class InitialStatePollCoroutine(private val fragment: InitialStateFragment) {
    suspend fun run() {
        while (true) {
            if ((fragment.activity?.application as? ContractorApp)?.dozeTapActive?.value != true) break
            withContext(Dispatchers.Main) {
                fragment.binding.actionButton.performClick()
                Timber.tag("DOZE_PN_LOG").d("btn tap")
            }
            delay(200)
        }
    }
}
