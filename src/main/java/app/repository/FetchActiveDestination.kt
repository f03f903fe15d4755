/*
 * Requests the active preferred destination, authenticated with the given token or, if that is
 * null, the repository's stored access token.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.BaseRequest

class FetchActiveDestination(
    private val repository: RepositoryImpl,
    private val token: String?
) {
    suspend operator fun invoke() = repository.api.getActivePreferredDestination(
        BaseRequest().apply {
            accessToken = token ?: repository.getAccessToken()
        }
    )
}
