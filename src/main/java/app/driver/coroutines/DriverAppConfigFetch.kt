/*
 * Fetches the driver app config for the vehicle type saved in sessionStore and posts either the
 * data or the failure message to the view model's LiveData.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

// Body of the coroutine launched by MainActivityViewModel.driverAppConfigApi.
suspend fun MainActivityViewModel.runDriverAppConfigApi() {
    try {
        val activeVehicleType = sessionStore.getInt("ACTIVE_VEHICLE_TYPE")
        when (val result = driverApi.fetchDriverConfig(activeVehicleType)) {
            is ApiResult.Success -> {
                (driverAppConfigLiveData as MutableLiveData<Any?>).postValue(result.data)
            }
            is ApiResult.Failure -> {
                driverAppConfigErrorLiveData.postValue(result.exception.message)
            }
            else -> {}
        }
    } catch (ex: Exception) {
        // Thrown exceptions are only logged, so observers of driverAppConfigErrorLiveData see
        // nothing in that case.
        AppUtils.logException(ex)
    }
}
