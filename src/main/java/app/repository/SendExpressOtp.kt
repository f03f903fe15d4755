/*
 * Holds a Response that has already arrived and returns it unchanged when invoked, without making
 * any call.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.SendExpressOtpResBody
import retrofit2.Response

class SendExpressOtp(private val result:Response<SendExpressOtpResBody>) {
    suspend operator fun invoke() = result
}
