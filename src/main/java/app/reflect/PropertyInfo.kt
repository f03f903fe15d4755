/*
 * Extends Kotlin's KCallable with const and lateinit flags, plus a suspendable getter type.
 */
package app.reflect

import kotlin.reflect.KCallable

interface PropertyInfo<V> : KCallable<V> {
    val isConst: Boolean

    val isLateinit: Boolean

    interface PropertyGetter<V> : SuspendableCallable<V> {
    }
}
