package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PopupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Popup>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "version_code",
            "refresh_flag",
            "auth_token",
            "phone_number",
            "title",
            "message",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "versionCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authToken")

    override fun fromJson(reader: JsonReader): Popup {
        var versionCode: Int? = null
        var refreshFlag: Int? = null
        var authToken: String? = null
        var phoneNumber: String? = null
        var title: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> versionCode = nullableIntAdapter.fromJson(reader)
                1 -> refreshFlag = nullableIntAdapter.fromJson(reader)
                2 -> authToken = nullableStringAdapter.fromJson(reader)
                3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = Popup(
            versionCode = versionCode,
            refreshFlag = refreshFlag,
            authToken = authToken,
            phoneNumber = phoneNumber,
            title = title,
            message = message
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: Popup?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version_code")
        nullableIntAdapter.toJson(writer, value.versionCode)
        writer.name("refresh_flag")
        nullableIntAdapter.toJson(writer, value.refreshFlag)
        writer.name("auth_token")
        nullableStringAdapter.toJson(writer, value.authToken)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Popup)"
}
