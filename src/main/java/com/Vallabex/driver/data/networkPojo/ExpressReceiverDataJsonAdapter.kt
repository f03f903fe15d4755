/*
 * Maps the six string fields of ExpressReceiverData to and from a JSON object using one shared
 * string adapter. fromJson accepts keys in any order and skips unknown ones. It then passes each
 * field by name to the constructor, so an absent key arrives as null. No key is required, and no
 * reflection or default mask is used. toJson writes all six keys in a fixed order and rejects a
 * null value.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpressReceiverDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressReceiverData>() {

    /**
     * The index selectName returns for each key must match the when branch that stores it in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiver_name", "receiver_phone", "receiver_address", "parcel_type", "additional_comments", "order_reference_id")

    /**
     * Shared by all six keys in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "receiver_name")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ExpressReceiverData" + ")"

    override fun fromJson(reader: JsonReader): ExpressReceiverData {
        var receiverName: String? = null
        var receiverPhone: String? = null
        var receiverAddress: String? = null
        var parcelType: String? = null
        var additionalComments: String? = null
        var orderReferenceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> receiverName = stringAdapter.fromJson(reader)
                1 -> receiverPhone = stringAdapter.fromJson(reader)
                2 -> receiverAddress = stringAdapter.fromJson(reader)
                3 -> parcelType = stringAdapter.fromJson(reader)
                4 -> additionalComments = stringAdapter.fromJson(reader)
                5 -> orderReferenceId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Discards the unknown name and its whole value so that the next key lines up.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Always uses the primary constructor with named arguments, so no constructor handle is
        // cached.
        return ExpressReceiverData(
            receiverName = receiverName,
            receiverPhone = receiverPhone,
            receiverAddress = receiverAddress,
            parcelType = parcelType,
            additionalComments = additionalComments,
            orderReferenceId = orderReferenceId
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpressReceiverData?) {
        if (value == null) {
            // A null root cannot be written; wrapping the adapter with .nullSafe() writes a JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiver_name")
        stringAdapter.toJson(writer, value.receiverName)
        writer.name("receiver_phone")
        stringAdapter.toJson(writer, value.receiverPhone)
        writer.name("receiver_address")
        stringAdapter.toJson(writer, value.receiverAddress)
        writer.name("parcel_type")
        stringAdapter.toJson(writer, value.parcelType)
        writer.name("additional_comments")
        stringAdapter.toJson(writer, value.additionalComments)
        writer.name("order_reference_id")
        stringAdapter.toJson(writer, value.orderReferenceId)
        writer.endObject()
    }
}
