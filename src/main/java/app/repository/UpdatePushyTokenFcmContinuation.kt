/*
 * Fetches the Firebase Messaging token as a producer block. create and invoke store the
 * ProducerScope in scope, and the body registers a completion listener on the token task, then
 * waits in awaitClose. The listener sends the token, or null on failure, and closes the channel,
 * which ends awaitClose and so ends the block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class UpdatePushyTokenFcmContinuation(
    completion: Continuation<UpdatePushyTokenFcmContinuation>,
) : SuspendLambda(2, completion as Continuation<Any?>), (ProducerScope<*>, Continuation<Any?>) -> Any? {

    var label = 0
    /**
     * Set by create or invoke before invokeSuspend runs. The body casts it to ProducerScope, so it
     * must not be left null.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = UpdatePushyTokenFcmContinuation(completion as Continuation<UpdatePushyTokenFcmContinuation>)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: ProducerScope<*>, p2: Continuation<Any?>): Any? {
        val continuation = UpdatePushyTokenFcmContinuation(p2)
        continuation.scope = p1
        return continuation.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p0.getOrThrow()
                val producerScope = scope as ProducerScope<*>
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    // The token, or null when it could not be had; either way the channel closes.
                    (producerScope as ProducerScope<Any?>).trySend(if (task.isSuccessful) task.result else null)
                    // Closing the channel is what ends the wait in awaitClose below, even when the
                    // listener fires before that wait starts.
                    producerScope.close()
                }
                label = 1
                // Keep the channel open until the token listener has delivered its result
                if ((suspend { producerScope.awaitClose {} }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }

            1 -> p0.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
