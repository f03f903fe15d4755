/*
 * Reads from preferences whether location updates are being requested. It is a two-argument
 * suspend lambda taking a CoroutineScope receiver, and it never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class RequestingLocationUpdatesContinuation(val repository: RepositoryImpl, completion: Continuation<RequestingLocationUpdatesContinuation>) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // create lets coroutine builders start a fresh instance; the passed value is ignored
        // because the body reads only repository.
        return RequestingLocationUpdatesContinuation(repository, completion as Continuation<RequestingLocationUpdatesContinuation>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return RequestingLocationUpdatesContinuation(repository, p2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        p0.getOrThrow()
        return repository.prefs.isRequestingLocationUpdates()
    }
}
