/*
 * Looks up geolocation data for the given coordinates through the account API.
 */
package app.repository

import app.callback.AppUtils
import app.callback.RideState
import app.callback.stringOrEmpty

class GetGeoLocationData(private val repository: RepositoryImpl,val latitude:Double,val longitude:Double) {
    /**
     * The first argument is an HMAC-SHA256 of the access token keyed with the secondary key value.
     * The coordinates are sent as their default Double string form.
     */
    suspend operator fun invoke() = repository.accountApi.getGeoLocation(AppUtils.helpers.hmacSha256(repository.getAccessToken(), RideState.secondaryKeyValue).stringOrEmpty(),
        repository.getAccessToken().stringOrEmpty(),latitude.toString(),longitude.toString())
}
