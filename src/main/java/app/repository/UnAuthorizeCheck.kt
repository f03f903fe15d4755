/*
 * Calls the ride authorization endpoint with the access token and the pending ride count.
 */
package app.repository

class UnAuthorizeCheck(private val repository: RepositoryImpl){
    suspend operator fun invoke() = repository.api.authorizeRide(repository.getAccessToken()?:"",repository.getPendingRideCount())
}
