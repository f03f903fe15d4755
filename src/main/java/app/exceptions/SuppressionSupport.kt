/*
 * Adds a suppressed exception to a Throwable through reflection, using a Method that
 * SuppressedMethodHolder looks up once, when it is first used. createPlatformSuppressor returns a
 * new ThreadLocalRandomSource as a RandomHolder.
 */
package app.exceptions

import app.platform.RandomHolder
import app.platform.ThreadLocalRandomSource
import java.lang.reflect.Method

@Suppress("ThrowableAddSuppression", "unused")
open class SuppressionSupport {
    fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
        // If no matching method was found, the safe call skips the invoke and the exception is
        // dropped without error; anything thrown by invoke reaches the caller.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    fun createPlatformSuppressor(): RandomHolder = ThreadLocalRandomSource()

    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // The search covers public methods, inherited ones included; the first addSuppressed
            // that takes exactly one Throwable is kept, and if there is none the field stays null.
            val methods = Throwable::class.java.methods
            var found: Method? = null
            for (m in methods) {
                if (m.name == "addSuppressed" &&
                    m.parameterTypes.let { it.size == 1 && it[0] == Throwable::class.java }
                ) {
                    found = m
                    break
                }
            }
            addSuppressedMethod = found
            // Looks up getSuppressed as well; the result is not kept.
            for (m in methods) {
                if (m.name == "getSuppressed") break
            }
        }
    }
}
