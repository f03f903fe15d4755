package app.repository

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the error-log call.
 */
@JsonClass(generateAdapter = true)
class OtpError500Wrapper : BaseResponse()
