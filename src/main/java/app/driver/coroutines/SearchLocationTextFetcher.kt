/*
 * Reverse-geocodes a LatLng, keeps the result as selectedLocation and posts its address to
 * locationText.
 */
package app.driver.coroutines

import app.callback.stringOrEmpty
import app.callback.unboxDoubleOrDefault
import com.Vallabex.driver.data.networkPojo.geolocation.GeoLocationResponse
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.viewmodel.MapLocationSelectionViewModel
import com.google.android.gms.maps.model.LatLng
import app.ui.secondarynumber.ApiResult

internal suspend fun searchLocationText(
    mapLocationSelectionViewModel: MapLocationSelectionViewModel,
    latLong: LatLng
) {
    // A Failure, Loading or null result clears selectedLocation, and locationText then keeps its
    // previous value.
    mapLocationSelectionViewModel.selectedLocation =
        when (val apiResource = mapLocationSelectionViewModel.geoLocationUseCase.repository.reverseGeocode(
            latLong.latitude,
            latLong.longitude
        )) {
            is ApiResult.Failure, ApiResult.Loading, null -> null

            is ApiResult.Success -> {
                val it = apiResource.data as GeoLocationResponse
                // The coordinates come from the response rather than from latLong, and a missing
                // lat or lng falls back to unboxDoubleOrDefault's default.
                LocSearchItemData(
                    it.result?.location?.lat.unboxDoubleOrDefault(),
                    it.result?.location?.lng.unboxDoubleOrDefault(), it.formattedAddress(),
                    it.result?.placeName.stringOrEmpty(),
                    it.formattedAddress()
                )
            }
        }
    mapLocationSelectionViewModel.selectedLocation?.address?.let { mapLocationSelectionViewModel.locationText.postValue(it) }
}
