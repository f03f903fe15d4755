/*
 * Converts EngagementInfo to and from JSON with Moshi. fromJson decodes each recognised key
 * through one of five shared adapters and throws when engagement_id, status or user_id is null or
 * absent. It also records in a bit mask which defaultable parameters were supplied. If all twenty
 * of those keys were present, it calls the primary constructor. Otherwise it calls a reflectively
 * found, cached constructor that receives the mask and substitutes the declared defaults for
 * missing keys. toJson writes all twenty-four keys in a fixed order and rejects a null value.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EngagementInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EngagementInfo>() {

    /**
     * selectName returns the position in this list, which also equals the constructor parameter
     * position and therefore the mask bit a branch clears. Positions 1 to 4 (engagement_id,
     * session_id, status, user_id) clear no bit because those parameters have no default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_parcel",
        "engagement_id",
        "session_id",
        "status",
        "user_id",
        "pickup_latitude",
        "rating",
        "pickup_longitude",
        "walk_in_type",
        "address",
        "pickup_location_address",
        "manual_destination_address",
        "manual_destination_latitude",
        "manual_destination_longitude",
        "user_name",
        "phone_no",
        "customer_name",
        "customer_phone",
        "user_image",
        "arrival_time",
        "wait_time",
        "wait_time_started",
        "payment_method",
        "is_arrived"
    )

    /**
     * Boxed adapter shared by the nullable Int keys: is_parcel, session_id, walk_in_type,
     * arrival_time, payment_method and is_arrived.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "isParcel")

    /**
     * Primitive int adapter for the three required ints (engagement_id, status, user_id); fromJson
     * still guards its result with unexpectedNull.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "engagementId")

    /**
     * Shared by the six nullable double keys, from pickup_latitude to wait_time.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "pickupLatitude")

    /**
     * Serves all eight string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * Used only for wait_time_started.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "waitTimeStarted")

    @Volatile
    private var constructor: Constructor<EngagementInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "EngagementInfo" + ")"

    /**
     * A missing defaultable key takes its declared default, for example isArrived = 1. A key sent
     * as explicit null still clears its bit, so "is_parcel": null gives isParcel null, not 0. A
     * missing session_id, which has no default, is passed as null.
     */
    override fun fromJson(reader: JsonReader): EngagementInfo {
        var isParcel: Int? = null
        var engagementId: Int? = null
        var sessionId: Int? = null
        var engagementStatus: Int? = null
        var userId: Int? = null
        var pickupLatitude: Double? = null
        var rating: Double? = null
        var pickupLongitude: Double? = null
        var walkInType: Int? = null
        var address: String? = null
        // Holds pickup_location_address and is passed as pickupLocationAddress, not into the
        // class's derived pickupAddress.
        var pickupAddress: String? = null
        var manualDestinationAddress: String? = null
        var manualDestinationLatitude: Double? = null
        var manualDestinationLongitude: Double? = null
        var userName: String? = null
        var phoneNo: String? = null
        var customerPhone: String? = null
        var customerName: String? = null
        var userImage: String? = null
        var arrivalTime: Int? = null
        var waitTime: Double? = null
        var waitTimeStarted: Long? = null
        var paymentMethod: Int? = null
        var isArrived: Int? = null

        // A set bit means the parameter's default value is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isParcel = nullableIntegerAdapter.fromJson(reader)
                    // Bit 0 (value 1) stands for parameter 0; each later branch clears 2 to the
                    // power of its index, for example index 5 clears 32.
                    mask = mask and 1.inv()
                }
                // A present but null value is rejected here, naming both the property and the key;
                // an absent key is caught later by missingProperty.
                1 -> engagementId = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("engagementId", "engagement_id", reader)
                // session_id has no default, so it clears no bit; both an absent key and a null
                // leave it null.
                2 -> sessionId = nullableIntegerAdapter.fromJson(reader)
                3 -> engagementStatus = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("engagementStatus", "status", reader)
                4 -> userId = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                5 -> {
                    pickupLatitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    rating = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    pickupLongitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    walkInType = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 ->{
                    pickupAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    manualDestinationAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    manualDestinationLatitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    manualDestinationLongitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    phoneNo = nullableStringAdapter.fromJson(reader)
                    // From here the mask is written as a negative literal: -32769 equals ~32768,
                    // bit 15 for phoneNo, up to -8388609, bit 23 for isArrived.
                    mask = mask and -32769
                }
                16 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65537
                }
                17 -> {
                    customerPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and -131073
                }
                18 ->{
                    userImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and -262145
                }
                19 ->{
                    arrivalTime = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and -524289
                }
                20 -> {
                    waitTime = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and -1048577
                }
                21 -> {
                    waitTimeStarted = nullableLongAdapter.fromJson(reader)
                    mask = mask and -2097153
                }
                22 -> {
                    paymentMethod = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and -4194305
                }
                23 -> {
                    isArrived = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and -8388609
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16777186 is -1 with bits 0 and 5 to 23 cleared: 1 + (2^24 − 2^5) = 16777185, and −1 −
        // 16777185 = −16777186. Equality means every defaultable key was present; bits 1 to 4 stay
        // set.
        return if (mask == -16777186) {
            EngagementInfo(
                isParcel = isParcel,
                engagementId = engagementId ?: throw Util.missingProperty("engagementId", "engagement_id", reader),
                engagementStatus = engagementStatus ?: throw Util.missingProperty("engagementStatus", "status", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                pickupLatitude = pickupLatitude,
                rating = rating,
                pickupLongitude = pickupLongitude,
                walkInType = walkInType,
                address = address,
                manualDestinationAddress = manualDestinationAddress,
                pickupLocationAddress = pickupAddress,
                manualDestinationLatitude = manualDestinationLatitude,
                manualDestinationLongitude = manualDestinationLongitude,
                userName = userName,
                phoneNo = phoneNo,
                sessionId = sessionId,
                customerName = customerName,
                customerPhone = customerPhone,
                userImage = userImage,
                arrivalTime = arrivalTime,
                waitTime = waitTime,
                waitTimeStarted = waitTimeStarted,
                paymentMethod = paymentMethod,
                isArrived = isArrived
            )
        } else {
            // Lists the 24 parameter types in order, using primitive int for the three non-null
            // ints, then the int mask and the marker class. The newInstance arguments below must
            // follow the same order.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EngagementInfo> = this.constructor ?: EngagementInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // Missing required keys throw while the arguments are evaluated, before the
            // constructor runs; the trailing null fills the marker slot.
            localConstructor.newInstance(
                isParcel,
                engagementId ?: throw Util.missingProperty("engagementId", "engagement_id", reader),
                sessionId,
                engagementStatus ?: throw Util.missingProperty("engagementStatus", "status", reader),
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                pickupLatitude,
                rating,
                pickupLongitude,
                walkInType,
                address,
                pickupAddress,
                manualDestinationAddress,
                manualDestinationLatitude,
                manualDestinationLongitude,
                userName,
                phoneNo,
                customerName,
                customerPhone,
                userImage,
                arrivalTime,
                waitTime,
                waitTimeStarted,
                paymentMethod,
                isArrived,
                mask,
                null
            )
        }
    }

    /**
     * pickupLocationAddress and address are written under their own keys, while the derived
     * pickupAddress is never written.
     */
    override fun toJson(writer: JsonWriter, value: EngagementInfo?) {
        if (value == null) {
            // A null root cannot be written; wrapping the adapter with .nullSafe() writes a JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_parcel")
        nullableIntegerAdapter.toJson(writer, value.isParcel)
        writer.name("engagement_id")
        // The three non-null properties go through the primitive adapter; the rest use the boxed
        // ones.
        integerAdapter.toJson(writer, value.engagementId)
        writer.name("session_id")
        nullableIntegerAdapter.toJson(writer, value.sessionId)
        writer.name("status")
        integerAdapter.toJson(writer, value.engagementStatus)
        writer.name("user_id")
        integerAdapter.toJson(writer, value.userId)
        writer.name("pickup_latitude")
        nullableDoubleAdapter.toJson(writer, value.pickupLatitude)
        writer.name("rating")
        nullableDoubleAdapter.toJson(writer, value.rating)
        writer.name("pickup_longitude")
        nullableDoubleAdapter.toJson(writer, value.pickupLongitude)
        writer.name("walk_in_type")
        nullableIntegerAdapter.toJson(writer, value.walkInType)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("pickup_location_address")
        nullableStringAdapter.toJson(writer, value.pickupLocationAddress)
        writer.name("manual_destination_address")
        nullableStringAdapter.toJson(writer, value.manualDestinationAddress)
        writer.name("manual_destination_latitude")
        nullableDoubleAdapter.toJson(writer, value.manualDestinationLatitude)
        writer.name("manual_destination_longitude")
        nullableDoubleAdapter.toJson(writer, value.manualDestinationLongitude)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("phone_no")
        nullableStringAdapter.toJson(writer, value.phoneNo)
        writer.name("customer_name")
        nullableStringAdapter.toJson(writer, value.customerName)
        writer.name("customer_phone")
        nullableStringAdapter.toJson(writer, value.customerPhone)
        writer.name("user_image")
        nullableStringAdapter.toJson(writer, value.userImage)
        writer.name("arrival_time")
        nullableIntegerAdapter.toJson(writer, value.arrivalTime)
        writer.name("wait_time")
        nullableDoubleAdapter.toJson(writer, value.waitTime)
        writer.name("wait_time_started")
        nullableLongAdapter.toJson(writer, value.waitTimeStarted)
        writer.name("payment_method")
        nullableIntegerAdapter.toJson(writer, value.paymentMethod)
        writer.name("is_arrived")
        nullableIntegerAdapter.toJson(writer, value.isArrived)
        writer.endObject()
    }
}
