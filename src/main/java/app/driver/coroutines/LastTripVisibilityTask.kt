/*
 * Polls a persisted "last_trip" counter every delayMillis, adding one per pass until it reaches
 * 60, then shows the last trip and stops.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.delay

/**
 * Body of the coroutine launched by MainActivityViewModel.checkLastTripVisibility.
 */
internal suspend fun lastTripVisibilityTask(viewModel: MainActivityViewModel, delayMillis: Long) {
    viewModel.isCheckingLastTrip = true
    // Setting isCheckingLastTrip to false elsewhere also ends the loop after the current delay.
    while (viewModel.isCheckingLastTrip) {
        if (viewModel.preferenceStore.getInt("last_trip") >= 60) {
            viewModel.isCheckingLastTrip = false
            viewModel.lastTripVisible.value = (true)
        } else {
            viewModel.preferenceStore.putInt2(
                "last_trip",
                viewModel.preferenceStore.getInt("last_trip") + 1
            )
        }
        delay(delayMillis)
    }
}
