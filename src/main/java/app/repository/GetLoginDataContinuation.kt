/*
 * Wraps an already received login response as a one-argument suspend lambda that returns that
 * response directly when run, never suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import com.Vallabex.driver.data.networkPojo.LoginResponseWrapper
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class GetLoginDataContinuation(
    val result: Response<LoginResponseWrapper>?,
    completion: Continuation<GetLoginDataContinuation>,
) : SuspendLambda(1, completion as Continuation<Any?>), (Continuation<Any?>) -> Any? {

    override fun invoke(p1: Continuation<Any?>): Any? {
        return GetLoginDataContinuation(result, p1).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        // A failed input is rethrown before the stored, possibly null, response is returned.
        p0.getOrThrow()
        return result
    }
}
