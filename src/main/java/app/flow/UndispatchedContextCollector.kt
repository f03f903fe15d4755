/*
 * Flow collector that emits each value inside a given coroutine context without redispatching,
 * wrapping the downstream collector's emit.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

internal class UndispatchedContextCollector<in T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext,
) : FlowCollector<T> {
    /**
     * Computed once at construction together with the emit lambda, so each emit reuses both
     * instead of rebuilding them per value.
     */
    private val contextState = threadContextElements(context)
    private val emitRef: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, contextState, emitRef)
    }
}
