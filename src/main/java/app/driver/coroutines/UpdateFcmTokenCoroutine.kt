/*
 * Sends the FCM token through the driver API's phone-registration check and logs any exception.
 */
package app.driver.coroutines

import app.callback.AppUtils
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun updateFcmTokenCoroutine(viewModel: MainActivityViewModel, fcmToken: String) {
    try {
        viewModel.driverApi.checkPhoneRegistered(fcmToken)
        // Both paths leave tokenUpdateState false, so false marks the call as finished.
        viewModel.tokenUpdateState.value = false
    } catch (e: Exception) {
        AppUtils.logException(e)
        viewModel.tokenUpdateState.value = false
    }
}
