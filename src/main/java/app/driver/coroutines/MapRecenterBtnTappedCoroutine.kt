/*
 * Handles the map recenter tap by polling driverApi for ride requests.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun MainActivityViewModel.mapRecenterBtnTapped(){
    driverApi.pollRideRequests()
}
