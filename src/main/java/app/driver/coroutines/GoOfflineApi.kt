/*
 * Loads the stored driver id and, if there is one, calls changeAvailability with it. It then
 * publishes the result data to availabilityResult or a message to errorMessage. Success, failure
 * and thrown exceptions each clear isLoading.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.callback.RideState
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * Calls the go-offline API for the stored driver and publishes the result.
 */
suspend fun MainActivityViewModel.goOfflineApi() {
    try {
        // Without a stored id the function returns at once, leaving isLoading and the LiveData
        // untouched.
        val driverId = driverIdStore.load() ?: return
        when (val result = driverApi.changeAvailability(driverId)) {
            is ApiResult.Success -> {
                // Success also zeroes the shared RideState.timeout.
                RideState.timeout = 0
                isLoading.value =  (false)
                (availabilityResult as MutableLiveData<Any?>).value = result.data
            }
            is ApiResult.Failure -> {
                isLoading.value =  (false)
                errorMessage.value = (result.exception.message)
            }
            else -> {}
        }
    } catch (ex: Exception) {
        AppUtils.logException(ex)
        isLoading.value =  (false)
        errorMessage.value = (ex.message)
    }
}
