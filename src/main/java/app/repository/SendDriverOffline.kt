/*
 * Reports the driver offline with a reason code, sending an empty token when no access token is
 * stored.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.sosRespBody.SosReqBody

class SendDriverOffline(private val repository: RepositoryImpl, private val reason: Int) {
    suspend operator fun invoke() = repository.api.reportOfflineWithReason(
        SosReqBody(repository.getAccessToken() ?: "", reason)
    )
}
