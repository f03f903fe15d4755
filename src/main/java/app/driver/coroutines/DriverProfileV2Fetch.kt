/*
 * Fetches the driver profile through driverApi and posts the data to profileLiveData or the
 * failure message to profileErrorLiveData.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel

// Body of the coroutine launched by SecondaryNumberViewModel.driverProfileV2.
suspend fun SecondaryNumberViewModel.runFetchDriverProfileV2() {
    try {
        when (val result = driverApi.fetchDriverProfileV2()) {
            is ApiResult.Success -> {
                (profileLiveData as MutableLiveData<Any?>).postValue(result.data)
            }
            is ApiResult.Failure -> {
                profileErrorLiveData.postValue(result.exception.message)
            }
            else -> {}
        }
    } catch (ex: Exception) {
        // Thrown exceptions are logged and also posted to profileErrorLiveData, so observers see
        // them the same way as an ApiResult.Failure.
        AppUtils.logException(ex)
        profileErrorLiveData.postValue(ex.message)
    }

}
