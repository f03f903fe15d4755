package app.ride.data

import android.os.Parcel
import android.os.Parcelable

// Written out as @Parcelize would generate it: the Maven build has no parcelize compiler plugin.
data class WalkinReviewCustomerData(val estimatedfare:String,
                                    val rideData:FareEstimate,
                                    val phoneNumber:String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estimatedfare)
        rideData.writeToParcel(parcel, flags)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WalkinReviewCustomerData> {
        override fun createFromParcel(parcel: Parcel): WalkinReviewCustomerData =
            WalkinReviewCustomerData(parcel.readString()!!, FareEstimate.createFromParcel(parcel), parcel.readString()!!)

        override fun newArray(size: Int): Array<WalkinReviewCustomerData?> = arrayOfNulls(size)
    }
}
