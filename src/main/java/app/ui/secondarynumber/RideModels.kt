package app.ui.secondarynumber

import common.RequestEvent

/**
 * Builds the ride requests replayed from the login response (active requests) for
 * ContractorApp.rideRequests. The argument names are those of the active-request fields; id is
 * not kept.
 */
object RideModels {

    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun RideRequest(
        id: Int,
        engagementId: Int,
        pickupAddress: String,
        pickupRegion: String,
        timeLeft: Int,
        paymentMethod: Int,
        manualDestinationAddress: String,
        manualDestinationLatitude: Double,
        manualDestinationLongitude: Double,
        dropoffRegion: String,
        estimatedCommission: Double?,
        estDiscountedFare: Double?,
        fareAdjustment: Double?,
        customerName: String?,
        customerPhone: String?,
        serviceLogo: String,
        serviceType: Int?,
        serviceName: String,
        userId: Int,
        pickupLatitude: Double,
        pickupLongitude: Double,
        isParcel: Int,
        pickupEta: Int?,
        driverIncentive: Double,
        pickupDistance: Double,
        backToBack: Int
    ): RequestEvent.RideRequest = RequestEvent.RideRequest(
        engagementId, pickupAddress, pickupRegion, timeLeft, paymentMethod,
        manualDestinationAddress, manualDestinationLatitude, manualDestinationLongitude,
        dropoffRegion, estimatedCommission, estDiscountedFare, fareAdjustment, customerName,
        customerPhone, serviceLogo, serviceType, serviceName, userId, pickupLatitude,
        pickupLongitude, isParcel, pickupEta, driverIncentive, pickupDistance, backToBack
    )
}
