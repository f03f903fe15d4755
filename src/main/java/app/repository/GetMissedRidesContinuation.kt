/*
 * Fetches missed rides for a date using the stored access token. Flag 0 calls the regular
 * missed-rides endpoint and any other flag calls the express one. label records which call is
 * pending, so a resume returns that call's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class GetMissedRidesContinuation(
    val flag: Int,
    val repository: RepositoryImpl,
    val date: String,
    completion: Continuation<GetMissedRidesContinuation>,
) : SuspendLambda(1, completion as Continuation<Any?>), (Continuation<Any?>) -> Any? {

    /**
     * 0 before the first run, 1 while the regular call is pending, 2 while the express call is
     * pending.
     */
    var label = 0

    override fun invoke(p1: Continuation<Any?>): Any? {
        return GetMissedRidesContinuation(flag, repository, date, p1).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        var result: Any? = p0.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p0.getOrThrow()
                if (flag == 0) {
                    label = 1
                    result = repository.api.getMissedRides(repository.getAccessToken(), date, this)
                    if (result === suspended) return suspended
                    return result
                }
            }

            1 -> {
                p0.getOrThrow()
                return result
            }

            2 -> {
                p0.getOrThrow()
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only from label 0 with a non-zero flag: flag 1 lands here, while flag 0 has
        // already returned above.
        label = 2
        result = repository.api.getMissedExpressRides(repository.getAccessToken(), date, this)
        if (result === suspended) return suspended
        return result
    }
}
