/*
 * Turns a picked search prediction into place details and hands its terms and the place to the
 * repository. It also maps a selected search item into a cache record of a given place type. The
 * Save actions call buildSaveRequest and then use repo to store the result.
 */
package app.domain.ride

import app.callback.stringOrEmpty
import app.callback.unboxDoubleOrDefault
import app.model.LocationCacheItem
import app.model.PlaceType
import com.Vallabex.driver.data.networkPojo.geolocation.PlaceDetailsResult
import com.Vallabex.driver.data.networkPojo.geolocation.Prediction
import com.Vallabex.driver.presenter.model.LocSearchItemData
import driver.api.DriverApi

class LocationSearchUseCase(
    val repo: DriverApi,
    private val geoLocationUseCase: GeoLocationUseCase
) {

    suspend fun processSearchResult(prediction: Prediction): PlaceDetailsResult? {
        val place = geoLocationUseCase.getPlaceDetails(
            placeId = prediction.placeId.stringOrEmpty(),
            prediction.sessionToken.stringOrEmpty()
        )
        // Details are fetched first even when terms are null. If either terms or details are
        // missing, acceptTerms is skipped and null is returned.
        val terms = prediction.terms ?: return null
        if (place == null) return null
        repo.acceptTerms(terms, place)
        return place
    }

    fun buildSaveRequest(
        data: LocSearchItemData,
        type: PlaceType
    ): LocationCacheItem {
        return LocationCacheItem(
            type = type,
            lat = data.lat.unboxDoubleOrDefault(),
            lon = data.lon.unboxDoubleOrDefault(),
            fullAddress = data.fullAddress,
            mainAddress = data.mainAddress,
            secondaryAddress = data.secondaryAddress,
        )
    }
}
