/*
 * Continuation base for restricted suspension. Construction rejects a non-null completion whose
 * context is not the empty context, and the context this base reports is always empty.
 */
package app.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

abstract class RestrictedSuspendContinuation(completion: Continuation<Any?>?) : BaseContinuationImpl(completion) {
    init {
        if (completion != null) {
            require(completion.context === kotlin.coroutines.EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
        }
    }

    final override val context: CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext
}
