/*
 * Sends an hourly tracking record for an engagement and device, with the unread count and the last
 * known position.
 */
package app.repository

import app.callback.RideState
import com.Vallabex.driver.data.networkPojo.HourlyReqBody

internal class SendDeviceTrackerData(
    private val repository: RepositoryImpl,
    private val engagementCode: String,
    private val deviceId: String
) {
    /**
     * Coordinates become 0.0 when RideState.location is null; the other fields are fixed at -1,
     * empty strings and a final 1.
     */
    suspend operator fun invoke() = repository.api.insertHourlyTracking(
        HourlyReqBody(
            engagementCode, -1, repository.fetchUnreadCount(), deviceId, -1,
            RideState.location?.latitude ?: 0.0, RideState.location?.longitude ?: 0.0, "",
            "", "", -1, "", -1, 1
        )
    )
}
