@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import retrofit2.Response

// Suspension frame of RepositoryImpl.handleResponse; the spilled fields keep its locals across suspensions.
class ToResultDataContinuation<T>(
    val repository: RepositoryImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var spilledRepository: RepositoryImpl? = null
    var spilledResponse: Response<*>? = null
    var spilledValue: Any? = null
    var spilledFlag: Boolean = false
    var result: Any? = null
    /**
     * The sign bit is set on resume, so only the low bits give the step.
     */
    var label: Int = 0

    /**
     * Stores the raw Result payload, then re-enters handleResponse with a null response so it
     * continues from this frame.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the frame as resumed so handleResponse reuses it
        this.label = this.label or Int.MIN_VALUE
        return this.repository.handleResponse(null, this)
    }
}
