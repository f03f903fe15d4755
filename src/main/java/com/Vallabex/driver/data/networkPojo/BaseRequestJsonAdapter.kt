/*
 * Converts BaseRequest to and from a JSON object holding a single access_token key. fromJson
 * builds BaseRequest with its no-argument constructor, then assigns accessToken only when the key
 * appeared. An absent key therefore keeps the class's own initial value, while an explicit null
 * sets null.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): BaseRequest {
        var accessToken: String? = null
        var flag0Set = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    flag0Set = 1
                }
                -1 -> {
                    // Any other key is skipped together with its value, including nested objects
                    // or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val target = BaseRequest()
        if (flag0Set != 0) {
            target.accessToken = accessToken
        }
        return target
    }

    override fun toJson(writer: JsonWriter, value: BaseRequest?) {
        // Null is refused rather than written; wrap with nullSafe() for nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BaseRequest)"
}
