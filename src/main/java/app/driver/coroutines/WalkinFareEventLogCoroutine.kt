/*
 * Syncs offline data through driverApi, then checks for a new ride.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel

suspend fun WalkinFareViewModel.eventLog() {
    driverApi.syncOfflineData()
    driverApi.checkForNewRide()
}
