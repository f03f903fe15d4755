/*
 * Sends an error message to the errorLog endpoint through execApiCall, along with the unread and
 * pending-ride counts.
 */
package app.repository

import app.network.ApiResult

suspend fun errorLogSend(repository : RepositoryImpl, errorMsg: String): ApiResult<OtpError500Wrapper> =
    repository.execApiCall {
        // The phone field carries fetchUnreadCount() and ride_id carries getPendingRideCount() as
        // text; the remaining order fields are sent empty.
        repository.api.errorLog(
            access_token = repository.accessToken.orEmpty(),
            phone = repository.fetchUnreadCount().toString(),
            vehicle_service = "",
            discount = "",
            ride_id = repository.getPendingRideCount().toString(),
            pickup_address = "",
            dropoff_address = "",
            exception = errorMsg,
        )
    }
