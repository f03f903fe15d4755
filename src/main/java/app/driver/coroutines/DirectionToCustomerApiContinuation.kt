/*
 * Fetches the current route and publishes it to directionResult. Failures leave it unchanged and
 * exceptions are only logged.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun MainActivityViewModel.runDirectionToCustomerApi() {
    try {
        // directionResult is also written by runDirectionToDestinationApi, so the call that
        // finishes last wins.
        when (val apiResult = driverApi.fetchCurrentRoute()) {
            is ApiResult.Success -> directionResult.value = apiResult.value
            is ApiResult.Failure -> {}
            else -> {}
        }
    } catch (e: Exception) {
        AppUtils.logError(e)
    }
}
