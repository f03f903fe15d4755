package com.Vallabex.driver.data.networkPojo.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomerListDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerListData>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customers",
        )

    private val nullableListOfCustomerDataAdapter: JsonAdapter<List<CustomerData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomerData::class.java), emptySet(), "customers")

    override fun fromJson(reader: JsonReader): CustomerListData {
        var customers: List<CustomerData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customers = nullableListOfCustomerDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = CustomerListData(
            customers = customers
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: CustomerListData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customers")
        nullableListOfCustomerDataAdapter.toJson(writer, value.customers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerListData)"
}
