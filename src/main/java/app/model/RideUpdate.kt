package app.model

/**
 * Ride updates on ContractorApp.rideUpdate: a ride request replayed from the login response, or
 * the news that a ride has started.
 */
sealed class RideUpdate {

    /**
     * An active request from the login response. Coordinates are in degrees, distances in km,
     * timeLeftInSeconds is the time left to answer it.
     */
    class RideRequest(
        val id: Int,
        val engagementId: Int,
        val pickupAddress: String,
        val pickupRegion: String,
        val timeLeftInSeconds: Int,
        val paymentType: Int,
        val destinationAddress: String,
        val destinationLat: Double,
        val destinationLng: Double,
        val destinationRegion: String,
        val estimatedCommission: Double?,
        val promoAmount: Double?,
        val pickupLat: Double?,
        val pickupLng: Double?,
        val destinationDistance: Double?,
        val serviceLogo: String,
        val serviceType: Int,
        val serviceName: String,
        val userId: Int,
        val userLat: Double,
        val userLng: Double,
        val isParcel: Int,
        val vehicleType: Int?,
        val estimatedDriverIncentive: Double,
        val driverPickupDistance: Double,
        val backToBack: Int
    ) : RideUpdate()

    /** The current ride has started. */
    class Started : RideUpdate()
}
