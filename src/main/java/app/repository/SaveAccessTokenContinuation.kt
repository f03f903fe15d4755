/*
 * Stores the given access token in preferences under the ACCESS_TOKEN key, inside a
 * scope-receiving suspend lambda, and reports true without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SaveAccessTokenContinuation(
    val repository: RepositoryImpl,
    val accessToken: String,
    completion: Continuation<SaveAccessTokenContinuation>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * Both create and invoke build a new instance carrying the same repository and token, so each
     * start writes the token again.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SaveAccessTokenContinuation(repository, accessToken, completion as Continuation<SaveAccessTokenContinuation>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return SaveAccessTokenContinuation(repository, accessToken, p2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        p0.getOrThrow()
        repository.prefs.putString("ACCESS_TOKEN", accessToken)
        // true is returned whenever putString returns normally.
        return true
    }
}
