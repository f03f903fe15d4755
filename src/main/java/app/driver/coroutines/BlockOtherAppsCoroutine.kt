/*
 * Calls the driver API to block other apps and, on success, publishes the returned data through
 * blockOtherAppsResult; a failure result or an exception leaves that LiveData unchanged.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.BlockOtherAppsReqBody
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun MainActivityViewModel.blockOtherAppsApi(reqBody: BlockOtherAppsReqBody) {
    try {
        val result = driverApiCall.blockOtherApps(reqBody)
        if (result is ApiResult.Success) {
            (blockOtherAppsResult as MutableLiveData<Any?>).value = result.data
        } else if (result is ApiResult.Failure) {
            // Failures are ignored
        }
    } catch (e: Exception) {
        // Exceptions are only logged and not rethrown, so callers see no error.
        AppUtils.logException(e)
    }
}
