/*
 * Fetches the allowed car types using the stored access token. It publishes either the result or
 * the failure's message on the view model's fields, and clears isLoading on success, failure or
 * exception.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.VehicleSelectionViewModel

suspend fun VehicleSelectionViewModel.runAllowedCarType() {
    try {
        // With no stored token the function returns at once and leaves isLoading and errorMessage
        // unchanged.
        val token = sessionStore.getAccessToken() ?: return
        when (val apiResult = driverApi.fetchCarData(token)) {
            is ApiResult.Success -> {
                isLoading.value = false
                allowedCarTypeResult.value = apiResult.value
            }
            is ApiResult.Failure -> {
                isLoading.value = false
                errorMessage.value = apiResult.error.message
            }
            else -> {}
        }
    } catch (e: Exception) {
        AppUtils.logError(e)
        isLoading.value = false
        errorMessage.value = e.message
    }
}
