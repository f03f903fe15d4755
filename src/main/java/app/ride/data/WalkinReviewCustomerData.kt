package app.ride.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalkinReviewCustomerData(val estimatedfare:String,
                                    val rideData:FareEstimate,
                                    val phoneNumber:String): Parcelable
