/*
 * Fetches the driver's booked rides for one ride status through the driver API and pushes the
 * rides list, or an error message, into BookedMissedRidesHistoryViewModel, clearing loading on
 * success, failure and thrown exceptions.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.BookedRidesRespBody
import com.Vallabex.driver.presenter.viewmodel.BookedMissedRidesHistoryViewModel

/**
 * Body of the coroutine launched by BookedMissedRidesHistoryViewModel.getBookedRides.
 */
internal suspend fun bookedRidesTask(viewModel: BookedMissedRidesHistoryViewModel, rideStatus: Int) {
    try {
        when (val result = viewModel.driverApi.confirmCarSwitch(rideStatus)) {
            is ApiResult.Success -> {
                viewModel.loading.value = (false)
                // The success payload is cast to BookedRidesRespBody; a payload of another type
                // throws ClassCastException, which the catch turns into an error message.
                viewModel.bookedRides.value = ((result.data as BookedRidesRespBody).rides)
            }

            is ApiResult.Failure -> {
                viewModel.loading.value = (false)
                viewModel.errorMessage.value = (result.exception.message)
            }

            ApiResult.Loading -> Unit
        }
    } catch (e: Exception) {
        AppUtils.helpers.logError(e)
        viewModel.loading.value = (false)
        viewModel.errorMessage.value = (e.message)
    }
}
