package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.ConfirmPrefDestViewModel

/**
 * Updates the selected arrival time in [ConfirmPrefDestViewModel.arrivalTimeFlow].
 */
suspend fun ConfirmPrefDestViewModel.updateSelectedArrivalTime(hour: Int, minute: Int) {
    // Hour and minute are passed on unchecked; emit may suspend, depending on the flow's
    // buffering.
    arrivalTimeFlow.emit(createArrivalTime(hour, minute))
}
