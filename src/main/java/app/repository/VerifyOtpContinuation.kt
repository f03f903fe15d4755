/*
 * Runs OTP verification inside a coroutine scope by handing the inner request block to
 * repository.execApiCall.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.otp.VerifyOtpRequest
import kotlinx.coroutines.CoroutineScope

class VerifyOtpContinuation(
    val repository: RepositoryImpl,
    val request: VerifyOtpRequest
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return repository.execApiCall(VerifyOtpInnerContinuation(repository, request))
    }
}
