/*
 * Accepts a ride request on the server and, on success, removes it from the ringing queue. When
 * the response is back-to-back, it also fills RideState from the response and builds the app's
 * EngagementInfo before setting requestAccepted. acceptResult receives the response whether or not
 * backToBack is 1. Every path clears isLoading, and failures and exceptions publish an error
 * message.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.callback.RideState
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.data.networkPojo.EngagementInfo
import com.Vallabex.driver.presenter.viewmodel.FullScreenRequestViewModel
import com.google.android.gms.maps.model.LatLng

suspend fun FullScreenRequestViewModel.runDriverAcceptRequest(
    sessionToken: String,
    rideId: String,
    requestId: String,
    pickupLocation: LatLng
) {
    try {
        when (val apiResult = driverApi.acceptRideRequest(sessionToken, rideId, requestId, pickupLocation)) {
            is ApiResult.Success -> {
                isLoading.value = false
                // As the notification's Accept: the request leaves the queue (the last one stops the ringing).
                (activity as ContractorApp).rideRequestUseCase.scheduleServiceStop(0, requestId.toIntOrNull() ?: -1, false)
                val response = apiResult.value
                // Only a backToBack value of exactly 1 triggers the ride-state setup; any other
                // value goes straight to publishing acceptResult.
                if (response.backToBack == 1) {
                    val user = response.userData
                    // When the user or a field is missing, a fixed placeholder image address and
                    // empty name and phone strings are used.
                    RideState.customerImageKey = user?.userImage ?: "http://i68.tinypic.com/2hr2zwp.jpg"
                    RideState.customerNameKey = user?.userName ?: ""
                    RideState.customerPhoneKey = user?.phoneNo ?: ""
                    RideState.defaultFare = AppUtils.parseBanglaNumber(AppUtils.priceFormat.format(user?.userRating ?: 5.0))
                    // pendingTrips is reset to 0 here and then copied into EngagementInfo's last
                    // argument.
                    RideState.pendingTrips = 0
                    RideState.bearing = response.manualDestinationLatitude ?: 0.0
                    RideState.heading = response.manualDestinationLongitude ?: 0.0
                    RideState.destinationKey = response.manualDestinationAddress ?: ""
                    (activity as ContractorApp).engagementInfo = EngagementInfo(
                        RideState.lastPaymentId,
                        requestId.toIntOrNull() ?: -1,
                        null,
                        1,
                        RideState.lastDriverId,
                        RideState.tipAmount,
                        RideState.defaultFare,
                        RideState.walletBalance,
                        RideState.pendingCount,
                        "",
                        RideState.lastStatusText,
                        RideState.destinationKey,
                        RideState.bearing,
                        RideState.heading,
                        RideState.customerNameKey,
                        RideState.customerPhoneKey,
                        RideState.customerNameKey,
                        RideState.customerPhoneKey,
                        RideState.customerImageKey,
                        0,
                        0.0,
                        0L,
                        RideState.lastCouponId,
                        RideState.pendingTrips
                    )
                    (activity as ContractorApp).requestAccepted.value = response.backToBack == 1
                }
                // This is set after the engagement setup, so observers of acceptResult already
                // find RideState and engagementInfo updated.
                acceptResult.value = response
            }
            is ApiResult.Failure -> {
                isLoading.value = false
                errorMessage.value = apiResult.error.message
            }
            else -> isLoading.value = false
        }
    } catch (e: Exception) {
        AppUtils.logError(e)
        isLoading.value = false
        errorMessage.value = e.message
    }
}
