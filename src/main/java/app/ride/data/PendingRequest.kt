package app.ride.data

import androidx.lifecycle.LiveData
import app.domain.ride.OtpUseCase.WaitTime
import com.google.android.gms.maps.model.LatLng

/**
 * A ride request waiting for the driver's answer, as the request queue keeps it and the
 * full-screen request list shows it. Two requests are the same request when their engagement ids
 * match, so a request can be found again (and removed) from its engagement id alone.
 *
 * timeLeft is the number of seconds the driver had when it rang (a missing value counts as 0);
 * waitTime is the countdown running for it.
 */
class PendingRequest(
    val engagementId: String,
    @JvmField val customerId: String? = null,
    val pickupLatLng: LatLng? = null,
    val pickupAddress: String? = null,
    val customerImage: String? = null,
    val baseFare: Double? = null,
    val destinationAddress: String? = null,
    val paymentMethod: String? = null,
    val destinationLatLng: LatLng? = null,
    val estimatedFare: String? = null,
    val pickupRegion: String? = null,
    val dropOffRegion: String? = null,
    val fareAdjustment: String? = null,
    timeLeft: Long? = 0L,
    val serviceName: String? = null,
    val isParcel: Int = 0,
    val estDiscountedFare: Double? = null,
    val sessionId: Int? = null,
    val tripDiscount: Double? = null,
    val isBackToBack: Int = 0
) {
    val timeLeft: Long = timeLeft ?: 0L

    var waitTime: LiveData<WaitTime>? = null

    // The request card's click handler (OnClickHandler) reads these fields.
    @JvmField val id: Int = engagementId.toIntOrNull() ?: 0
    @JvmField val rideId: String = engagementId
    @JvmField val location: LatLng? = pickupLatLng
    @JvmField val statusText: String? = pickupAddress
    @JvmField val tripCount: Int? = sessionId
    @JvmField val customerName: String? = null
    @JvmField val phone: String? = null
    @JvmField val address: String? = destinationAddress
    @JvmField val fare: Double? = estimatedFare?.toDoubleOrNull()
    @JvmField val rideType: Int = isParcel
    @JvmField val distance: Double? = baseFare

    // The request list reads the same values under these names.
    val iconUrl: String? get() = customerImage
    val dropOffAddress: String? get() = destinationAddress
    val incentive: Double? get() = tripDiscount
    val earning: String? get() = estimatedFare
    val progressMax: Long get() = timeLeft
    val liveData: LiveData<WaitTime>? get() = waitTime

    override fun equals(other: Any?): Boolean {
        return other is PendingRequest && other.engagementId == engagementId
    }

    override fun hashCode(): Int = engagementId.hashCode()

    override fun toString(): String = "PendingRequest(engagementId=$engagementId, customerId=$customerId)"
}
