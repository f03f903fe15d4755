/*
 * Combines Kotlin's KCallable with Function and redeclares isSuspend for implementers to supply.
 */
package app.reflect

import kotlin.reflect.KCallable

interface SuspendableCallable<out R> : KCallable<R>, Function<R> {
    override val isSuspend: Boolean
}
