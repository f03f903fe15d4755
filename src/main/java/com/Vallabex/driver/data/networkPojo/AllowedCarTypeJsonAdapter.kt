/*
 * Converts between JSON objects with snake_case keys and AllowedCarType values using Moshi.
 * fromJson reads keys in any order into one local per field, matching each key by its index in
 * options, and builds the object once the closing brace is consumed. toJson writes all seventeen
 * keys back in the options order. Three delegate adapters serve every field by type, so changing a
 * field's type also means switching which delegate reads and writes it. Only
 * vehicle_identification_no is required; every other field may be absent or null.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllowedCarTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllowedCarType>() {
    /**
     * Key order here defines the indexes that selectName returns, so the when branches in fromJson
     * must stay aligned with it; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "vehicle_id",
            "user_id",
            "driver_id",
            "shift_start",
            "shift_end",
            "id",
            "vehicle_time_zone_offset",
            "timestamp",
            "admin_id",
            "vehicle_identification_no",
            "vehicle_type",
            "is_assigned",
            "vehicle_license_plate",
            "vehicle_name",
            "car_name",
            "car_type_image",
            "eligible_services_vehicle",
        )

    /**
     * Shared by every Int? field (vehicle_id, driver_id, id, vehicle_time_zone_offset, admin_id,
     * vehicle_type, is_assigned), not only vehicleId.
     */
    private val vehicleIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "vehicleId")

    /**
     * Likewise shared by every nullable String field, including the shift times, timestamp, plate,
     * names and image.
     */
    private val userIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Separate delegate for the one non-null String property, so that a null for it can be
     * rejected in fromJson.
     */
    private val vehicleIdentificationNumberAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "vehicleIdentificationNumber")

    /**
     * A key repeated in the input overwrites the earlier value, since each branch just reassigns
     * its local. Locals start at null and every constructor argument is passed explicitly, so an
     * absent optional key yields null rather than any default declared on AllowedCarType.
     */
    override fun fromJson(reader: JsonReader): AllowedCarType {
        var vehicleId: Int? = null
        var userId: String? = null
        var driverId: Int? = null
        var shiftStart: String? = null
        var shiftEnd: String? = null
        var id: Int? = null
        var vehicleTimeZoneOffset: Int? = null
        var timestamp: String? = null
        var adminId: Int? = null
        var vehicleIdentificationNumber: String? = null
        var vehicleType: Int? = null
        var isAssigned: Int? = null
        var vehicleLicensePlate: String? = null
        var vehicleName: String? = null
        var carName: String? = null
        var carTypeImage: String? = null
        var eligibleServicesVehicle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> vehicleId = vehicleIdAdapter.fromJson(reader)
                1 -> userId = userIdAdapter.fromJson(reader)
                2 -> driverId = vehicleIdAdapter.fromJson(reader)
                3 -> shiftStart = userIdAdapter.fromJson(reader)
                4 -> shiftEnd = userIdAdapter.fromJson(reader)
                5 -> id = vehicleIdAdapter.fromJson(reader)
                6 -> vehicleTimeZoneOffset = vehicleIdAdapter.fromJson(reader)
                7 -> timestamp = userIdAdapter.fromJson(reader)
                8 -> adminId = vehicleIdAdapter.fromJson(reader)
                // An explicit JSON null for the required identification number fails immediately
                // with unexpectedNull, naming both the Kotlin property and the JSON key.
                9 ->
                    vehicleIdentificationNumber =
                        vehicleIdentificationNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "vehicleIdentificationNumber",
                            "vehicle_identification_no",
                            reader,
                        )

                10 -> vehicleType = vehicleIdAdapter.fromJson(reader)
                11 -> isAssigned = vehicleIdAdapter.fromJson(reader)
                12 -> vehicleLicensePlate = userIdAdapter.fromJson(reader)
                13 -> vehicleName = userIdAdapter.fromJson(reader)
                14 -> carName = userIdAdapter.fromJson(reader)
                15 -> carTypeImage = userIdAdapter.fromJson(reader)
                16 -> eligibleServicesVehicle = userIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects or arrays, so extra fields of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the result is built, so that the reader is positioned after
        // this object for any enclosing adapter.
        reader.endObject()
        // Reaching here without ever seeing vehicle_identification_no throws missingProperty,
        // which differs from the unexpectedNull thrown for an explicit null: {"vehicle_id":3}
        // fails here, while {"vehicle_identification_no":null} fails inside the loop.
        return AllowedCarType(
            vehicleId = vehicleId,
            userId = userId,
            driverId = driverId,
            shiftStart = shiftStart,
            shiftEnd = shiftEnd,
            id = id,
            vehicleTimeZoneOffset = vehicleTimeZoneOffset,
            timestamp = timestamp,
            adminId = adminId,
            vehicleIdentificationNumber =
                vehicleIdentificationNumber
                    ?: throw Util.missingProperty(
                        "vehicleIdentificationNumber",
                        "vehicle_identification_no",
                        reader,
                    ),
            vehicleType = vehicleType,
            isAssigned = isAssigned,
            vehicleLicensePlate = vehicleLicensePlate,
            vehicleName = vehicleName,
            carName = carName,
            carTypeImage = carTypeImage,
            eligibleServicesVehicle = eligibleServicesVehicle,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AllowedCarType?,
    ) {
        // Null input is refused rather than written as JSON null; callers that may pass null must
        // use the nullSafe() wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order; whether null-valued fields appear as null or are
        // dropped is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("vehicle_id")
        vehicleIdAdapter.toJson(writer, value.vehicleId)
        writer.name("user_id")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("driver_id")
        vehicleIdAdapter.toJson(writer, value.driverId)
        writer.name("shift_start")
        userIdAdapter.toJson(writer, value.shiftStart)
        writer.name("shift_end")
        userIdAdapter.toJson(writer, value.shiftEnd)
        writer.name("id")
        vehicleIdAdapter.toJson(writer, value.id)
        writer.name("vehicle_time_zone_offset")
        vehicleIdAdapter.toJson(writer, value.vehicleTimeZoneOffset)
        writer.name("timestamp")
        userIdAdapter.toJson(writer, value.timestamp)
        writer.name("admin_id")
        vehicleIdAdapter.toJson(writer, value.adminId)
        writer.name("vehicle_identification_no")
        vehicleIdentificationNumberAdapter.toJson(writer, value.vehicleIdentificationNumber)
        writer.name("vehicle_type")
        vehicleIdAdapter.toJson(writer, value.vehicleType)
        writer.name("is_assigned")
        vehicleIdAdapter.toJson(writer, value.isAssigned)
        writer.name("vehicle_license_plate")
        userIdAdapter.toJson(writer, value.vehicleLicensePlate)
        writer.name("vehicle_name")
        userIdAdapter.toJson(writer, value.vehicleName)
        writer.name("car_name")
        userIdAdapter.toJson(writer, value.carName)
        writer.name("car_type_image")
        userIdAdapter.toJson(writer, value.carTypeImage)
        writer.name("eligible_services_vehicle")
        userIdAdapter.toJson(writer, value.eligibleServicesVehicle)
        writer.endObject()
    }

    /**
     * Text returned when the adapter is printed; it has no effect on reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AllowedCarType)"
}
