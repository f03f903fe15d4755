/*
 * Calls getDeviceId on the driver API, discarding its result, and clears loading whether the call
 * returns or throws, logging any exception.
 */
package app.driver.coroutines

import app.callback.AppUtils
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * Body of the coroutine launched by MainActivityViewModel.updatePushyPushTokenApi.
 */
internal suspend fun pushyTokenUpdateTask(viewModel: MainActivityViewModel) {
    try {
        viewModel.driverApi.getDeviceId()
        viewModel.loading.value = (false)
    } catch (e: Exception) {
        AppUtils.helpers.logError(e)
        viewModel.loading.value = (false)
    }
}
