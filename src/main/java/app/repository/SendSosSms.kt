/*
 * Sends an SOS request with the access token, or an empty string when it is null.
 */
package app.repository

class SendSosSms(private val repository: RepositoryImpl) {
    suspend operator fun invoke() =repository.api.sendSos(repository.getAccessToken()?:"")
}
