/*
 * Publishes a location search item to liveData, first filling in its latitude and longitude from
 * place details when its latitude is null or -1.
 */
package app.driver.coroutines

import callback.logNullSuspend
import callback.stringOrEmpty
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel

suspend fun LocationSearchViewModel.locSearchItemCoroutine(it: LocSearchItemData) {

    // A latitude of -1 means the coordinates still have to be looked up
    if (it.latitude == null || it.latitude == -1.0) {
        val details = geoLocationUseCase.getPlaceDetails(
            stringOrEmpty(it.placeId),
            stringOrEmpty(it.sessionToken)
        ) ?: run { liveData.value = null; return }
        // If the details have no latLng, nothing is posted. If they do, the same item is changed
        // in place and then posted.
        details.latLng?.let { response ->
            logNullSuspend { liveData.value = null }
            it.latitude = response.latitude
            it.longitude = response.longitude
            liveData.value = it
        }
        return
    }
    liveData.value = it
}
