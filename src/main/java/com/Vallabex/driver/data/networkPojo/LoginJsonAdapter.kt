/*
 * Converts Login to and from JSON with Moshi, handing the nested user_data and popup objects to
 * adapters obtained from Moshi. fromJson records in a mask which of the two keys appeared. It then
 * calls either the plain constructor or a cached reflective one that supplies Login's defaults for
 * any missing key. toJson always writes both keys.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Login>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_data", "popup")

    private val userDataAdapter: JsonAdapter<AccessTokenUserData?> =
            moshi.adapter(AccessTokenUserData::class.java, emptySet(), "userData")

    private val popupAdapter: JsonAdapter<Popup?> = moshi.adapter(Popup::class.java,
            emptySet(), "popup")

    /**
     * Found on the first reflective call and kept for later calls; a concurrent first call may
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Login>? = null

    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Login").append(')') }

    public override fun fromJson(reader: JsonReader): Login {
        var userData: AccessTokenUserData? = null
        var popup: Popup? = null
        // Bit 0 is userData and bit 1 is popup; a key that appears clears its bit even when its
        // value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // userData
                    userData = userDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // popup
                    popup = popupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared. Input holding only popup leaves the mask at
        // 0xfffffffd, so userData comes from its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Login(
          userData = userData,
          popup = popup
        )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor: Constructor<Login> = this.constructorRef ?:
                    Login::class.java.getDeclaredConstructor(AccessTokenUserData::class.java,
                    Popup::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order follows the declared types: the two values, the Int mask, then
            // null for the marker.
            localConstructor.newInstance(
          userData,
          popup,
          mask0,
          null
        )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Login?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_data")
        userDataAdapter.toJson(writer, value_.userData)
        writer.name("popup")
        popupAdapter.toJson(writer, value_.popup)
        writer.endObject()
    }
}
