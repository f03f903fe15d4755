/*
 * Extends a readable property holder with a setter that takes a value of type V.
 */
package app.reflect

interface MutableAccessor<V> : PropertyHolder<V> {
    val setter: Setter<V>

    interface Setter<V> : CallableProperty<V>, Function1<V, Unit> {
    }
}
