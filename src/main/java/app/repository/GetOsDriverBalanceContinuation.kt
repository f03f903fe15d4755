/*
 * Requests the driver's OS balance from the backend API in a single suspending step and returns
 * whatever that call yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class GetOsDriverBalanceContinuation(
    val repository: RepositoryImpl,
    completion: Continuation<GetOsDriverBalanceContinuation>,
) : SuspendLambda(1, completion as Continuation<Any?>), (Continuation<Any?>) -> Any? {

    /**
     * 0 before the call is made and 1 once it is pending; any other value is rejected with
     * IllegalStateException.
     */
    var label = 0

    override fun invoke(p1: Continuation<Any?>): Any? {
        return GetOsDriverBalanceContinuation(repository, p1).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        var result: Any? = p0.getOrNull()
        when (label) {
            0 -> {
                p0.getOrThrow()
                label = 1
                result = repository.backendApi.getOsDriverBalance(this)
                // If the call finished without suspending, its value falls through to the return
                // below.
                if (result === COROUTINE_SUSPENDED) return result
            }

            1 -> p0.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result
    }
}
