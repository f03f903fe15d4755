/*
 * Converts SecondaryOTPVerifyData to and from a JSON object. fromJson walks the object once,
 * stores each recognised key in a local, and builds the data class in a single constructor call.
 * All five properties are nullable with no defaults, so an absent key and an explicit null give
 * the same result. toJson writes the five keys in the order of options.
 */
package com.Vallabex.driver.data.networkPojo.SeondaryNumber

import com.Vallabex.driver.data.networkPojo.Setting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryOTPVerifyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecondaryOTPVerifyData>() {
    /**
     * Indices 0 to 4 here must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driver_id", "is_elligible", "otp", "remaining_change_quota", "settings")
    /**
     * Shared by driver_id, is_elligible and remaining_change_quota.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "driverId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "otp")
    /**
     * Builds the List<Setting> type at runtime; the element adapter for Setting is looked up from
     * this same Moshi instance.
     */
    private val settingsAdapter: JsonAdapter<List<Setting?>?> = moshi.adapter<List<Setting?>?>(Types.newParameterizedType(List::class.java, Setting::class.java), emptySet<Annotation>(), "settings")

    override fun fromJson(reader: JsonReader): SecondaryOTPVerifyData? {
        var driverId: Int? = null
        var isElligible: Int? = null
        var otp: String? = null
        var remainingChangeQuota: Int? = null
        var settings: List<Setting?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one in its local.
            when (reader.selectName(options)) {
                0 -> driverId = integerAdapter.fromJson(reader)
                1 -> isElligible = integerAdapter.fromJson(reader)
                2 -> otp = stringAdapter.fromJson(reader)
                3 -> remainingChangeQuota = integerAdapter.fromJson(reader)
                4 -> settings = settingsAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are consumed whole so parsing continues with the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"driver_id":7,"extra":true} gives driverId 7 and null for the other four
        // properties, and "extra" is skipped.
        return SecondaryOTPVerifyData(
            driverId,
            isElligible,
            otp,
            remainingChangeQuota,
            settings,
        )
    }

    /**
     * Each property is written under its snake_case key through the same shared adapter that reads
     * it.
     */
    override fun toJson(writer: JsonWriter, value: SecondaryOTPVerifyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driver_id")
        integerAdapter.toJson(writer, value.driverId)
        writer.name("is_elligible")
        integerAdapter.toJson(writer, value.isElligible)
        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)
        writer.name("remaining_change_quota")
        integerAdapter.toJson(writer, value.remainingChangeQuota)
        writer.name("settings")
        settingsAdapter.toJson(writer, value.settings)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SecondaryOTPVerifyData").append(')')
    }
}
