/*
 * Two-step state machine for running a block with a receiver under restricted suspension. The
 * first resume calls block with this as its continuation, the second returns the resumed value,
 * and any later resume throws.
 */
package app.suspend

import app.continuation.RestrictedSuspendContinuation
import kotlin.coroutines.Continuation

class SuspendBlockCall(
    completion: Continuation<Any?>?,
    val block: (Any?, Continuation<Any?>) -> Any?,
    val receiver: Any?
) : RestrictedSuspendContinuation(completion) {
    // 0: block not started yet, 1: block invoked, 2: completed
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failed resume rethrows here, before the block is ever invoked.
                result.getOrThrow()
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
