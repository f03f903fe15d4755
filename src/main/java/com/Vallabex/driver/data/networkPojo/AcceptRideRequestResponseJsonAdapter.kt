/*
 * Reads and writes AcceptRideRequestResponse as JSON with Moshi, covering eight constructor fields
 * and five settable fields inherited from BaseResponse. fromJson stores constructor values while
 * clearing one bit per field in mask0, and records in boolean flags which inherited keys appeared.
 * After the object is read, it calls the plain constructor when all eight constructor keys were
 * seen, or else a cached reflective constructor that applies defaults for the missing ones.
 * Inherited fields are assigned afterward only when their key appeared. toJson passes all thirteen
 * properties to their adapters in a fixed order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AcceptRideRequestResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcceptRideRequestResponse>() {

    @Volatile
    private var constructorRef: Constructor<AcceptRideRequestResponse>? = null

    /**
     * Positions 0-7 are constructor parameters and 8-12 are BaseResponse properties; the when
     * below and the mask bits rely on these exact indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_data",
        "is_scheduled",
        "pickup_time",
        "free_ride",
        "manual_destination_latitude",
        "manual_destination_longitude",
        "manual_destination_address",
        "back_to_back",
        "error",
        "flag",
        "message",
        "status",
        "statusCode",
    )

    private val nullableAcceptUserDataAdapter =
        moshi.adapter<AcceptUserData?>(
            AcceptUserData::class.java,
            emptySet(),
            "userData"
        )
    /**
     * One Int? adapter is reused for is_scheduled, free_ride, back_to_back, flag, status and
     * statusCode; the name argument only labels error messages.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "isScheduled")
    /**
     * Shared by pickup_time, manual_destination_address, error and message.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "pickupTime")
    private val nullableDoubleAdapter =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "manualDestinationLatitude")

    override fun fromJson(reader: JsonReader): AcceptRideRequestResponse {
        var userData: AcceptUserData? = null
        var isScheduled: Int? = null
        var pickupTime: String? = null
        var freeRide: Int? = null
        var manualDestinationLatitude: Double? = null
        var manualDestinationLongitude: Double? = null
        var manualDestinationAddress: String? = null
        var backToBack: Int? = null
        // Inherited fields get a value plus a Set flag, because a null value alone cannot tell an
        // explicit JSON null from an absent key.
        var error: String? = null
        var errorSet = false
        var flag: Int? = null
        var flagSet = false
        var message: String? = null
        var messageSet = false
        var status: Int? = null
        var statusSet = false
        var statusCode: Int? = null
        var statusCodeSet = false
        // One bit per constructor parameter; a cleared bit marks a value read from the JSON.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // -1 means a key not in options; both its name and value are skipped so parsing moves
            // on to the next key.
            val name = reader.selectName(options)
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (name) {
                0 -> {
                    userData = nullableAcceptUserDataAdapter.fromJson(reader)
                    // Clearing bit 0 records that user_data was present even if its value was
                    // null, so the parsed null is used instead of the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isScheduled = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    pickupTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    freeRide = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    manualDestinationLatitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    manualDestinationLongitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    manualDestinationAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    backToBack = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                9 -> {
                    flag = nullableIntAdapter.fromJson(reader)
                    flagSet = true
                }
                10 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                11 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    statusSet = true
                }
                12 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    statusCodeSet = true
                }
            }
        }

        reader.endObject()

        val result: AcceptRideRequestResponse
        // Only when all eight constructor keys appeared are bits 0-7 cleared, leaving -1 with its
        // low eight bits cleared, which is -256. For example, with only pickup_time missing, bit 2
        // stays set, so mask0 is -252 and the reflective path runs.
        if (mask0 == -256) {
            // Every constructor parameter was present.
            result = AcceptRideRequestResponse(
                userData = userData,
                isScheduled = isScheduled,
                pickupTime = pickupTime,
                freeRide = freeRide,
                manualDestinationLatitude = manualDestinationLatitude,
                manualDestinationLongitude = manualDestinationLongitude,
                manualDestinationAddress = manualDestinationAddress,
                back_to_back = backToBack
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor.
            val localConstructor: Constructor<AcceptRideRequestResponse> = this.constructorRef
                ?: AcceptRideRequestResponse::class.java.getDeclaredConstructor(
                    AcceptUserData::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the Int mask and a null marker;
            // a set bit tells the synthetic constructor to use that parameter's default, so the
            // placeholder null passed for a missing field is ignored.
            result = localConstructor.newInstance(
                userData,
                isScheduled,
                pickupTime,
                freeRide,
                manualDestinationLatitude,
                manualDestinationLongitude,
                manualDestinationAddress,
                backToBack,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }

        // Inherited fields are set after construction because they are not constructor parameters;
        // an absent key leaves whatever value the new object already holds.
        if (errorSet) {
            result.error = error
        }
        if (flagSet) {
            result.flag = flag
        }
        if (messageSet) {
            result.message = message
        }
        if (statusSet) {
            result.status = status
        }
        if (statusCodeSet) {
            result.statusCode = statusCode
        }
        return result
    }

    /**
     * No mask is consulted when writing: every property goes to its adapter, and whether null
     * values appear in the output depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: AcceptRideRequestResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("user_data"); nullableAcceptUserDataAdapter.toJson(writer, value.userData)
        writer.name("is_scheduled"); nullableIntAdapter.toJson(writer, value.isScheduled)
        writer.name("pickup_time"); nullableStringAdapter.toJson(writer, value.pickupTime)
        writer.name("free_ride"); nullableIntAdapter.toJson(writer, value.freeRide)
        writer.name("manual_destination_latitude"); nullableDoubleAdapter.toJson(writer, value.manualDestinationLatitude)
        writer.name("manual_destination_longitude"); nullableDoubleAdapter.toJson(writer, value.manualDestinationLongitude)
        writer.name("manual_destination_address"); nullableStringAdapter.toJson(writer, value.manualDestinationAddress)
        // Reads the raw back_to_back property, which backToBack also returns.
        writer.name("back_to_back"); nullableIntAdapter.toJson(writer, value.back_to_back)
        writer.name("error"); nullableStringAdapter.toJson(writer, value.error)
        writer.name("flag"); nullableIntAdapter.toJson(writer, value.flag)
        writer.name("message"); nullableStringAdapter.toJson(writer, value.message)
        writer.name("status"); nullableIntAdapter.toJson(writer, value.status)
        writer.name("statusCode"); nullableIntAdapter.toJson(writer, value.statusCode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcceptRideRequestResponse)"
}
