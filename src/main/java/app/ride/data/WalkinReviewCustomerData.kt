/*
 * Carries an estimated-fare string, a FareEstimate and a phone number through an Android Parcel.
 * writeToParcel and the CREATOR companion must keep the same field order, because Parcel values
 * are read back by position.
 */
package app.ride.data

import android.os.Parcel
import android.os.Parcelable

// Written out by hand: the build has no parcelize compiler plugin.
data class WalkinReviewCustomerData(val estimatedfare:String,
                                    val rideData:FareEstimate,
                                    val phoneNumber:String): Parcelable {

    /**
     * A camel-case alias that returns the same stored estimatedfare value.
     */
    val estimatedFare: String get() = estimatedfare

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estimatedfare)
        // FareEstimate must itself be Parcelable for this write to work.
        parcel.writeParcelable(rideData, flags)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WalkinReviewCustomerData> {
        /**
         * If a read returns null, the field falls back to an empty string or a default
         * FareEstimate.
         */
        override fun createFromParcel(parcel: Parcel): WalkinReviewCustomerData = WalkinReviewCustomerData(
            parcel.readString() ?: "",
            parcel.readParcelable(FareEstimate::class.java.classLoader) ?: FareEstimate(),
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<WalkinReviewCustomerData?> = arrayOfNulls(size)
    }
}
