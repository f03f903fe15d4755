/*
 * Sends an SOS with the stored access token, or an empty one if none.
 */
package app.repository

class SendDriverSos(
    private val repository: RepositoryImpl,
) {
    suspend operator fun invoke() =  repository.api.sendSos(repository.getAccessToken() ?: "")
}
