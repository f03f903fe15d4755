/*
 * Converts CheckPaymentResponse to and from JSON, covering its five constructor properties and the
 * five it inherits. fromJson gathers values into locals during one pass and builds the response
 * from the first five. It then assigns the inherited ones only where their key was present, using
 * the _isSet_ flags to tell absence from an explicit null. Adapters are shared by value type
 * rather than by field, so changing one, for example by adding a qualifier, affects every field
 * that uses it.
 */
package com.Vallabex.driver.data.networkPojo.checkPayment

import com.Vallabex.driver.data.networkPojo.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CheckPaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckPaymentResponse>() {
    /**
     * selectName indices follow this order: 0 to 4 are constructor fields, and 5 to 9 are the
     * inherited ones.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("users", "commission_earned", "isBlocked", "blockedReason", "tip", "error", "flag", "message", "status", "statusCode")
    private val usersAdapter: JsonAdapter<List<User?>?> = moshi.adapter<List<User?>?>(Types.newParameterizedType(List::class.java, User::class.java), emptySet<Annotation>(), "users")
    /**
     * Boxed Double adapter, also reused for tip, so a JSON null reads as null.
     */
    private val commissionEarnedAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet<Annotation>(), "commission_earned")
    /**
     * Boxed Int adapter, also reused for flag, status and statusCode.
     */
    private val blockedStatusAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "blockedStatus")
    /**
     * String adapter, also reused for error and message.
     */
    private val blockedReasonAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "blockedReason")

    override fun fromJson(reader: JsonReader): CheckPaymentResponse? {
        var users: List<User?>? = null
        var commissionEarned: Double? = null
        var blockedStatus: Int? = null
        var blockedReason: String? = null
        // Absent "tip" keeps the constructor default
        var tip: Double? = 0.0
        var error: String? = null
        // The set flags matter only for the inherited properties, because they are assigned after
        // construction rather than passed in.
        var error_isSet_ = false
        var flag: Int? = null
        var flag_isSet_ = false
        var message: String? = null
        var message_isSet_ = false
        var status: Int? = null
        var status_isSet_ = false
        var statusCode: Int? = null
        var statusCode_isSet_ = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches names against options and returns -1 for anything else.
            when (reader.selectName(options)) {
                0 -> users = usersAdapter.fromJson(reader)
                1 -> commissionEarned = commissionEarnedAdapter.fromJson(reader)
                2 -> blockedStatus = blockedStatusAdapter.fromJson(reader)
                3 -> blockedReason = blockedReasonAdapter.fromJson(reader)
                // An explicit "tip": null replaces the 0.0 default with null, unlike a missing
                // key.
                4 -> tip = commissionEarnedAdapter.fromJson(reader)
                5 -> {
                    error = blockedReasonAdapter.fromJson(reader)
                    error_isSet_ = true
                }
                6 -> {
                    flag = blockedStatusAdapter.fromJson(reader)
                    flag_isSet_ = true
                }
                7 -> {
                    message = blockedReasonAdapter.fromJson(reader)
                    message_isSet_ = true
                }
                8 -> {
                    status = blockedStatusAdapter.fromJson(reader)
                    status_isSet_ = true
                }
                9 -> {
                    statusCode = blockedStatusAdapter.fromJson(reader)
                    statusCode_isSet_ = true
                }
                -1 -> {
                    // Unknown keys and their values are consumed so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"commission_earned":12.5,"status":1} gives commission 12.5, tip 0.0 and null
        // users, blockedStatus and blockedReason, then status is assigned 1 while error, flag,
        // message and statusCode are left untouched.
        val result = CheckPaymentResponse(
            users,
            commissionEarned,
            blockedStatus,
            blockedReason,
            tip,
        )
        // These properties live on BaseResponse, so they can only be set after the object exists.
        if (error_isSet_) result.error = error
        if (flag_isSet_) result.flag = flag
        if (message_isSet_) result.message = message
        if (status_isSet_) result.status = status
        if (statusCode_isSet_) result.statusCode = statusCode
        return result
    }

    /**
     * The backing property commission_earned is written as "commission_earned", and blockedStatus
     * is written under "isBlocked", mirroring the keys that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: CheckPaymentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        usersAdapter.toJson(writer, value.users)
        writer.name("commission_earned")
        commissionEarnedAdapter.toJson(writer, value.commission_earned)
        writer.name("isBlocked")
        blockedStatusAdapter.toJson(writer, value.blockedStatus)
        writer.name("blockedReason")
        blockedReasonAdapter.toJson(writer, value.blockedReason)
        writer.name("tip")
        commissionEarnedAdapter.toJson(writer, value.tip)
        writer.name("error")
        blockedReasonAdapter.toJson(writer, value.error)
        writer.name("flag")
        blockedStatusAdapter.toJson(writer, value.flag)
        writer.name("message")
        blockedReasonAdapter.toJson(writer, value.message)
        writer.name("status")
        blockedStatusAdapter.toJson(writer, value.status)
        writer.name("statusCode")
        blockedStatusAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CheckPaymentResponse").append(')')
    }
}
