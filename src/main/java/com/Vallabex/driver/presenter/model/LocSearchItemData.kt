package com.Vallabex.driver.presenter.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One place in location search: a search prediction (placeId and sessionToken set, no coordinate
 * yet), a saved or recent place, or a point chosen on the map. The coordinate is filled in once
 * the place details are known.
 *
 * The screens read the same values under more than one name: lat/lon are latitude/longitude,
 * address and description are fullAddress, mainText and placeName are mainAddress, secondaryText
 * is secondaryAddress.
 */
data class LocSearchItemData @JvmOverloads constructor(
    var latitude: Double? = null,
    var longitude: Double? = null,
    val fullAddress: String = "",
    val mainAddress: String = "",
    val secondaryAddress: String = "",
    val placeId: String? = null,
    val sessionToken: String? = null
) : Parcelable {

    val lat: Double? get() = latitude
    val lon: Double? get() = longitude
    val address: String get() = fullAddress
    val description: String get() = fullAddress
    val mainText: String get() = mainAddress
    val placeName: String get() = mainAddress
    val secondaryText: String get() = secondaryAddress

    /**
     * The write order must match the read order in createFromParcel; a missing coordinate
     * round-trips as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(fullAddress)
        parcel.writeString(mainAddress)
        parcel.writeString(secondaryAddress)
        parcel.writeString(placeId)
        parcel.writeString(sessionToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocSearchItemData> {
        override fun createFromParcel(parcel: Parcel): LocSearchItemData {
            return LocSearchItemData(
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocSearchItemData?> {
            return arrayOfNulls(size)
        }
    }
}
