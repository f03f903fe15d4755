/*
 * Ends a ride through the endpoint chosen by ride type, records the pending ride count in
 * preferences, and logs a ride completion analytics event when the response carries ride details.
 * The API call comes first, so if it throws, nothing is stored or logged.
 */
package app.repository

import app.callback.RideState
import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.data.networkPojo.EndRideResponse
import helpers.ParamUtils
import logging.Logger

internal class SendEndRide(
    private val rideType: Int,
    private val repository: RepositoryImpl,
    private val body: EndRideReqBody
) {
    suspend operator fun invoke(): BaseResponse {
        // A rideType of 0 uses endRide and 2 uses the airport express endpoint; every other value,
        // 1 and negatives included, uses endRideV2.
        val response = when (rideType) {
            0 -> repository.api.endRide(body)
            2 -> repository.api.endAirportExpressRide(body)
            else -> repository.api.endRideV2(body)
        }
        // The pending count is read after the end call returns; the stored value comes from a
        // second getPendingRideCount call, not from count.
        val count = repository.getPendingRideCount()
        Logger.tag("CHECK_E_ID").log(count.toString())
        repository.prefs.putInt(RideState.discrepancyKey, repository.getPendingRideCount())
        // Log the ride completion event for the first user of the response
        (response as? EndRideResponse)?.let { data ->
            data.users?.firstOrNull()?.let { user ->
                val param = hashMapOf<String, Any>()
                ParamUtils.putInt(data.flag ?: -1, param, "response_flag")
                ParamUtils.putInt(user.engagementId ?: -1, param, "engagement_id")
                ParamUtils.putInt(user.sessionId ?: -1, param, "session_id")
                ParamUtils.putInt(user.userId ?: -1, param, "customer_id")
                AnalyticsParams.putDouble(RideState.location?.latitude ?: 0.0, param, "current_lat")
                AnalyticsParams.putDouble(RideState.location?.longitude ?: 0.0, param, "current_lng")
                AnalyticsParams.putDouble(user.rideDistance ?: 0.0, param, "current_location_to_pickup_point_distance")
                ParamUtils.putInt(user.paymentMethodUser ?: -1, param, "payment_method")
                AnalyticsParams.putDouble(user.totalRideTime ?: 0.0, param, "estimated_time_of_ride")
                AnalyticsParams.putDouble(user.tip ?: 0.0, param, "tip")
                ParamUtils.putInt(repository.prefs.getInt("DRIVER_TYPE_SP"), param, "driver_type")
                ParamUtils.putInt(RideState.pendingCount, param, "walk_in_driver_type")
                repository.analytics.logEvent("D_RIDE_COMPLETION", param)
            }
        }
        // The response is returned as is, whether or not an event was logged.
        return response
    }
}
