/*
 * Turns a map position into a short address, then stores it in state().locationText and posts it
 * to addressLiveData.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinViewModel
import com.google.android.gms.maps.model.LatLng

// Body of the coroutine launched by WalkinViewModel.requestSearchLocationText.
suspend fun WalkinViewModel.runRequestSearchLocationText(status: LatLng) {
    val response = geoLocationUseCase.getShortFormattedAddress(status.latitude, status.longitude)
    state().locationText = response
    addressLiveData.postValue(response)
}
