/*
 * Converts AcceptUserData to and from JSON with Moshi, using the same mask scheme as the
 * ride-response adapter with four fields. fromJson clears one bit of mask0 per key it sees, calls
 * the ordinary constructor when all four keys appeared, and otherwise uses a cached reflective
 * constructor that fills the rest with defaults. toJson writes the four keys in a fixed order.
 * Every field accepts null in both directions; only a null object passed to toJson is refused.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AcceptUserDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcceptUserData>() {

    @Volatile
    private var constructorRef: Constructor<AcceptUserData>? = null

    /**
     * Indices 0-3 returned by selectName correspond to bits 0x1 to 0x8 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_name", "phone_no", "user_image", "user_rating")

    /**
     * One adapter covers user_name, phone_no and user_image; the name argument only labels error
     * messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "userName")
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "userRating")

    override fun fromJson(reader: JsonReader): AcceptUserData {
        var userName: String? = null
        var phoneNo: String? = null
        var userImage: String? = null
        var userRating: Double? = null
        // One bit per constructor parameter; a cleared bit marks a value read from the JSON.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    // A cleared bit marks the key as present, so an explicit JSON null is passed
                    // through rather than replaced by a default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    phoneNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    userRating = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name – skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 with bits 0-3 cleared is -16; with only phone_no missing, bit 1 stays set, mask0 is
        // -14, and the reflective path runs.
        if (mask0 == -16) {
            // Every constructor parameter was present.
            return AcceptUserData(
                userName = userName,
                phoneNo = phoneNo,
                userImage = userImage,
                userRating = userRating
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor.
            val localConstructor: Constructor<AcceptUserData> = this.constructorRef
                ?: AcceptUserData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker; set
            // bits select defaults, so missing fields come back null.
            return localConstructor.newInstance(
                userName,
                phoneNo,
                userImage,
                userRating,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Throws on a null object; a caller that may pass null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AcceptUserData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_name"); nullableStringAdapter.toJson(writer, value.userName)
        writer.name("phone_no"); nullableStringAdapter.toJson(writer, value.phoneNo)
        writer.name("user_image"); nullableStringAdapter.toJson(writer, value.userImage)
        writer.name("user_rating"); nullableDoubleAdapter.toJson(writer, value.userRating)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcceptUserData)"
}
