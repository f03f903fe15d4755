/*
 * Asks the driver API to send an arrival notice, without catching failures.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun checkDeviceDataCoroutine(viewModel: MainActivityViewModel) {
    viewModel.driverApi.notifyArrival()
}
