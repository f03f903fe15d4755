/*
 * Loads the delivery list for an optional search query using the stored session token. It
 * publishes the list or an API failure message into the view model and clears isLoading when done.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.RideHistoryViewModel

// Coroutine body of RideHistoryViewModel.getDeliveryList.
suspend fun rideHistoryDeliveryListCoroutine(viewModel: RideHistoryViewModel, searchQuery: String?) {
        try {
            // Without a token the fetch is skipped and only isLoading is cleared.
            val token = viewModel.sessionStore.getToken() ?: run {
                viewModel.isLoading.value = false
                return
            }
            // A null searchQuery is passed through to the API unchanged.
            val result = viewModel.driverApi.fetchDeliveryList(token, searchQuery)
            when (result) {
                is ApiResult.Success -> { viewModel.deliveryList.value = result.data }
                is ApiResult.Failure -> { viewModel.failureMessage.value = result.exception.message }
                else -> {}
            }
            viewModel.isLoading.value = false
        } catch (e: Exception) {
        AppUtils.logError(e)
        // Thrown exceptions go to errorMessage, while API failures above go to failureMessage.
        viewModel.errorMessage.value = e.message
            viewModel.isLoading.value = false
        }
    }
