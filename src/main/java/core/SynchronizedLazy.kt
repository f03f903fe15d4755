/*
 * Provides a lazily computed value using double-checked locking. Reads first check the volatile
 * _value without locking. Only a reader that still sees the uninitialized marker takes the lock on
 * this object, checks again and runs the initializer.
 */
package core

import kotlin.UNINITIALIZED_VALUE
import java.io.Serializable

/**
 * Lazily computed value; the first access runs the initializer while holding [lock].
 */
class SynchronizedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    private val lock: Any = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, _value stays uninitialized and a later access
                    // runs it again.
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Clearing the initializer once the value is stored releases what it captured;
                    // it is never needed again.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
