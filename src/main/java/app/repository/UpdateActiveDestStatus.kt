/*
 * Updates the preferred destination's status through the API with the given integer status.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.prefDestination.UpdateActiveDestinationReq

class UpdateActiveDestStatus(private val repository: RepositoryImpl,
                             private val status:Int
) {
    suspend operator fun invoke() = repository.api.updatePreferredDestinationStatus(
        UpdateActiveDestinationReq(status).apply {
            // The token is set after the request is built. A null token is passed through
            // unchanged rather than replaced with an empty string.
            this.accessToken = repository.getAccessToken()
        })
}
