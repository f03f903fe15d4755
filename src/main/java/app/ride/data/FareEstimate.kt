package app.ride.data

import android.os.Parcel
import android.os.Parcelable

/**
 * What a walk-in (street hail) trip is priced from: the pickup (the driver's position), the
 * destination picked in search, the payment method and the fare text shown to the driver. The
 * walk-in screens fill it step by step and pass it on as the "tg_fare_pre" argument.
 *
 * Some screens use other names for the same values: latitude/longitude and
 * pickup_latitude/pickup_longitude are the pickup, drop_latitude/drop_longitude the destination,
 * address the destination address.
 */
data class FareEstimate(
    var pickupLatitude: Double? = null,
    var pickupLongitude: Double? = null,
    var destinationLatitude: Double? = null,
    var destinationLongitude: Double? = null,
    var destinationAddress: String? = null,
    var paymentMethod: Int? = null,
    @JvmField var label: String? = null
) : Parcelable {

    var latitude: Double?
        get() = pickupLatitude
        set(value) { pickupLatitude = value }

    var longitude: Double?
        get() = pickupLongitude
        set(value) { pickupLongitude = value }

    var address: String?
        get() = destinationAddress
        set(value) { destinationAddress = value }

    val pickup_latitude: Double? get() = pickupLatitude
    val pickup_longitude: Double? get() = pickupLongitude
    val drop_latitude: Double? get() = destinationLatitude
    val drop_longitude: Double? get() = destinationLongitude

    /**
     * The write order must match the read order in createFromParcel; nulls round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(pickupLatitude)
        parcel.writeValue(pickupLongitude)
        parcel.writeValue(destinationLatitude)
        parcel.writeValue(destinationLongitude)
        parcel.writeString(destinationAddress)
        parcel.writeValue(paymentMethod)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FareEstimate> {
        override fun createFromParcel(parcel: Parcel): FareEstimate {
            return FareEstimate(
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FareEstimate?> {
            return arrayOfNulls(size)
        }
    }
}
