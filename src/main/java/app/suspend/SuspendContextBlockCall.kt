/*
 * Runs a block with a receiver in a given coroutine context, stepping through the same three
 * labels as the restricted variant. Its intercepted base lets a dispatcher wrap and later release
 * it.
 */
package app.suspend

import app.continuation.InterceptedContinuationBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SuspendContextBlockCall(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    val block: (Any?, Continuation<Any?>) -> Any?,
    val receiver: Any?
) : InterceptedContinuationBase(completion, context) {
    // 0: block not started yet, 1: block invoked, 2: completed
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                // Reached once the block has suspended and been resumed. That resumed value, or
                // its failure, becomes this call's result.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
