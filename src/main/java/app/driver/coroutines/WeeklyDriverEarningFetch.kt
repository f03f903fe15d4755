/*
 * Fetches the driver's weekly earnings between the two period bounds using the session access
 * token. It posts the data or the error message, and every path after a request clears the loading
 * flag.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

// Body of the coroutine launched by MainActivityViewModel.weeklyDriverEarning.
suspend fun MainActivityViewModel.runWeeklyDriverEarningApi(periodStart: String, periodEnd: String) {
    try {
        // With no stored access token the function returns quietly: no request is sent, no error
        // is posted, and loadingLiveData is not touched.
        val accessToken = sessionStore.accessToken ?: return
        when (val result = driverApi.fetchWeeklyEarnings(accessToken, periodStart, periodEnd)) {
            is ApiResult.Success -> {
                loadingLiveData.postValue(false)
                (weeklyEarningLiveData as MutableLiveData<Any?>).postValue(result.data)
            }
            is ApiResult.Failure -> {
                weeklyEarningErrorLiveData.postValue(result.exception.message)
                loadingLiveData.postValue(false)
            }
            else -> {}
        }
    } catch (ex: Exception) {
        AppUtils.logException(ex)
        weeklyEarningErrorLiveData.postValue(ex.message)
        loadingLiveData.postValue(false)
    }
}
