package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * Stops ride tracking and resets the ride state.
 */
suspend fun MainActivityViewModel.goOffline() {
    // Runs before the reset. An exception here skips the reset, since nothing here catches it.
    driverApi.stopRideTracking()

    driverApi.resetRideState()
}
