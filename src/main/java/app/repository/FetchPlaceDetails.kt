/*
 * Fetches details for one place within a search session, signing the request with an HMAC-SHA256
 * of the stored access token and RideState.backupKeyValue.
 */
package app.repository

import app.callback.AppUtils
import app.callback.RideState

internal class FetchPlaceDetails(
    private val repository: RepositoryImpl,
    private val placeId: String,
    private val sessionId: String
) {
    suspend operator fun invoke() = repository.accountApi.getPlaceDetails(
        placeId,
        sessionId,
        repository.getAccessToken(),
        AppUtils.hmacSha256(
            repository.getAccessToken(), RideState.backupKeyValue
        )
    )
}
