/*
 * Holds an address suggestion split into full, main and secondary text, read from JSON and passed
 * between Android components as a Parcelable.
 */
package com.Vallabex.driver.data.networkPojo.geolocation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Terms(
    @Json(name = "description")
    var fullAddress: String?,
    @Json(name = "main_text")
    var mainAddress: String?,
    @Json(name = "secondary_text")
    var secondaryAddress: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The write order must equal the read order in createFromParcel, because a Parcel stores
    // values by position and not by name.
    parcel.writeString(fullAddress)
    parcel.writeString(mainAddress)
    parcel.writeString(secondaryAddress)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Terms> {
    override fun createFromParcel(parcel: Parcel): Terms {
      return Terms(
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Terms?> {
      return arrayOfNulls(size)
    }
  }
}
