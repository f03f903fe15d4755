/*
 * Converts LoginResponseWrapper, together with the properties it inherits from BaseResponse, to
 * and from JSON with Moshi. fromJson reads every known key into locals and builds the object from
 * user_data, isBlocked and blockedReason. It chooses the direct or the reflective constructor by a
 * bit mask, then assigns each inherited property whose key appeared. toJson writes all nine keys,
 * and the Int and String adapters are shared between constructor parameters and inherited fields.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponseWrapper>() {
    /**
     * Indices 0 to 2 are constructor parameters and 3 to 8 are inherited properties. The when
     * branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_data",
            "isBlocked", "blockedReason", "error", "flag", "message", "status", "statusCode", "code")

    /**
     * Reads the nested user_data object; both a JSON null and an absent key leave userData null.
     */
    private val userDataAdapter: JsonAdapter<LoginUserData?> =
            moshi.adapter(LoginUserData::class.java, emptySet(), "userData")

    /**
     * Used for isBlocked, which is stored as blockedStatus, and for the inherited flag, status,
     * statusCode and code.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "blockedStatus")

    /**
     * Used for blockedReason and for the inherited error and message.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "blockedReason")

    /**
     * Looked up lazily for the reflective path and cached; concurrent first calls may each do the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoginResponseWrapper>? = null

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("LoginResponseWrapper").append(')') }

    public override fun fromJson(reader: JsonReader): LoginResponseWrapper {
        var userData: LoginUserData? = null
        var blockedStatus: Int? = null
        var blockedReason: String? = null
        var error: String? = null
        var flag: Int? = null
        var message: String? = null
        var status: Int? = null
        var statusCode: Int? = null
        var code: Int? = null
        // These flags tell an absent key apart from an explicit null for the inherited properties.
        // Those properties are assigned after construction rather than passed to the constructor.
        var error_set: Boolean = false
        var flag_set: Boolean = false
        var message_set: Boolean = false
        var status_set: Boolean = false
        var statusCode_set: Boolean = false
        var code_set: Boolean = false
        // Covers only the three constructor parameters: bit 0 is userData, bit 1 is blockedStatus
        // and bit 2 is blockedReason. Inherited keys never change it.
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
                    // blockedStatus
                    blockedStatus = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // blockedReason
                    blockedReason = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // error
                    error = stringAdapter.fromJson(reader)
                    error_set = true
                }
                4 -> {
                    // flag
                    flag = integerAdapter.fromJson(reader)
                    flag_set = true
                }
                5 -> {
                    // message
                    message = stringAdapter.fromJson(reader)
                    message_set = true
                }
                6 -> {
                    // status
                    status = integerAdapter.fromJson(reader)
                    status_set = true
                }
                7 -> {
                    // statusCode
                    statusCode = integerAdapter.fromJson(reader)
                    statusCode_set = true
                }
                8 -> {
                    // code
                    code = integerAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. For example, {"isBlocked":1,"message":"x"}
        // leaves the mask at 0xfffffffd, so the reflective path runs and userData and
        // blockedReason come from their defaults.
        val result = if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            LoginResponseWrapper(
          userData = userData,
          blockedStatus = blockedStatus,
          blockedReason = blockedReason
        )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor: Constructor<LoginResponseWrapper> = this.constructorRef ?:
                    LoginResponseWrapper::class.java.getDeclaredConstructor(LoginUserData::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared types: the three values, the mask, then null for
            // the marker.
            localConstructor.newInstance(
          userData,
          blockedStatus,
          blockedReason,
          mask0,
          null
        )
        }
        // Inherited values can only be applied once the object exists. In the example above
        // message_set is true, so message becomes "x", and the class's title getter, which returns
        // message, also yields "x".
        if (error_set) {
            result.error = error
        }
        if (flag_set) {
            result.flag = flag
        }
        if (message_set) {
            result.message = message
        }
        if (status_set) {
            result.status = status
        }
        if (statusCode_set) {
            result.statusCode = statusCode
        }
        if (code_set) {
            result.code = code
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: LoginResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // title is not written, since it only mirrors message. Each stored key is written through
        // the same adapter that reads it.
        writer.beginObject()
        writer.name("user_data")
        userDataAdapter.toJson(writer, value_.userData)
        writer.name("isBlocked")
        integerAdapter.toJson(writer, value_.blockedStatus)
        writer.name("blockedReason")
        stringAdapter.toJson(writer, value_.blockedReason)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("flag")
        integerAdapter.toJson(writer, value_.flag)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        integerAdapter.toJson(writer, value_.status)
        writer.name("statusCode")
        integerAdapter.toJson(writer, value_.statusCode)
        writer.name("code")
        integerAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
