/*
 * Sends the driver's acceptance of a ride request and, on success, copies the returned ride
 * details into the shared RideState object and the ContractorApp instance. The backToBack flag
 * picks the path. For any value other than 1, the app either fills the engaged-customer fields or
 * restarts at the splash screen. For 1, it fills separate customer keys and builds a new
 * EngagementInfo from them.
 */
package app.domain.ride

import android.content.Intent
import android.util.Log
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.data.networkPojo.EngagementInfo
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.google.android.gms.maps.model.LatLng
import app.ui.secondarynumber.ApiResult
import app.ui.secondarynumber.RideEvents
import app.callback.RideState
import utils.Utils
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handles driver accepting a ride request and updating engagement info.
 */
suspend fun driverAcceptRequest(
    useCase: RideRequestUseCase,
    requestId: String,
    userId: String,
    driverId: String,
    driverLocation: LatLng
) {
    try {
        val result = useCase.sendRideRequestAnalytics.acceptRideRequest(
            requestId,
            userId,
            driverId,
            driverLocation
        )

        if (result is ApiResult.Success) {
            // This runs before any state is touched, so it still happens if a later step throws.
            // The reject path passes true here instead of false.
            useCase.scheduleServiceStop(0, driverId.toInt(), false)

            // After either backToBack branch, including the relaunch, updateEngagement(true) is
            // called on the app.
            val rideDetails = result.data
            val backToBack = rideDetails.backToBack

            // Any value other than exactly 1, such as 0, takes this branch, and 1 takes the
            // back-to-back branch.
            if (backToBack != 1) {
                // When paused, the fields are filled in place and observers are told through
                // rideEvents. Otherwise nothing is copied and the app is relaunched.
                if (RideState.isPaused) {
                    RideState.engagedCustomerImg = rideDetails.userData?.userImage ?: "http://i68.tinypic.com/2hr2zwp.jpg"
                    RideState.engagedCustomerName = rideDetails.userData?.userName ?: ""
                    RideState.engagedCustomerPhone = rideDetails.userData?.phoneNo ?: ""
                    // A missing rating falls back to 5.0, which goes through decimalFormatter and
                    // parseBanglaNumber like a real one.
                    RideState.defaultRadius = Utils.parseBanglaNumber(
                        Utils.decimalFormatter.format(rideDetails.userData?.userRating ?: 5.0)
                    )
                    RideState.totalFare = rideDetails.manualDestinationLatitude ?: 0.0
                    RideState.baseFare = rideDetails.manualDestinationLongitude ?: 0.0
                    RideState.destinationAddress = rideDetails.manualDestinationAddress ?: ""
                    (useCase.context as ContractorApp).rideEvents.postValue(RideEvents.EngagementChanged())
                } else {
                    // Restart the app from the splash screen
                    Intent(useCase.context, SplashScreenActivity::class.java).apply {
                        // startActivity from a non-activity context needs NEW_TASK. CLEAR_TOP and
                        // SINGLE_TOP reuse an existing splash screen rather than stacking a new
                        // copy.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        useCase.context.startActivity(this)
                    }
                }
            } else {
                // These assignments must come before the EngagementInfo constructor below, which
                // reads them back from RideState.
                RideState.customerImageKey = rideDetails.userData?.userImage ?: "http://i68.tinypic.com/2hr2zwp.jpg"
                RideState.customerNameKey = rideDetails.userData?.userName ?: ""
                RideState.customerPhoneKey = rideDetails.userData?.phoneNo ?: ""
                RideState.defaultFare = Utils.parseBanglaNumber(
                    Utils.decimalFormatter.format(rideDetails.userData?.userRating ?: 5.0)
                )
                // This must be reset before the constructor, which takes pendingTrips as its last
                // argument.
                RideState.pendingTrips = 0
                RideState.bearing = rideDetails.manualDestinationLatitude ?: 0.0
                RideState.heading = rideDetails.manualDestinationLongitude ?: 0.0
                RideState.destinationKey = rideDetails.manualDestinationAddress ?: ""

                (useCase.context as ContractorApp).engagementInfo = EngagementInfo(
                    RideState.lastPaymentId,
                    useCase.driverApi.getCurrentCarTypeId(),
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
                (useCase.context as ContractorApp).isBackToBack.postValue(
                    rideDetails.backToBack == 1
                )
            }
            (useCase.context as ContractorApp)
                .updateEngagement(true)
        } else if (result is ApiResult.Failure) {
            // A Failure changes no ride state and only makes the same stop call.
            useCase.scheduleServiceStop(0, driverId.toInt(), false)
        }
    } catch (e: Exception) {
        useCase.scheduleServiceStop(0, driverId.toInt(), false)
        // This is rethrown after the stop call so that coroutine cancellation reaches the caller
        // instead of being logged.
        if (e is CancellationException) throw e
        Log.e("driverAcceptRequest", "Accepting ride request failed", e)
    }
}
