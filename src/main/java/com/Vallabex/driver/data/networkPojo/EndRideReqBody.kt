/*
 * Holds the end-of-ride request sent to the server and lets it travel inside Android Parcels.
 * Moshi maps its snake_case JSON names through the Json annotations, with otp as the one optional
 * field. The Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * including a presence flag before the nullable OTP.
 */
package com.Vallabex.driver.data.networkPojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndRideReqBody(
    @Json(name = "access_token")
    val access_token: String,
    @Json(name = "engagement_id")
    val engagement_id: String,
    @Json(name = "customer_id")
    val customer_id:String,
    @Json(name = "distance_travelled")
    val distance_travelled: Double,
    @Json(name = "wait_time")
    val wait_time: Double,
    @Json(name = "ride_time")
    val ride_time: Double,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "discrepant_flag")
    val discrepant_flag:Int,
    @Json(name = "otp")
    var expressOtpCode:Int? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; the three strings are asserted non-null, and
     * the final field reads a flag, then an OTP int only when that flag is non-zero, so a null OTP
     * occupies one int and a present one occupies two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * Any change to field order or types here must be mirrored in the Parcel constructor, or every
     * later field will be read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(engagement_id)
        parcel.writeString(customer_id)
        parcel.writeDouble(distance_travelled)
        parcel.writeDouble(wait_time)
        parcel.writeDouble(ride_time)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(discrepant_flag)
        // Presence flag (0 = null, 1 = value follows) before the OTP value
        val otp = expressOtpCode
        if (otp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otp)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposed as a static field so Android's Parcel machinery can find it by name when
         * unmarshalling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<EndRideReqBody> {
            override fun createFromParcel(parcel: Parcel): EndRideReqBody {
                return EndRideReqBody(parcel)
            }

            override fun newArray(size: Int): Array<EndRideReqBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
