/*
 * Fetches booked-ride history for the stored access token, choosing the endpoint by ride type.
 */
package app.repository

import retrofit2.Response

suspend fun bookedRidesFetch(
    rideType: Int,
    repository : RepositoryImpl,
    language: String,
): Response<BookedRidesWrapper> =
    when (rideType) {
        // Only rideType 0 uses bookingHistory; any other value, such as 1 or -1, goes to
        // expressHistory.
        0 -> repository.api.bookingHistory(repository.accessToken.orEmpty(), language)
        else -> repository.api.expressHistory(repository.accessToken.orEmpty(), language)
    }
