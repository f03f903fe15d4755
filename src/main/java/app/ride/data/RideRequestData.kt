package app.ride.data

import java.io.Serializable

/**
 * Serializable lets an instance travel as one value, for example in a Bundle, because every
 * property is an Int, String or Double. Only six fields may be null: est_discounted_fare,
 * pickup_eta, ends_at, sent_at, service_type and session_id.
 */
data class RideRequestData(
    val engagement_id: Int,
    val address: String,
    val pickup_region:String,
    val time_left: Int,
    val payment_method: Int,
    val manual_destination_address: String,
    val manual_destination_latitude: Double,
    val manual_destination_longitude: Double,
    val drop_off_region:String,
    val estimated_fare: Double,
    val est_discounted_fare: Double?,
    val pickup_eta: Double?,
    val ends_at: String?,
    val sent_at: String?,
    val service_logo: String,
    val service_type:Int?,
    val service_name: String,
    val user_id: Int,
    val latitude: Double,
    val longitude: Double,
    val is_parcel:Int,
    val session_id:Int?
) : Serializable
