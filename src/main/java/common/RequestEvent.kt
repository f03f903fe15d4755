package common

import app.ui.secondarynumber.RideEvent

/**
 * What ContractorApp.rideRequests carries: a ride request to queue and ring, or Stop to end the
 * ringing service.
 */
sealed interface RequestEvent {

    /** A ride request; it is the request queue's RideEvent.RideRequest, so it can be rung as is. */
    class RideRequest(
        engagementId: Int,
        pickupAddress: String,
        pickupRegion: String,
        timeLeft: Int,
        paymentMethod: Int,
        destinationAddress: String,
        destinationLat: Double,
        destinationLng: Double,
        dropOffRegion: String,
        estimatedFare: Double?,
        estDiscountedFare: Double?,
        fareAdjustment: Double?,
        customerName: String?,
        customerPhone: String?,
        customerImage: String,
        queueIndex: Int?,
        serviceName: String,
        customerId: Int,
        pickupLat: Double,
        pickupLng: Double,
        isParcel: Int,
        sessionId: Int?,
        tripDiscount: Double,
        baseFare: Double,
        isBackToBack: Int
    ) : RideEvent.RideRequest(
        engagementId, pickupAddress, pickupRegion, timeLeft, paymentMethod, destinationAddress,
        destinationLat, destinationLng, dropOffRegion, estimatedFare, estDiscountedFare,
        fareAdjustment, customerName, customerPhone, customerImage, queueIndex, serviceName,
        customerId, pickupLat, pickupLng, isParcel, sessionId, tripDiscount, baseFare, isBackToBack
    ), RequestEvent

    /** No request is ringing any more. */
    object Stop : RequestEvent
}
