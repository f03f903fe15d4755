/*
 * Declares a callable property type: a suspendable callable yielding Unit, parameterised by value
 * type V.
 */
package app.reflect

interface CallableProperty<out V> : SuspendableCallable<Unit>
