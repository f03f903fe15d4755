/*
 * Sends the driver's rejection of a ride request through submitSupportTicket. It then calls
 * scheduleServiceStop with true on Success, on Failure and on a caught exception alike.
 */
package app.domain.ride

import app.ui.secondarynumber.ApiResult

/**
 * Handles driver rejecting a ride request.
 */
suspend fun driverRejectRequest(
    useCase: RideRequestUseCase,
    requestId: String,
    userId: String,
    driverId: String
) {
    try {
        val result = useCase.sendRideRequestAnalytics.submitSupportTicket(
            requestId,
            userId,
            driverId
        )

        if (result is ApiResult.Success) {
            useCase.scheduleServiceStop(0, driverId.toInt(), true)
        } else if (result is ApiResult.Failure) {
            useCase.scheduleServiceStop(0, driverId.toInt(), true)
        }
    } catch (e: Exception) {
        useCase.scheduleServiceStop(0, driverId.toInt(), true)
    }
}
