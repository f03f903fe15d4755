package com.Vallabex.driver.data.networkPojo

import com.Vallabex.driver.domain.network.GlobalApiException
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The envelope every server answer carries. flag (sent again as code) is the result code: 143
 * means done, 100 an invalid or expired access token, 102 show error, 103 show message. The fields
 * are plain Java fields so the Java observers can read them directly.
 */
@JsonClass(generateAdapter = true)
open class BaseResponse {
    @Json(name = "error")
    @JvmField
    var error: String? = null

    @Json(name = "flag")
    @JvmField
    var flag: Int? = null

    @Json(name = "message")
    @JvmField
    var message: String? = null

    @Json(name = "status")
    @JvmField
    var status: Int? = null

    @Json(name = "statusCode")
    @JvmField
    var statusCode: Int? = null

    @Json(name = "code")
    @JvmField
    var code: Int? = null

    /**
     * True when the answer carries no error and its code (flag, else code, else statusCode) is
     * 143 or absent.
     */
    fun isSuccess(): Boolean = error == null && (flag ?: code ?: statusCode ?: ACTION_COMPLETE) == ACTION_COMPLETE

    /**
     * Throws [GlobalApiException] when the answer reports an invalid or expired access token;
     * every other answer passes unchanged.
     */
    fun validate(): BaseResponse {
        val result = flag ?: code ?: statusCode
        if (result == INVALID_ACCESS_TOKEN) {
            throw GlobalApiException(error ?: message, result)
        }
        return this
    }

    companion object {
        const val ACTION_COMPLETE = 143
        const val INVALID_ACCESS_TOKEN = 100
    }
}
