/*
 * Searches places for a query near a coordinate, sent as strings, and signs the call with an
 * HMAC-SHA256 of the access token and RideState.primaryKeyValue.
 */
package app.repository

import app.callback.AppUtils
import app.callback.RideState

internal class FetchPlacesSearch(
    private val repository: RepositoryImpl,
    private val query: String,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke() = repository.accountApi.searchPlaces(
        query, repository.getAccessToken(),
        latitude.toString(), longitude.toString(),
        AppUtils.hmacSha256(
            repository.getAccessToken(), RideState.primaryKeyValue
        )
    )
}
