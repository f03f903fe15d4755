/*
 * Turns a chosen location search item into a destination. It writes the address into fareEstimate
 * and addressText, then takes the item's own latitude and longitude or else resolves the place
 * through locationSearchUseCase. Finally it posts the coordinate to latLng and copies it into
 * fareEstimate, with all of this work running inside viewModel.runSafely.
 */
package app.driver.coroutines

import com.Vallabex.driver.data.networkPojo.geolocation.Prediction
import com.Vallabex.driver.data.networkPojo.geolocation.Terms
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.viewmodel.WalkinViewModel
import com.google.android.gms.maps.model.LatLng

/**
 * Body of the coroutine launched by WalkinViewModel.processSearchResult.
 */
internal suspend fun searchResultProcessTask(
    viewModel: WalkinViewModel,
    searchItem: LocSearchItemData
) {
    viewModel.runSafely { resolvePlaceTask(viewModel, searchItem) }
}

/** Store the item's address, resolve its coordinate, then push it into the view-model fields. */
private suspend fun resolvePlaceTask(
    viewModel: WalkinViewModel,
    searchItem: LocSearchItemData
) {
    val resolvedAddress = searchItem.address
    viewModel.fareEstimate.address = resolvedAddress
    viewModel.fareEstimate.address = resolvedAddress
    // postValue works from any thread, unlike setting value directly.
    viewModel.addressText.postValue(resolvedAddress)
    // Use the item's own coordinate when it has one; otherwise look the place up.
    val latitude = searchItem.latitude
    val longitude = searchItem.longitude
    var resolvedCoordinate =
        if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
    if (resolvedCoordinate == null) {
        val terms = Terms(
            searchItem.address,
            searchItem.mainText,
            searchItem.secondaryText
        )
        // The search session token is carried onto the Prediction built for the lookup.
        val suggestion = Prediction(placeId = searchItem.placeId, terms = terms)
            .apply { sessionToken = searchItem.sessionToken }
        val rawCoordinates = viewModel.locationSearchUseCase.processSearchResult(suggestion)?.coordinates
        resolvedCoordinate = if (rawCoordinates != null) {
            // Index 0 is read as latitude and index 1 as longitude.
            LatLng(rawCoordinates[0], rawCoordinates[1])
        } else {
            null
        }
    }
    // With no coordinate the address stays written, but latLng and the fare destination keep their
    // earlier values.
    val coordinate = resolvedCoordinate ?: return
    viewModel.latLng.postValue(coordinate)
    viewModel.fareEstimate.destinationLatitude = coordinate.latitude
    viewModel.fareEstimate.destinationLongitude = coordinate.longitude
}
