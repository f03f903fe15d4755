package app.ride.data

/**
 * The people of an express (parcel) trip as the express bottom sheet shows them: the customer
 * (sender) with rating, pickup and destination, then the receiver, where to deliver and the
 * sender's instructions. phoneNumber is the receiver's number, which the call button dials.
 */
data class ExpressReceiverDetails(
    val customerImage: String?,
    val customerName: String?,
    val customerPhone: String?,
    val customerRating: String?,
    val pickupAddress: String?,
    val destinationAddress: String?,
    val receiverName: String?,
    val phoneNumber: String?,
    val receiverAddress: String?,
    val receiverCity: String?,
    val receiverZone: String?,
    val instructions: String?
)
