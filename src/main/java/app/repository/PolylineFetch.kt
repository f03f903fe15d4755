/*
 * Requests a route polyline between two coordinate pairs from the account API and returns the raw
 * response body.
 */
package app.repository

import app.callback.AppUtils
import app.callback.stringOrEmpty
import okhttp3.ResponseBody

/**
 * Each point is sent as "lat,lon" using Double's string form, so 12.5 and 77.25 become
 * "12.5,77.25". A missing access token becomes an empty string for both the token and the URL
 * builder.
 */
suspend fun polylineFetch(
    repository : RepositoryImpl,
    originLat: Double,
    originLon: Double,
    destinationLat: Double,
    destinationLon: Double,
    mapKey: String,
): ResponseBody =
    repository.accountApi.getPolyline(
        origin = "$originLat,$originLon",
        destination = "$destinationLat,$destinationLon",
        token = repository.prefs.accessToken.stringOrEmpty(),
        url = AppUtils.helpers.buildApiUrl(repository.prefs.accessToken.stringOrEmpty(), mapKey).stringOrEmpty(),
    )
