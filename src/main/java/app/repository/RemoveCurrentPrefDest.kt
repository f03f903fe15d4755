/*
 * Asks the API to remove the preferred destination by sending a BaseRequest whose access token is
 * set from the repository.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.BaseRequest

class RemoveCurrentPrefDest(private val repository: RepositoryImpl){
    suspend operator fun invoke() = repository.api.removePreferredDestination(
        BaseRequest().apply { this.accessToken = repository.getAccessToken() })
}
