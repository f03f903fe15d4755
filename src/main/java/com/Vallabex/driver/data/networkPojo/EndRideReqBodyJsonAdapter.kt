/*
 * Converts JSON objects to and from EndRideReqBody with Moshi's streaming API, using four delegate
 * adapters for strings, doubles, primitive ints and the nullable OTP. fromJson collects values by
 * key, then picks a construction path: when otp appeared it calls the primary constructor
 * directly, otherwise it calls the Kotlin default-argument constructor through reflection with a
 * bitmask so the default applies. That reflected constructor is looked up once and cached in
 * constructorRef for later calls. toJson writes all ten keys in a fixed order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EndRideReqBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EndRideReqBody>() {
    /**
     * Index positions here are what selectName returns, and otp at index 9 matches bit 9 of the
     * mask used in fromJson; reordering names breaks both the branches and that bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "engagement_id", "customer_id",
        "distance_travelled", "wait_time", "ride_time", "latitude", "longitude",
        "discrepant_flag", "otp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "access_token")

    /**
     * Primitive double adapter shared by distance, wait time, ride time and both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "distance_travelled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "discrepant_flag")

    /**
     * Boxed Integer type so otp can be read and written as null without failing, unlike the
     * primitive intAdapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "expressOtpCode")

    /**
     * Holds the reflected default-argument constructor after its first lookup; Volatile makes a
     * stored reference visible to other threads using the same adapter.
     */
    @Volatile
    private var constructorRef: Constructor<EndRideReqBody>? = null

    /**
     * Nine keys are required and rejected when null or absent; only otp may be missing or null.
     */
    override fun fromJson(reader: JsonReader): EndRideReqBody {
        reader.beginObject()
        // Starts with all bits set; a set bit tells the default-argument constructor to use that
        // parameter's default, and only bit 9 for otp is ever cleared.
        var mask = -1
        var accessToken: String? = null
        var engagementId: String? = null
        var customerId: String? = null
        var distanceTravelled: Double? = null
        var waitTime: Double? = null
        var rideTime: Double? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var discrepantFlag: Int? = null
        var expressOtpCode: Int? = null
        // Unknown keys are skipped and repeated keys keep their last value, as each branch just
        // reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("access_token", "access_token", reader)
                    }
                }
                1 -> {
                    engagementId = stringAdapter.fromJson(reader)
                    if (engagementId == null) {
                        throw Util.unexpectedNull("engagement_id", "engagement_id", reader)
                    }
                }
                2 -> {
                    customerId = stringAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customer_id", "customer_id", reader)
                    }
                }
                3 -> {
                    distanceTravelled = doubleAdapter.fromJson(reader)
                    if (distanceTravelled == null) {
                        throw Util.unexpectedNull("distance_travelled", "distance_travelled", reader)
                    }
                }
                4 -> {
                    waitTime = doubleAdapter.fromJson(reader)
                    if (waitTime == null) {
                        throw Util.unexpectedNull("wait_time", "wait_time", reader)
                    }
                }
                5 -> {
                    rideTime = doubleAdapter.fromJson(reader)
                    if (rideTime == null) {
                        throw Util.unexpectedNull("ride_time", "ride_time", reader)
                    }
                }
                6 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                7 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                8 -> {
                    discrepantFlag = intAdapter.fromJson(reader)
                    if (discrepantFlag == null) {
                        throw Util.unexpectedNull("discrepant_flag", "discrepant_flag", reader)
                    }
                }
                9 -> {
                    // Clears bit 9 whenever otp appears, even as JSON null, so an explicit null is
                    // kept as given rather than defaulted; -1 with 0x200 cleared is 0xFFFFFDFF,
                    // which is -513.
                    mask = mask and (0x200).inv()
                    expressOtpCode = integerAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -513 means the defaulted "otp" field was present, so the primary constructor can be used
        return if (mask == -513) {
            // The elvis throws run in argument order, so the first missing key in declaration
            // order is the one reported.
            EndRideReqBody(
                access_token = accessToken ?: throw Util.missingProperty("access_token", "access_token", reader),
                engagement_id = engagementId ?: throw Util.missingProperty("engagement_id", "engagement_id", reader),
                customer_id = customerId ?: throw Util.missingProperty("customer_id", "customer_id", reader),
                distance_travelled = distanceTravelled ?: throw
                Util.missingProperty("distance_travelled", "distance_travelled", reader),
                wait_time = waitTime ?: throw Util.missingProperty("wait_time", "wait_time", reader),
                ride_time = rideTime ?: throw Util.missingProperty("ride_time", "ride_time", reader),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                discrepant_flag = discrepantFlag ?: throw Util.missingProperty("discrepant_flag", "discrepant_flag", reader),
                expressOtpCode = expressOtpCode)
        } else {
            // Looks up the synthetic constructor with the ten declared parameter types followed by
            // an int mask and the default constructor marker type; the result is cached so
            // reflection runs only the first time otp is absent.
            val localConstructor: Constructor<EndRideReqBody> = this.constructorRef ?: EndRideReqBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required values are checked the same way as in the direct path; the mask, still -1
            // here, makes the constructor apply otp's default, and null fills the marker slot.
            localConstructor.newInstance(accessToken ?: throw Util.missingProperty("access_token", "access_token", reader),
                engagementId ?: throw Util.missingProperty("engagement_id", "engagement_id", reader),
                customerId ?: throw Util.missingProperty("customer_id", "customer_id", reader),
                distanceTravelled ?: throw Util.missingProperty("distance_travelled", "distance_travelled", reader),
                waitTime ?: throw Util.missingProperty("wait_time", "wait_time", reader),
                rideTime ?: throw Util.missingProperty("ride_time", "ride_time", reader),
                latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                discrepantFlag ?: throw Util.missingProperty("discrepant_flag", "discrepant_flag", reader),
                expressOtpCode, mask, null)
        }
    }

    /**
     * A null value is refused instead of writing JSON null; wrap with nullSafe for nullable
     * output.
     */
    override fun toJson(writer: JsonWriter, value: EndRideReqBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.access_token)

        writer.name("engagement_id")
        stringAdapter.toJson(writer, value.engagement_id)

        writer.name("customer_id")
        stringAdapter.toJson(writer, value.customer_id)

        writer.name("distance_travelled")
        doubleAdapter.toJson(writer, value.distance_travelled)

        writer.name("wait_time")
        doubleAdapter.toJson(writer, value.wait_time)

        writer.name("ride_time")
        doubleAdapter.toJson(writer, value.ride_time)

        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)

        writer.name("discrepant_flag")
        intAdapter.toJson(writer, value.discrepant_flag)

        // Written through the nullable adapter, so a missing OTP does not throw here as a
        // primitive int adapter would.
        writer.name("otp")
        integerAdapter.toJson(writer, value.expressOtpCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EndRideReqBody)"
}
