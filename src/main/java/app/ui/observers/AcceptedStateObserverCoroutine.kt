package app.ui.observers

import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AcceptedStateObserverCoroutine(
    acceptedState: AcceptedState
) {
    // Keep tapping on the main thread every 200 ms while the flag stays set
    while (true) {
        // Activity is re-read on every pass; if it is null, the loop ends.
        val app = acceptedState.activity?.application as? ContractorApp ?: return
        // A null flag also stops the loop.
        if (app.dozeState.value != true) {
            return
        }
        // performClick touches views, so it must run on the main thread.
        withContext(Dispatchers.Main) {
            ButtonClickCoroutine(acceptedState)
        }
        delay(200)
    }
}
