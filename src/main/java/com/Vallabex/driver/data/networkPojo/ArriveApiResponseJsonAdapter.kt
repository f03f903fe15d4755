/*
 * Reads and writes ArriveApiResponse JSON, covering both its five constructor properties and the
 * five mutable fields it inherits (error, flag, message, status, statusCode). fromJson records
 * which constructor keys appeared in the bit mask mask0, and which inherited keys appeared in the
 * flagNSet variables. If all five constructor keys were present, it calls the constructor
 * directly; otherwise it calls Kotlin's synthetic defaults constructor through reflection, so that
 * missing properties keep their declared defaults. Inherited fields are assigned after
 * construction, and only for keys that appeared, so absent keys keep BaseResponse's own values.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArriveApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArriveApiResponse>() {
    /**
     * Indexes 0-4 are constructor properties and map to mask bits 0-4; indexes 5-9 are inherited
     * fields set after construction. Reordering the names breaks both the when branches and the
     * bit mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "log",
            "estimated_fare",
            "receiver_name",
            "receiver_phone",
            "payment_method",
            "error",
            "flag",
            "message",
            "status",
            "statusCode",
        )

    /**
     * Serves every String? field, inherited ones included.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "log")

    /**
     * Non-null delegate used only for payment_method.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "paymentMethod")

    /**
     * Serves the three inherited Int? fields: flag, status and statusCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "flag")

    @Volatile
    private var constructorRef: Constructor<ArriveApiResponse>? = null

    override fun fromJson(reader: JsonReader): ArriveApiResponse {
        var log: String? = null
        var estimatedFare: String? = null
        var receiverName: String? = null
        var receiverPhone: String? = null
        // When payment_method is absent, this 0 is still passed positionally, but bit 4 of mask0
        // stays set, so the constructor applies the property's declared default instead.
        var paymentMethod: Int? = 0
        var error: String? = null
        var flag: Int? = null
        var message: String? = null
        var status: Int? = null
        var statusCode: Int? = null
        // Each of these records that an inherited key appeared, even with a null value. An
        // explicit null therefore overwrites the base field, while an absent key leaves it
        // untouched.
        var flag5Set = 0
        var flag6Set = 0
        var flag7Set = 0
        var flag8Set = 0
        var flag9Set = 0
        // A cleared bit marks a constructor parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    log = stringAdapter.fromJson(reader)
                    // Clears bit 0 for log; the following branches clear bits 1 to 4 for the other
                    // constructor properties, in options order.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    estimatedFare = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    receiverName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    receiverPhone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // A JSON null for the non-null paymentMethod is rejected here rather than
                    // falling back to 0.
                    paymentMethod =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentMethod",
                            "payment_method",
                            reader,
                        )
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    error = stringAdapter.fromJson(reader)
                    flag5Set =  1
                }

                6 -> {
                    flag = nullableIntAdapter.fromJson(reader)
                    flag6Set = 1
                }

                7 -> {
                    message = stringAdapter.fromJson(reader)
                    flag7Set = 1
                }

                8 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    flag8Set = 1
                }

                9 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    flag9Set = 1
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ArriveApiResponse>
        // 0xffffffe0 is -1 with bits 0-4 cleared, meaning all five constructor keys were read.
        // Example: JSON with only log and payment_method leaves mask0 at 0xffffffee, so the
        // reflective path runs, and bits 1-3 tell the constructor to default estimated_fare,
        // receiverName and receiverPhone.
        if (mask0 == 0xffffffe0.toInt()) {
            val result = ArriveApiResponse(
                log = log,
                estimated_fare = estimatedFare,
                receiverName = receiverName,
                receiverPhone = receiverPhone,
                paymentMethod = paymentMethod!!
            )
            // Inherited fields are not constructor parameters, so they are set on the built
            // object.
            if (flag5Set != 0) {
                result.error = error
            }
            if (flag6Set != 0) {
                result.flag = flag
            }
            if (flag7Set != 0) {
                result.message = message
            }
            if (flag8Set != 0) {
                result.status= status
            }
            if (flag9Set != 0) {
                result.statusCode = statusCode
            }
            return result
        } else {
            // The parameter list matches Kotlin's synthetic defaults constructor: the five
            // properties, then the int mask, then the marker type. Any change to
            // ArriveApiResponse's constructor requires updating this list.
            localConstructor =
                this.constructorRef ?: ArriveApiResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        }
        // The final null fills the marker parameter, and the mask selects which of the first five
        // arguments are replaced by defaults.
        val result2 = localConstructor.newInstance(
            log,
            estimatedFare,
            receiverName,
            receiverPhone,
            paymentMethod,
            mask0,
            null
        )
        // Same post-construction assignment as the direct path, so both paths give equal results
        // for inherited fields.
        if (flag5Set != 0) {
            result2.error = error
        }
        if (flag6Set != 0) {
            result2.flag = flag
        }
        if (flag7Set != 0) {
            result2.message = message
        }
        if (flag8Set != 0) {
            result2.status= status
        }
        if (flag9Set != 0) {
            result2.statusCode = statusCode
        }
        return result2
    }

    override fun toJson(
        writer: JsonWriter,
        value: ArriveApiResponse?,
    ) {
        // Null is refused rather than written; use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten keys, inherited fields included, so fromJson can read the output back
        // with every key present.
        writer.beginObject()
        writer.name("log")
        stringAdapter.toJson(writer, value.log)
        writer.name("estimated_fare")
        stringAdapter.toJson(writer, value.estimated_fare)
        writer.name("receiver_name")
        stringAdapter.toJson(writer, value.receiverName)
        writer.name("receiver_phone")
        stringAdapter.toJson(writer, value.receiverPhone)
        writer.name("payment_method")
        intAdapter.toJson(writer, value.paymentMethod)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("flag")
        nullableIntAdapter.toJson(writer, value.flag)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArriveApiResponse)"
}
