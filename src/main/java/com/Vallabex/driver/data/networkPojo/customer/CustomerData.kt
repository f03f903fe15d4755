package com.Vallabex.driver.data.networkPojo.customer

import com.Vallabex.driver.data.networkPojo.BaseResponse
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A walk-in customer found by phone number.
 */
@JsonClass(generateAdapter = true)
data class CustomerData(
    @Json(name = "customer_id") @JvmField
    val customer_id: Int? = null,
    @Json(name = "customer_phone") @JvmField
    val customer_phone: String? = null,
    @Json(name = "rating") @JvmField
    val rating: String? = null,
    @Json(name = "total_ride") @JvmField
    val total_ride: String? = null,
    @Json(name = "customer_name") @JvmField
    val customer_name: String? = null,
    @Json(name = "image_url") @JvmField
    val image_url: String? = null,
    @Json(name = "customer_email") @JvmField
    val customer_email: String? = null
) : BaseResponse(), Parcelable {
    // The walk-in screens edit the name and add details before the OTP is sent.
    var name: String? = customer_name

    var details: String? = null

    val phoneNumber: String?
        get() = customer_phone

    val image: String?
        get() = image_url

    val queueIndex: Int?
        get() = customer_id

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(customer_id)
        parcel.writeString(customer_phone)
        parcel.writeString(rating)
        parcel.writeString(total_ride)
        parcel.writeString(customer_name)
        parcel.writeString(image_url)
        parcel.writeString(customer_email)
        parcel.writeString(name)
        parcel.writeString(details)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerData> {
        override fun createFromParcel(parcel: Parcel): CustomerData = CustomerData(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ).apply {
            name = parcel.readString()
            details = parcel.readString()
        }

        override fun newArray(size: Int): Array<CustomerData?> = arrayOfNulls(size)
    }

    val phone: String?
        get() = customer_phone
}
