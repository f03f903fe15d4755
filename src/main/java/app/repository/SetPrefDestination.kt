/*
 * Passes the caller-built SetPrefDestRequest straight to the API. This use case does not add an
 * access token itself.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.prefDestination.SetPrefDestRequest

class SetPrefDestination(private val repository: RepositoryImpl,private val request: SetPrefDestRequest) {
    suspend operator fun invoke()=repository.api.setPreferredDestination(request)
}
