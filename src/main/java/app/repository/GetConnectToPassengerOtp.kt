/*
 * Requests the choose-your-driver OTP and sends an empty token when the access token is null.
 */
package app.repository

class GetConnectToPassengerOtp(private val repository: RepositoryImpl) {
   suspend operator fun invoke() = repository.api.sendChooseYourDriverOtp(repository.getAccessToken()?:"")
}
