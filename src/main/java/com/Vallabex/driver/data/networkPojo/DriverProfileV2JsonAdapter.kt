/*
 * Converts the driver profile response envelope to and from DriverProfileV2 with Moshi. fromJson
 * reads the body array through a list adapter whose elements are DriverProfileV2Body. It reads
 * error, flag, message, status and statusCode as nullable values. body is a constructor parameter,
 * so a bit mask tracks whether it was present and decides between the plain constructor and the
 * defaults constructor. The other five values are assigned on the built object only when their key
 * was seen.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverProfileV2JsonAdapter(
        moshi: Moshi
) : JsonAdapter<DriverProfileV2>() {
    /**
     * Indices 0 to 5 here are the branch numbers in fromJson. status and statusCode are distinct
     * keys, and both are read as Int?.
     */
    private val options: Options = Options.of("body", "error", "flag", "message",
            "status", "statusCode")

    /**
     * Built from the parameterized type List<DriverProfileV2Body>, so Moshi decodes the body array
     * with whichever adapter it holds for the element type.
     */
    private val listOfDriverProfileV2BodyAdapter: JsonAdapter<List<DriverProfileV2Body>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DriverProfileV2Body::class.java),
                    emptySet(), "body")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "error")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "flag")

    @Volatile
    private var constructorRef: Constructor<DriverProfileV2>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DriverProfileV2)"

    override fun fromJson(reader: JsonReader): DriverProfileV2 {
        reader.beginObject()
        var body: List<DriverProfileV2Body>? = null
        var error: String? = null
        // The Set flags tell a key that is present with JSON null apart from a key that is absent.
        // A present null still overwrites the property, while an absent key leaves its default.
        var errorSet = false
        var flag: Int? = null
        var flagSet = false
        var message: String? = null
        var messageSet = false
        var status: Int? = null
        var statusSet = false
        var statusCode: Int? = null
        var statusCodeSet = false
        // All bits start at 1, meaning every constructor parameter is absent. Only bit 0, for
        // body, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = listOfDriverProfileV2BodyAdapter.fromJson(reader)
                    // $mask is inv because the mask is being used to indicate NON PRESENCE
                    // (0 - present, 1 - absent)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                2 -> {
                    flag = nullableIntAdapter.fromJson(reader)
                    flagSet = true
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    statusSet = true
                }
                5 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: DriverProfileV2
        // mask0 equals 0xfffffffe only when bit 0 was cleared, that is, when body was present.
        // Example: {"body":[],"flag":2} clears bit 0, so the plain constructor receives body. Then
        // flagSet assigns flag = 2, while error, message, status and statusCode keep their
        // defaults. Without a body key, mask0 stays -1 and the defaults constructor supplies
        // body's default.
        if (mask0 == 0xfffffffe.toInt()) {
            result = DriverProfileV2(
                body = body
            )
        } else {
            // The synthetic defaults constructor fills in whatever was absent.
            val localConstructor: Constructor<DriverProfileV2> = this.constructorRef ?:
                    DriverProfileV2::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The arguments are body, the mask telling the constructor which parameters to
            // default, and null for the marker parameter that selects this constructor signature.
            result = localConstructor.newInstance(
                body,
                mask0,
                null
            )
        }
        // Properties outside the constructor keep their defaults unless present in the JSON.
        if (errorSet) result.error = error
        if (flagSet) result.flag = flag
        if (messageSet) result.message = message
        if (statusSet) result.status = status
        if (statusCodeSet) result.statusCode = statusCode
        return result
    }

    /**
     * Writes all six keys in a fixed order. As in the body adapter, a null value_ is refused, so
     * callers that may pass null need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DriverProfileV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        listOfDriverProfileV2BodyAdapter.toJson(writer, value_.body)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("flag")
        nullableIntAdapter.toJson(writer, value_.flag)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
