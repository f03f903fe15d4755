/*
 * Suspends to load session data from the driver API and stores the result in deviceData.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

internal suspend fun MainActivityViewModel.doGetDeviceData() {
  deviceData.value = driverApi.loadSessionData()
}
