package app.ui.secondarynumber

import androidx.lifecycle.LiveData
import app.domain.ride.OtpUseCase.WaitTime

/**
 * Ride-request events as the request queue (RideRequestUseCase) handles them.
 */
sealed class RideEvent {

    /**
     * One incoming ride request. timeLeft is the number of seconds the driver has to answer;
     * waitTime is the countdown started for it when it rings.
     */
    open class RideRequest(
        val engagementId: Int,
        val pickupAddress: String,
        val pickupRegion: String,
        val timeLeft: Int,
        val paymentMethod: Int,
        val destinationAddress: String,
        val destinationLat: Double,
        val destinationLng: Double,
        val dropOffRegion: String,
        val estimatedFare: Double?,
        val estDiscountedFare: Double?,
        val fareAdjustment: Double?,
        val customerName: String?,
        val customerPhone: String?,
        val customerImage: String,
        val queueIndex: Int?,
        val serviceName: String,
        val customerId: Int,
        val pickupLat: Double,
        val pickupLng: Double,
        val isParcel: Int,
        val sessionId: Int?,
        val tripDiscount: Double,
        val baseFare: Double,
        val isBackToBack: Int
    ) : RideEvent() {
        var waitTime: LiveData<WaitTime>? = null
    }
}
