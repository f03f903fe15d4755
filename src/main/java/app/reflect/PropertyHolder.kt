/*
 * Property holder readable through get(), by invoking it as a function, or through its getter, and
 * also exposing a delegate.
 */
package app.reflect

interface PropertyHolder<V> : PropertyInfo<V>, Function0<V> {
    abstract fun get(): V
    val delegate: Any
    val getter: Getter<V>

    interface Getter<V> : PropertyInfo.PropertyGetter<V>, Function0<V> {
    }
}
