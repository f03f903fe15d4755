/*
 * Saves a driver id. A real id is written to the account DAO directly, while -1 is handed to the
 * repository's missing-id handling, which may suspend. Either way the block ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SaveDriverIdContinuation(val driverId: Int, val repository: RepositoryImpl, completion: Continuation<SaveDriverIdContinuation>) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * 0 before running and 1 after handleMissingDriverId suspended; any other value is rejected.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SaveDriverIdContinuation(driverId, repository, completion as Continuation<SaveDriverIdContinuation>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return SaveDriverIdContinuation(driverId, repository, p2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p0.getOrThrow()
                // For example, driverId 42 is stored straight away and finishes in this call,
                // while -1 takes the else branch.
                if (this@SaveDriverIdContinuation.driverId != -1) {
                    repository.accountDao.setDriverId(driverId)
                } else {
                    label = 1
                    if (repository.handleMissingDriverId(true, this) === suspended) return suspended
                }
            }
            // Resumed after the missing-id handling finished; its value is discarded and Unit is
            // returned.
            1 -> p0.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
