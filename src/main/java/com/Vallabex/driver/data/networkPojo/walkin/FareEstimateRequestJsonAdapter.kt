/*
 * Converts FareEstimateRequest to and from JSON with Moshi. fromJson reads the object one key at a
 * time, uses options to turn each known name into an index, keeps each value in a local and skips
 * unknown keys. A bit mask records which of the two defaulted fields were present. That mask
 * decides between calling the plain constructor and reflectively calling the constructor that
 * fills in defaults. toJson writes all eight keys in a fixed order.
 */
package com.Vallabex.driver.data.networkPojo.walkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FareEstimateRequest].
 */
class FareEstimateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FareEstimateRequest>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson are
     * keyed by those positions, so adding or reordering a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "pickup_longitude",
        "pickup_latitude",
        "destination_latitude",
        "destination_longitude",
        "car_type",
        "is_walkin",
        "service_type",
    )

    /**
     * The last argument only names a field for Moshi's diagnostics, and no qualifier annotations
     * apply.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessToken",
    )

    /**
     * Bound to the primitive double type and shared by all four coordinates; the pickupLongitude
     * label is just the first user's name.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "pickupLongitude",
    )

    /**
     * Shared by carType, isWalking and serviceType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "carType",
    )

    /**
     * Holds the defaults constructor once it has been looked up, so the reflective lookup runs on
     * the first call that needs it and later calls reuse it; Volatile makes a stored value visible
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<FareEstimateRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FareEstimateRequest)"

    override fun fromJson(reader: JsonReader): FareEstimateRequest {
        reader.beginObject()
        // Starts with every bit set; reading is_walkin clears bit 6 (0x40) and reading
        // service_type clears bit 7 (0x80), matching those parameters' positions in the
        // constructor, and any bit still set means that parameter falls back to its default.
        var mask: Int = -1
        var accessToken: String? = null
        var pickupLongitude: Double? = null
        var pickupLatitude: Double? = null
        var destinationLatitude: Double? = null
        var destinationLongitude: Double? = null
        var carType: Int? = null
        // The 0 here is only a placeholder: when the key is absent, its mask bit stays set and the
        // constructor puts the default 1 in its place.
        var isWalking: Int? = 0
        var serviceType: Int? = 0
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // A null from the adapter is rejected at once with an error naming both the
                    // property and the JSON key, instead of waiting for the missing-property check
                    // at the end.
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accessToken",
                        "access_token",
                        reader,
                    )
                }

                1 -> {
                    pickupLongitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupLongitude",
                        "pickup_longitude",
                        reader,
                    )
                }

                2 -> {
                    pickupLatitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickup_latitude",
                        "pickup_latitude",
                        reader,
                    )
                }

                3 -> {
                    destinationLatitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "destination_latitude",
                        "destination_latitude",
                        reader,
                    )
                }

                4 -> {
                    destinationLongitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "destination_longitude",
                        "destination_longitude",
                        reader,
                    )
                }

                5 -> {
                    carType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carType",
                        "car_type",
                        reader,
                    )
                }

                6 -> {
                    isWalking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isWalking",
                        "is_walkin",
                        reader,
                    )
                    // Clearing bit 6 marks isWalking as supplied, so the constructor keeps the
                    // parsed value.
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    serviceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceType",
                        "service_type",
                        reader,
                    )
                    // Clearing bit 7 marks serviceType as supplied.
                    mask = mask and 0xffffff7f.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff3f is -1 with bits 6 and 7 cleared, which means both is_walkin and service_type
        // were read and the plain constructor can get every value; for example, a body with all
        // eight keys takes this branch, while one without service_type leaves 0xffffffbf and goes
        // to the reflective branch. A required key that never appeared makes missingProperty throw
        // in either branch.
        return if (mask == 0xffffff3f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            FareEstimateRequest(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                pickupLongitude = pickupLongitude ?: throw Util.missingProperty("pickupLongitude", "pickup_longitude", reader),
                pickup_latitude = pickupLatitude ?: throw Util.missingProperty("pickup_latitude", "pickup_latitude", reader),
                destination_latitude = destinationLatitude ?: throw Util.missingProperty("destination_latitude", "destination_latitude", reader),
                destination_longitude = destinationLongitude ?: throw Util.missingProperty("destination_longitude", "destination_longitude", reader),
                carType = carType ?: throw Util.missingProperty("carType", "car_type", reader),
                isWalking = isWalking as Int,
                serviceType = serviceType as Int,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FareEstimateRequest> = this.constructorRef ?:
                FareEstimateRequest::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker; for
            // each set bit the constructor ignores the placeholder and uses the default, so a
            // missing is_walkin gives isWalking = 1 while a present service_type keeps its parsed
            // value.
            localConstructor.newInstance(
                accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                pickupLongitude ?: throw Util.missingProperty("pickupLongitude", "pickup_longitude", reader),
                pickupLatitude ?: throw Util.missingProperty("pickup_latitude", "pickup_latitude", reader),
                destinationLatitude ?: throw Util.missingProperty("destination_latitude", "destination_latitude", reader),
                destinationLongitude ?: throw Util.missingProperty("destination_longitude", "destination_longitude", reader),
                carType ?: throw Util.missingProperty("carType", "car_type", reader),
                isWalking,
                serviceType,
                mask,
                null, // DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes every property, including the defaulted ones, so is_walkin and service_type always
     * appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: FareEstimateRequest?) {
        // A null value is refused rather than written as JSON null; nullSafe() must wrap the
        // adapter for nullable use.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("pickup_longitude")
        doubleAdapter.toJson(writer, value.pickupLongitude)
        writer.name("pickup_latitude")
        doubleAdapter.toJson(writer, value.pickup_latitude)
        writer.name("destination_latitude")
        doubleAdapter.toJson(writer, value.destination_latitude)
        writer.name("destination_longitude")
        doubleAdapter.toJson(writer, value.destination_longitude)
        writer.name("car_type")
        intAdapter.toJson(writer, value.carType)
        writer.name("is_walkin")
        intAdapter.toJson(writer, value.isWalking)
        writer.name("service_type")
        intAdapter.toJson(writer, value.serviceType)
        writer.endObject()
    }
}
