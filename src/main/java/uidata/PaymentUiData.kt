package uidata

import android.os.Parcel
import android.os.Parcelable

/**
 * The trip summary a payment screen shows, passed on as "tg_pay_ui_data": the fare, the customer,
 * minutes, government charge, kilometres and tip. Only fare and tip are always known.
 */
data class PaymentUiData(
    val fare: Double?,
    val customerName: String?,
    val minutes: Int?,
    val governmentCharge: Double?,
    val distanceKm: Double?,
    val tip: Double?
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; nulls round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(fare)
        parcel.writeString(customerName)
        parcel.writeValue(minutes)
        parcel.writeValue(governmentCharge)
        parcel.writeValue(distanceKm)
        parcel.writeValue(tip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentUiData> {
        override fun createFromParcel(parcel: Parcel): PaymentUiData {
            return PaymentUiData(
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?
            )
        }

        override fun newArray(size: Int): Array<PaymentUiData?> {
            return arrayOfNulls(size)
        }
    }
}
