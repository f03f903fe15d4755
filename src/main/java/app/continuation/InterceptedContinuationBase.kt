/*
 * Keeps the coroutine context it was built with and tracks the continuation an interceptor wrapped
 * it in. On release, that wrapper is handed back to the context's interceptor, and the slot is
 * then marked completed.
 */
package app.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CompletedContinuation

abstract class InterceptedContinuationBase(
    completion: Continuation<Any?>?,
    val savedContext: CoroutineContext?
) : BaseContinuationImpl(completion) {

    @Transient
    var intercepted: Continuation<Any?>? = null

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override fun releaseIntercepted() {
        val continuation = intercepted
        // Release is skipped when nothing was intercepted or the interceptor returned this same
        // object. The `!!` then requires an interceptor in the context.
        if (continuation != null && continuation !== this) {
            val element = context[ContinuationInterceptor]!!
            element.releaseInterceptedContinuation(continuation)
        }
        intercepted = CompletedContinuation
    }

    override val context: CoroutineContext
        get() = savedContext!!
}
