/*
 * Sends the driver's chosen destination, with an optional arrival time, to the repository and
 * emits one ConfirmDestinationResult into the LiveData scope. The time comes first, then the
 * coordinates are checked, then the request is made, and only a successful request reduces the
 * remaining destination count. A failed or incomplete request emits false with no data.
 */
package app.driver.coroutines

import androidx.lifecycle.LiveDataScope
import app.callback.logNullSuspend
import app.ride.data.ConfirmDestinationResult
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.prefDestination.SetDestinationResponse
import com.Vallabex.driver.presenter.viewmodel.ConfirmPrefDestViewModel
import java.util.Calendar

internal suspend fun confirmDestination(
    prefDestFlow: LiveDataScope<ConfirmDestinationResult>,
    confirmPrefDestViewModel: ConfirmPrefDestViewModel
) {
    // Any timeSelection value makes the arrival time required; if arrivalTime is null the function
    // returns before emitting anything.
    val destDate = if (confirmPrefDestViewModel.timeSelection.value != null) {
        val (h, m) = confirmPrefDestViewModel.arrivalTime.value ?: return
        // Uses today's date with hour and minute replaced, so arrival (18, 30) becomes today at
        // 18:30, formatted by timeFormat.
        Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, h)
            set(Calendar.MINUTE, m)
        }.let {
            confirmPrefDestViewModel.timeFormat.format(it.time)
        }
    } else {
        null
    }
    val result = with(confirmPrefDestViewModel.prefDestUseCase) {
        val destination = confirmPrefDestViewModel.selectedLocation
        val lat = destination?.latitude
        if (destination == null || lat == null) {
            logNullSuspend { prefDestFlow.emit(ConfirmDestinationResult(false, null)) }
            return
        }
        val lon = destination.longitude
        if (lon == null) {
            logNullSuspend { prefDestFlow.emit(ConfirmDestinationResult(false, null)) }
            return
        }
        repository.setDestination(destDate, lat, lon)
    }
    if (result !is ApiResult.Success) {
        prefDestFlow.emit(ConfirmDestinationResult(false, null))
        return
    }
    // The count drops by one only after success, and its boolean becomes the success flag, so an
    // accepted destination can still emit false.
    val isDecremented = confirmPrefDestViewModel.prefDestUseCase.reduceRemainingDestCount(1)
    prefDestFlow.emit(ConfirmDestinationResult(isDecremented, result.data as SetDestinationResponse))
}
