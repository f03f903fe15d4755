/*
 * Fetches directions into the same directionResult field that runDirectionToCustomerApi fills, so
 * observers see one route whichever call produced it. Failures are ignored and exceptions are
 * logged.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun MainActivityViewModel.runDirectionToDestinationApi() {
    try {
        when (val apiResult = driverApi.fetchDirections()) {
            is ApiResult.Success -> directionResult.value = apiResult.value
            is ApiResult.Failure -> {}
            else -> {}
        }
    } catch (e: Exception) {
        AppUtils.logError(e)
    }
}
