/*
 * Sends the accepted ride id with the access token, which becomes an empty string when null.
 */
package app.repository

class GetConnectToPassengerRideDetails(private val repository: RepositoryImpl, private val rideId:Int) {
   suspend operator fun invoke() = repository.api.sendAcceptedData(repository.getAccessToken()?:"",rideId)
}
