package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpressReceiverInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressReceiverInfo>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "phone",
            "mobile",
            "contact",
            "address",
            "city",
            "zone",
            "instructions",
            "note",
            "transaction_id",
            "email",
            "country_id",
            "booking_type",
            "order_id",
            "box_count",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ExpressReceiverInfo {
        var name: String? = null
        var phone: String? = null
        var mobile: String? = null
        var contact: String? = null
        var address: String? = null
        var city: String? = null
        var zone: String? = null
        var instructions: String? = null
        var note: String? = null
        var transactionId: String? = null
        var email: String? = null
        var countryId: String? = null
        var bookingType: String? = null
        var orderId: String? = null
        var boxCount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> phone = nullableStringAdapter.fromJson(reader)
                2 -> mobile = nullableStringAdapter.fromJson(reader)
                3 -> contact = nullableStringAdapter.fromJson(reader)
                4 -> address = nullableStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> zone = nullableStringAdapter.fromJson(reader)
                7 -> instructions = nullableStringAdapter.fromJson(reader)
                8 -> note = nullableStringAdapter.fromJson(reader)
                9 -> transactionId = nullableStringAdapter.fromJson(reader)
                10 -> email = nullableStringAdapter.fromJson(reader)
                11 -> countryId = nullableStringAdapter.fromJson(reader)
                12 -> bookingType = nullableStringAdapter.fromJson(reader)
                13 -> orderId = nullableStringAdapter.fromJson(reader)
                14 -> boxCount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = ExpressReceiverInfo(
            name = name,
            phone = phone,
            mobile = mobile,
            contact = contact,
            address = address,
            city = city,
            zone = zone,
            instructions = instructions,
            note = note,
            transactionId = transactionId,
            email = email,
            countryId = countryId,
            bookingType = bookingType,
            orderId = orderId,
            boxCount = boxCount
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: ExpressReceiverInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.name("contact")
        nullableStringAdapter.toJson(writer, value.contact)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("zone")
        nullableStringAdapter.toJson(writer, value.zone)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value.instructions)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value.countryId)
        writer.name("booking_type")
        nullableStringAdapter.toJson(writer, value.bookingType)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("box_count")
        nullableStringAdapter.toJson(writer, value.boxCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpressReceiverInfo)"
}
