package com.Vallabex.driver.data.networkPojo.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerData>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customer_id",
            "customer_phone",
            "rating",
            "total_ride",
            "customer_name",
            "image_url",
            "customer_email",
            "error",
            "flag",
            "message",
            "status",
            "statusCode",
            "code",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customer_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customer_phone")

    override fun fromJson(reader: JsonReader): CustomerData {
        var customer_id: Int? = null
        var customer_phone: String? = null
        var rating: String? = null
        var total_ride: String? = null
        var customer_name: String? = null
        var image_url: String? = null
        var customer_email: String? = null
        var error: String? = null
        var flag: Int? = null
        var message: String? = null
        var status: Int? = null
        var statusCode: Int? = null
        var code: Int? = null
        // Inherited envelope fields are assigned after construction, and only when their key was read.
        var errorSet = false
        var flagSet = false
        var messageSet = false
        var statusSet = false
        var statusCodeSet = false
        var codeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customer_id = nullableIntAdapter.fromJson(reader)
                1 -> customer_phone = nullableStringAdapter.fromJson(reader)
                2 -> rating = nullableStringAdapter.fromJson(reader)
                3 -> total_ride = nullableStringAdapter.fromJson(reader)
                4 -> customer_name = nullableStringAdapter.fromJson(reader)
                5 -> image_url = nullableStringAdapter.fromJson(reader)
                6 -> customer_email = nullableStringAdapter.fromJson(reader)
                7 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                8 -> {
                    flag = nullableIntAdapter.fromJson(reader)
                    flagSet = true
                }
                9 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                10 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    statusSet = true
                }
                11 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                12 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = CustomerData(
            customer_id = customer_id,
            customer_phone = customer_phone,
            rating = rating,
            total_ride = total_ride,
            customer_name = customer_name,
            image_url = image_url,
            customer_email = customer_email
        )
        if (errorSet) result_.error = error
        if (flagSet) result_.flag = flag
        if (messageSet) result_.message = message
        if (statusSet) result_.status = status
        if (statusCodeSet) result_.statusCode = statusCode
        if (codeSet) result_.code = code
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: CustomerData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value.customer_id)
        writer.name("customer_phone")
        nullableStringAdapter.toJson(writer, value.customer_phone)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.name("total_ride")
        nullableStringAdapter.toJson(writer, value.total_ride)
        writer.name("customer_name")
        nullableStringAdapter.toJson(writer, value.customer_name)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("customer_email")
        nullableStringAdapter.toJson(writer, value.customer_email)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("flag")
        nullableIntAdapter.toJson(writer, value.flag)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerData)"
}
