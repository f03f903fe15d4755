/*
 * Waits 3000 ms, then passes any initial screen value to MainActivity.
 */
package app.ui.observers

import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.StartedState
import kotlinx.coroutines.delay

class StartedScreenDelayCoroutine(
    private val startedState: StartedState,
) {
    suspend fun run() {
        delay(3000)
        // Read after the delay, so a value set during the wait is used.
        startedState.initialScreenValue?.let {
            (startedState.activity as MainActivity).applyInitialScreenValue(it)
        }
    }
}
