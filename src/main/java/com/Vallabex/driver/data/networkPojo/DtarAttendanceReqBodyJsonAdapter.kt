/*
 * Converts JSON objects to and from DtarAttendanceReqBody using Moshi's streaming reader and
 * writer, with fourteen required properties: thirteen strings and one integer task id. fromJson
 * reads keys in any order into local nullable holders, rejects a JSON null at once, and only after
 * the object closes checks that every key was seen before calling the constructor. toJson writes
 * the same fourteen keys in a fixed order. Both directions share the one options table and two
 * delegate adapters built once from the Moshi instance passed in.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DtarAttendanceReqBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DtarAttendanceReqBody>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting or reordering a key means renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "cdta_id", "cdta_email",
        "phone_no", "cdta_lat", "cdta_lng", "attendance_date", "user_id", "user_phone",
        "user_lat", "user_lng", "user_type", "task_id", "selfie_image_url")

    /**
     * One shared String adapter serves all thirteen string properties in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    /**
     * Built for the primitive int type, so task_id is read and written as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "task_id")

    /**
     * Reads exactly one JSON object; the reader must be positioned at its opening brace, and the
     * reader is left just past the closing brace on success.
     */
    override fun fromJson(reader: JsonReader): DtarAttendanceReqBody {
        reader.beginObject()
        var accessToken: String? = null
        var cdtaId: String? = null
        var cdtaEmail: String? = null
        var phoneNo: String? = null
        var cdtaLat: String? = null
        var cdtaLng: String? = null
        var attendanceDate: String? = null
        var userId: String? = null
        var userPhone: String? = null
        var userLat: String? = null
        var userLng: String? = null
        var userType: String? = null
        var taskId: Int? = null
        var selfieImageUrl: String? = null
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply assigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in the options table, selectName returning -1, are consumed with
                    // their values and ignored, so extra fields from the server do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string fails immediately with an error
                    // naming both the property and the JSON key, rather than being treated as
                    // absent.
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                }
                1 -> {
                    cdtaId = stringAdapter.fromJson(reader)
                    if (cdtaId == null) {
                        throw Util.unexpectedNull("cdtaId", "cdta_id", reader)
                    }
                }
                2 -> {
                    cdtaEmail = stringAdapter.fromJson(reader)
                    if (cdtaEmail == null) {
                        throw Util.unexpectedNull("cdtaEmail", "cdta_email", reader)
                    }
                }
                3 -> {
                    phoneNo = stringAdapter.fromJson(reader)
                    if (phoneNo == null) {
                        throw Util.unexpectedNull("phoneNo", "phone_no", reader)
                    }
                }
                4 -> {
                    cdtaLat = stringAdapter.fromJson(reader)
                    if (cdtaLat == null) {
                        throw Util.unexpectedNull("cdta_lat", "cdta_lat", reader)
                    }
                }
                5 -> {
                    cdtaLng = stringAdapter.fromJson(reader)
                    if (cdtaLng == null) {
                        throw Util.unexpectedNull("cdta_lng", "cdta_lng", reader)
                    }
                }
                6 -> {
                    attendanceDate = stringAdapter.fromJson(reader)
                    if (attendanceDate == null) {
                        throw Util.unexpectedNull("attendance_date", "attendance_date", reader)
                    }
                }
                7 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("user_id", "user_id", reader)
                    }
                }
                8 -> {
                    userPhone = stringAdapter.fromJson(reader)
                    if (userPhone == null) {
                        throw Util.unexpectedNull("user_phone", "user_phone", reader)
                    }
                }
                9 -> {
                    userLat = stringAdapter.fromJson(reader)
                    if (userLat == null) {
                        throw Util.unexpectedNull("user_lat", "user_lat", reader)
                    }
                }
                10 -> {
                    userLng = stringAdapter.fromJson(reader)
                    if (userLng == null) {
                        throw Util.unexpectedNull("user_lng", "user_lng", reader)
                    }
                }
                11 -> {
                    userType = stringAdapter.fromJson(reader)
                    if (userType == null) {
                        throw Util.unexpectedNull("user_type", "user_type", reader)
                    }
                }
                12 -> {
                    // A non-integer number or a string here fails inside the int adapter before
                    // the null check is reached.
                    taskId = intAdapter.fromJson(reader)
                    if (taskId == null) {
                        throw Util.unexpectedNull("task_id", "task_id", reader)
                    }
                }
                13 -> {
                    selfieImageUrl = stringAdapter.fromJson(reader)
                    if (selfieImageUrl == null) {
                        throw Util.unexpectedNull("selfie_image_url", "selfie_image_url", reader)
                    }
                }
            }
        }
        // Missing-key checks run only after the whole object has been consumed, so they catch keys
        // that never appeared rather than null values.
        reader.endObject()

        // Checks run in declaration order, so only the first absent key is reported; for example,
        // an object holding only cdta_id fails with access_token, even though twelve others are
        // also missing.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }

        if (cdtaId == null) {
            throw Util.missingProperty("cdtaId", "cdta_id", reader)
        }

        if (cdtaEmail == null) {
            throw Util.missingProperty("cdtaEmail", "cdta_email", reader)
        }

        if (phoneNo == null) {
            throw Util.missingProperty("phoneNo", "phone_no", reader)
        }

        if (cdtaLat == null) {
            throw Util.missingProperty("cdta_lat", "cdta_lat", reader)
        }

        if (cdtaLng == null) {
            throw Util.missingProperty("cdta_lng", "cdta_lng", reader)
        }

        if (attendanceDate == null) {
            throw Util.missingProperty("attendance_date", "attendance_date", reader)
        }

        if (userId == null) {
            throw Util.missingProperty("user_id", "user_id", reader)
        }

        if (userPhone == null) {
            throw Util.missingProperty("user_phone", "user_phone", reader)
        }

        if (userLat == null) {
            throw Util.missingProperty("user_lat", "user_lat", reader)
        }

        if (userLng == null) {
            throw Util.missingProperty("user_lng", "user_lng", reader)
        }

        if (userType == null) {
            throw Util.missingProperty("user_type", "user_type", reader)
        }

        if (taskId == null) {
            throw Util.missingProperty("task_id", "task_id", reader)
        }

        if (selfieImageUrl == null) {
            throw Util.missingProperty("selfie_image_url", "selfie_image_url", reader)
        }
        // Every holder is non-null by this point, so the constructor gets all fourteen values
        // directly with no default-argument handling.
        return DtarAttendanceReqBody(
            accessToken = accessToken,
            cdtaId = cdtaId,
            cdtaEmail = cdtaEmail,
            phoneNo = phoneNo,
            cdta_lat = cdtaLat,
            cdta_lng = cdtaLng,
            attendance_date = attendanceDate,
            user_id = userId,
            user_phone = userPhone,
            user_lat = userLat,
            user_lng = userLng,
            user_type = userType,
            task_id = taskId,
            selfie_image_url = selfieImageUrl
        )
    }

    /**
     * A null value is refused instead of writing JSON null; callers needing nullable output must
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: DtarAttendanceReqBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this fixed order regardless of the order they were read in, and all
        // fourteen are always emitted.
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)

        writer.name("cdta_id")
        stringAdapter.toJson(writer, value.cdtaId)

        writer.name("cdta_email")
        stringAdapter.toJson(writer, value.cdtaEmail)

        writer.name("phone_no")
        stringAdapter.toJson(writer, value.phoneNo)

        writer.name("cdta_lat")
        stringAdapter.toJson(writer, value.cdta_lat)

        writer.name("cdta_lng")
        stringAdapter.toJson(writer, value.cdta_lng)

        writer.name("attendance_date")
        stringAdapter.toJson(writer, value.attendance_date)

        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)

        writer.name("user_phone")
        stringAdapter.toJson(writer, value.user_phone)

        writer.name("user_lat")
        stringAdapter.toJson(writer, value.user_lat)

        writer.name("user_lng")
        stringAdapter.toJson(writer, value.user_lng)

        writer.name("user_type")
        stringAdapter.toJson(writer, value.user_type)

        writer.name("task_id")
        intAdapter.toJson(writer, value.task_id)

        writer.name("selfie_image_url")
        stringAdapter.toJson(writer, value.selfie_image_url)
        writer.endObject()
    }

    /**
     * Identifies the adapter in Moshi's debug output and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DtarAttendanceReqBody)"
}
