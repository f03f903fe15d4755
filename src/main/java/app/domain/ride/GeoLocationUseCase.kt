/*
 * Wraps three DriverApi geolocation calls (place details, keyword suggestions and reverse
 * geocoding) and turns each ApiResult into a plain value. Callers never see failure or loading
 * states: any non-success result becomes null, an empty list or an empty string.
 */
package app.domain.ride

import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.geolocation.PlaceDetailsResult
import com.Vallabex.driver.data.networkPojo.geolocation.Prediction
import driver.api.DriverApi

class GeoLocationUseCase(val repository: DriverApi) {

    suspend fun getPlaceDetails(placeId: String, sessionToken: String): PlaceDetailsResult? {
        return when (val responseState = repository.fetchPlaceDetails(placeId, sessionToken)) {
            is ApiResult.Success -> {
                // On success the body is validated before its result is returned, and a null body
                // gives null.
                responseState.data?.run {
                    validate()
                    result
                }
            }
            else -> null
        }
    }

    suspend fun getPlacesSuggestion(
        keyword: String,
        latitude: Double,
        longitude: Double
    ): List<Prediction?> {
        return when (val responseState = repository.searchPlaces(keyword, latitude, longitude)) {
            is ApiResult.Success -> responseState.data.predictions ?: emptyList()
            else -> emptyList()
        }
    }

    suspend fun getShortFormattedAddress(latitude: Double, longitude: Double): String {
        return when (val response = repository.reverseGeocode(latitude, longitude)) {
            is ApiResult.Failure, ApiResult.Loading, null -> ""
            is ApiResult.Success -> {
                val data = response.data
                // Prefers shortAddress and falls back to formattedAddress when it is null or
                // empty, then to an empty string.
                data.result?.shortAddress.takeUnless {
                    it.isNullOrEmpty()
                } ?: data.result?.formattedAddress ?: ""
            }
        }
    }
}
