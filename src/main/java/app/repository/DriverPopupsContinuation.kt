/*
 * Wraps an already received driver-popup response as a one-argument suspend lambda that returns
 * that stored response at once, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import com.Vallabex.driver.data.networkPojo.DriverPopupResponseBody
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class DriverPopupsContinuation(
    val result: Response<DriverPopupResponseBody>?,
    completion: Continuation<DriverPopupsContinuation>,
) : SuspendLambda(1, completion as Continuation<Any?>), (Continuation<Any?>) -> Any? {

    override fun invoke(p1: Continuation<Any?>): Any? {
        // A fresh copy is bound to the caller's continuation and run immediately, so the caller
        // gets the value rather than a suspension marker.
        return DriverPopupsContinuation(result, p1).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        p0.getOrThrow()
        return result
    }
}
