package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActiveRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveRequest>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_parcel",
            "engagement_id",
            "time_left",
            "latitude",
            "longitude",
            "user_id",
            "pickup_latitude",
            "pickup_longitude",
            "pickup_location_address",
            "request_made_on",
            "user_name",
            "car_type",
            "user_image",
            "estimated_fare",
            "estimated_commission",
            "user_rating",
            "reg_web_panel",
            "pickup_region",
            "dropoff_region",
            "payment_method",
            "manual_destination_latitude",
            "manual_destination_longitude",
            "manual_destination_address",
            "service_logo",
            "service_name",
            "service_type",
            "estimated_driver_incentive",
            "pickup_distance",
            "session_id",
            "back_to_back",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "isParcel")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "engagementId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): ActiveRequest {
        var isParcel: Int? = null
        var engagementId: String? = null
        var timeLeft: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var userId: String? = null
        var pickupLatitude: Double? = null
        var pickupLongitude: Double? = null
        var pickupAddress: String? = null
        var request_made_on: String? = null
        var userName: String? = null
        var car_type: Int? = null
        var userImage: String? = null
        var estimatedFare: String? = null
        var commission: String? = null
        var userRating: Double? = null
        var reg_web_panel: Int? = null
        var pickupRegion: String? = null
        var dropoff_region: String? = null
        var paymentMethod: Int? = null
        var manualDestinationLatitude: Double? = null
        var manualDestinationLongitude: Double? = null
        var manualDestinationAddress: String? = null
        var service_logo: String? = null
        var service_name: String? = null
        var service_type: Int? = null
        var estimated_driver_incentive: Double? = null
        var pickup_distance: Double? = null
        var session_id: Int? = null
        var back_to_back: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isParcel = nullableIntAdapter.fromJson(reader)
                1 -> engagementId = nullableStringAdapter.fromJson(reader)
                2 -> timeLeft = nullableIntAdapter.fromJson(reader)
                3 -> latitude = nullableDoubleAdapter.fromJson(reader)
                4 -> longitude = nullableDoubleAdapter.fromJson(reader)
                5 -> userId = nullableStringAdapter.fromJson(reader)
                6 -> pickupLatitude = nullableDoubleAdapter.fromJson(reader)
                7 -> pickupLongitude = nullableDoubleAdapter.fromJson(reader)
                8 -> pickupAddress = nullableStringAdapter.fromJson(reader)
                9 -> request_made_on = nullableStringAdapter.fromJson(reader)
                10 -> userName = nullableStringAdapter.fromJson(reader)
                11 -> car_type = nullableIntAdapter.fromJson(reader)
                12 -> userImage = nullableStringAdapter.fromJson(reader)
                13 -> estimatedFare = nullableStringAdapter.fromJson(reader)
                14 -> commission = nullableStringAdapter.fromJson(reader)
                15 -> userRating = nullableDoubleAdapter.fromJson(reader)
                16 -> reg_web_panel = nullableIntAdapter.fromJson(reader)
                17 -> pickupRegion = nullableStringAdapter.fromJson(reader)
                18 -> dropoff_region = nullableStringAdapter.fromJson(reader)
                19 -> paymentMethod = nullableIntAdapter.fromJson(reader)
                20 -> manualDestinationLatitude = nullableDoubleAdapter.fromJson(reader)
                21 -> manualDestinationLongitude = nullableDoubleAdapter.fromJson(reader)
                22 -> manualDestinationAddress = nullableStringAdapter.fromJson(reader)
                23 -> service_logo = nullableStringAdapter.fromJson(reader)
                24 -> service_name = nullableStringAdapter.fromJson(reader)
                25 -> service_type = nullableIntAdapter.fromJson(reader)
                26 -> estimated_driver_incentive = nullableDoubleAdapter.fromJson(reader)
                27 -> pickup_distance = nullableDoubleAdapter.fromJson(reader)
                28 -> session_id = nullableIntAdapter.fromJson(reader)
                29 -> back_to_back = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = ActiveRequest(
            isParcel = isParcel ?: 0,
            engagementId = engagementId,
            timeLeft = timeLeft ?: 60,
            latitude = latitude,
            longitude = longitude,
            userId = userId,
            pickupLatitude = pickupLatitude,
            pickupLongitude = pickupLongitude,
            pickupAddress = pickupAddress,
            request_made_on = request_made_on,
            userName = userName,
            car_type = car_type,
            userImage = userImage,
            estimatedFare = estimatedFare,
            commission = commission,
            userRating = userRating ?: 0.0,
            reg_web_panel = reg_web_panel ?: 0,
            pickupRegion = pickupRegion,
            dropoff_region = dropoff_region,
            paymentMethod = paymentMethod,
            manualDestinationLatitude = manualDestinationLatitude,
            manualDestinationLongitude = manualDestinationLongitude,
            manualDestinationAddress = manualDestinationAddress,
            service_logo = service_logo,
            service_name = service_name,
            service_type = service_type,
            estimated_driver_incentive = estimated_driver_incentive,
            pickup_distance = pickup_distance,
            session_id = session_id,
            back_to_back = back_to_back
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: ActiveRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_parcel")
        nullableIntAdapter.toJson(writer, value.isParcel)
        writer.name("engagement_id")
        nullableStringAdapter.toJson(writer, value.engagementId)
        writer.name("time_left")
        nullableIntAdapter.toJson(writer, value.timeLeft)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("pickup_latitude")
        nullableDoubleAdapter.toJson(writer, value.pickupLatitude)
        writer.name("pickup_longitude")
        nullableDoubleAdapter.toJson(writer, value.pickupLongitude)
        writer.name("pickup_location_address")
        nullableStringAdapter.toJson(writer, value.pickupAddress)
        writer.name("request_made_on")
        nullableStringAdapter.toJson(writer, value.request_made_on)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("car_type")
        nullableIntAdapter.toJson(writer, value.car_type)
        writer.name("user_image")
        nullableStringAdapter.toJson(writer, value.userImage)
        writer.name("estimated_fare")
        nullableStringAdapter.toJson(writer, value.estimatedFare)
        writer.name("estimated_commission")
        nullableStringAdapter.toJson(writer, value.commission)
        writer.name("user_rating")
        nullableDoubleAdapter.toJson(writer, value.userRating)
        writer.name("reg_web_panel")
        nullableIntAdapter.toJson(writer, value.reg_web_panel)
        writer.name("pickup_region")
        nullableStringAdapter.toJson(writer, value.pickupRegion)
        writer.name("dropoff_region")
        nullableStringAdapter.toJson(writer, value.dropoff_region)
        writer.name("payment_method")
        nullableIntAdapter.toJson(writer, value.paymentMethod)
        writer.name("manual_destination_latitude")
        nullableDoubleAdapter.toJson(writer, value.manualDestinationLatitude)
        writer.name("manual_destination_longitude")
        nullableDoubleAdapter.toJson(writer, value.manualDestinationLongitude)
        writer.name("manual_destination_address")
        nullableStringAdapter.toJson(writer, value.manualDestinationAddress)
        writer.name("service_logo")
        nullableStringAdapter.toJson(writer, value.service_logo)
        writer.name("service_name")
        nullableStringAdapter.toJson(writer, value.service_name)
        writer.name("service_type")
        nullableIntAdapter.toJson(writer, value.service_type)
        writer.name("estimated_driver_incentive")
        nullableDoubleAdapter.toJson(writer, value.estimated_driver_incentive)
        writer.name("pickup_distance")
        nullableDoubleAdapter.toJson(writer, value.pickup_distance)
        writer.name("session_id")
        nullableIntAdapter.toJson(writer, value.session_id)
        writer.name("back_to_back")
        nullableIntAdapter.toJson(writer, value.back_to_back)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActiveRequest)"
}
