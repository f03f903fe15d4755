/*
 * Passes the given event name to the repository's setAuthToken and does nothing else.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.VehicleSelectionViewModel

internal suspend fun VehicleEventLogCoroutine(
    viewModel: VehicleSelectionViewModel,
    eventName: String
) {
    viewModel.repository.setAuthToken(eventName)
}
