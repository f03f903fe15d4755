/*
 * Sends the push token and pushy token to the API, authenticated with the stored access token
 * after formatAccessToken has been applied, and returns the API call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import app.util.formatAccessToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class UpdatePushTokenContinuation2(
    val repository: RepositoryImpl,
    val token: String,
    val pushyToken: String,
    completion: Continuation<UpdatePushTokenContinuation2>,
) : SuspendLambda(1, completion as Continuation<Any?>), (Continuation<Any?>) -> Any? {

    /**
     * 0 before the call is made, 1 while it is pending.
     */
    var label = 0

    override fun invoke(p1: Continuation<Any?>): Any? {
        return UpdatePushTokenContinuation2(repository, token, pushyToken, p1).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        var result: Any? = p0.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p0.getOrThrow()
                // The token is formatted here, whereas the missed-rides request passes
                // getAccessToken's value unformatted.
                val accessToken = formatAccessToken(repository.getAccessToken())
                label = 1
                result = repository.api.updatePushToken(accessToken, token, pushyToken, this)
                if (result === suspended) return suspended
                return result
            }

            // Resumed after the update call suspended; the delivered value, held in result, is
            // returned below.
            1 -> p0.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result
    }
}
