/*
 * Converts the end-of-ride payload between a JSON object and EndRideUser with Moshi. fromJson
 * matches each key against the options table and decodes its value with one of three shared
 * adapters for doubles, ints and strings. When the tip key was read, it builds the object through
 * the primary constructor. Otherwise it uses a reflectively found constructor that also takes a
 * bit mask, and caches that constructor in a volatile field after the first lookup. toJson writes
 * all twenty-one keys in the table's order with the same adapters and rejects a null value.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EndRideUserJsonAdapter(moshi: Moshi) : JsonAdapter<EndRideUser>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * when branches in fromJson; reordering it would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prev_penalty", "wallet_paid", "total_engagement_time", "engagement_id", "user_id", "fare_factor", "to_pay", "payment_method", "is_payment_successful", "defaulter_flag", "user_name", "user_image", "manual_destination_latitude", "manual_destination_longitude", "session_id", "fare", "pickup_latitude", "pickup_longitude", "ride_distance", "total_ride_time", "tip")

    /**
     * Boxed type, so a JSON null decodes to null instead of failing; one instance serves all
     * thirteen double keys in both directions.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "prevPenalty")

    /**
     * Also boxed; it is shared by the six integer keys, including payment_method, which maps to
     * paymentMethodUser.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "engagement_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "user_name")

    @Volatile
    private var constructor: Constructor<EndRideUser>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "EndRideUser" + ")"

    /**
     * Every local starts null, so a key that never appears stays null here, and a key that appears
     * twice keeps its last value; no key is required and no value is checked for null.
     */
    override fun fromJson(reader: JsonReader): EndRideUser {
        var prevPenalty: Double? = null
        var walletPaid: Double? = null
        var totalEngagementTime: Double? = null
        var engagementId: Int? = null
        var userId: Int? = null
        var fareFactor: Double? = null
        var toPay: Double? = null
        var paymentMethod: Int? = null
        var isPaymentSuccessful: Int? = null
        var defaulterFlag: Int? = null
        var userName: String? = null
        var userImage: String? = null
        var manualDestinationLatitude: Double? = null
        var manualDestinationLongitude: Double? = null
        var sessionId: Int? = null
        var fare: Double? = null
        var pickupLatitude: Double? = null
        var pickupLongitude: Double? = null
        var rideDistance: Double? = null
        var totalRideTime: Double? = null
        var tip: Double? = null
        // A set bit means the parameter's default value is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key yields -1 and goes to the skip branch; the when has no else, so each
            // index from -1 to 20 needs its own branch.
            when (reader.selectName(options)) {
                0 -> prevPenalty = doubleAdapter.fromJson(reader)
                1 -> walletPaid = doubleAdapter.fromJson(reader)
                2 -> totalEngagementTime = doubleAdapter.fromJson(reader)
                3 -> engagementId = integerAdapter.fromJson(reader)
                4 -> userId = integerAdapter.fromJson(reader)
                5 -> fareFactor = doubleAdapter.fromJson(reader)
                6 -> toPay = doubleAdapter.fromJson(reader)
                7 -> paymentMethod = integerAdapter.fromJson(reader)
                8 -> isPaymentSuccessful = integerAdapter.fromJson(reader)
                9 -> defaulterFlag = integerAdapter.fromJson(reader)
                10 -> userName = stringAdapter.fromJson(reader)
                11 -> userImage = stringAdapter.fromJson(reader)
                12 -> manualDestinationLatitude = doubleAdapter.fromJson(reader)
                13 -> manualDestinationLongitude = doubleAdapter.fromJson(reader)
                14 -> sessionId = integerAdapter.fromJson(reader)
                15 -> fare = doubleAdapter.fromJson(reader)
                16 -> pickupLatitude = doubleAdapter.fromJson(reader)
                17 -> pickupLongitude = doubleAdapter.fromJson(reader)
                18 -> rideDistance = doubleAdapter.fromJson(reader)
                19 -> totalRideTime = doubleAdapter.fromJson(reader)
                20 -> {
                    tip = doubleAdapter.fromJson(reader)
                    // Tip is parameter 20, so its bit is 2^20 = 1048576. Clearing it turns -1 (all
                    // bits set) into -1048577. No other key clears a bit.
                    mask = mask and 1048576.inv()
                }
                -1 -> {
                    // Both the name and its whole value, nested objects included, must be consumed
                    // so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True exactly when tip was read. Every argument is then named directly, so no reflection
        // runs.
        return if (mask == 1048576.inv()) {
            EndRideUser(
                prevPenalty = prevPenalty,
                walletPaid = walletPaid,
                totalEngagementTime = totalEngagementTime,
                engagementId = engagementId,
                userId = userId,
                fareFactor = fareFactor,
                toPay = toPay,
                paymentMethodUser = paymentMethod,
                isPaymentSuccessful = isPaymentSuccessful,
                defaulterFlag = defaulterFlag,
                userName = userName,
                userImage = userImage,
                manualDestinationLatitude = manualDestinationLatitude,
                manualDestinationLongitude = manualDestinationLongitude,
                sessionId = sessionId,
                fare = fare,
                pickupLatitude = pickupLatitude,
                pickupLongitude = pickupLongitude,
                rideDistance = rideDistance,
                totalRideTime = totalRideTime,
                tip = tip
            )
        } else {
            // Reached when tip was absent and mask is still -1. The lookup lists the 21 parameter
            // types in order, then the primitive int mask and the marker class; the arguments to
            // newInstance must follow this exact order.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EndRideUser> = this.constructor ?: EndRideUser::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // The trailing null fills the marker slot; an exception thrown by the constructor
            // reaches the caller wrapped by reflection.
            localConstructor.newInstance(prevPenalty, walletPaid, totalEngagementTime, engagementId, userId, fareFactor, toPay, paymentMethod, isPaymentSuccessful, defaulterFlag, userName, userImage, manualDestinationLatitude, manualDestinationLongitude, sessionId, fare, pickupLatitude, pickupLongitude, rideDistance, totalRideTime, tip, mask, null)
        }
    }

    /**
     * Every key is written even when its property is null; whether such a key appears in the
     * output then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: EndRideUser?) {
        if (value == null) {
            // A null root cannot be written here; wrapping the adapter with .nullSafe() writes a
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prev_penalty")
        doubleAdapter.toJson(writer, value.prevPenalty)
        writer.name("wallet_paid")
        doubleAdapter.toJson(writer, value.walletPaid)
        writer.name("total_engagement_time")
        doubleAdapter.toJson(writer, value.totalEngagementTime)
        writer.name("engagement_id")
        integerAdapter.toJson(writer, value.engagementId)
        writer.name("user_id")
        integerAdapter.toJson(writer, value.userId)
        writer.name("fare_factor")
        doubleAdapter.toJson(writer, value.fareFactor)
        writer.name("to_pay")
        doubleAdapter.toJson(writer, value.toPay)
        writer.name("payment_method")
        integerAdapter.toJson(writer, value.paymentMethodUser)
        writer.name("is_payment_successful")
        integerAdapter.toJson(writer, value.isPaymentSuccessful)
        writer.name("defaulter_flag")
        integerAdapter.toJson(writer, value.defaulterFlag)
        writer.name("user_name")
        stringAdapter.toJson(writer, value.userName)
        writer.name("user_image")
        stringAdapter.toJson(writer, value.userImage)
        writer.name("manual_destination_latitude")
        doubleAdapter.toJson(writer, value.manualDestinationLatitude)
        writer.name("manual_destination_longitude")
        doubleAdapter.toJson(writer, value.manualDestinationLongitude)
        writer.name("session_id")
        integerAdapter.toJson(writer, value.sessionId)
        writer.name("fare")
        doubleAdapter.toJson(writer, value.fare)
        writer.name("pickup_latitude")
        doubleAdapter.toJson(writer, value.pickupLatitude)
        writer.name("pickup_longitude")
        doubleAdapter.toJson(writer, value.pickupLongitude)
        writer.name("ride_distance")
        doubleAdapter.toJson(writer, value.rideDistance)
        writer.name("total_ride_time")
        doubleAdapter.toJson(writer, value.totalRideTime)
        writer.name("tip")
        doubleAdapter.toJson(writer, value.tip)
        writer.endObject()
    }
}
