/*
 * Coroutine body that presses the back-to-back end-ride button and then asks StartedState for the
 * end-ride location, whose result arrives through a location callback.
 */
package app.ui.observers

import com.Vallabex.driver.presenter.view.fragments.StartedState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body used by StartedState to end the ride.
 */
class StartedStateEndRideCoroutine(val state: StartedState, val rideId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Runs the button's click listener before the location request starts.
        state.binding.backToBackLay.bToBEndRideBtn.performClick()
        StartedState.fetchEndRideLocation(state, rideId)
    }
}
