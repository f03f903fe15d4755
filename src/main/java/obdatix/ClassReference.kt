/*
 * Wraps a Java class as a declaration container. Equality and hashing follow the wrapped class,
 * and asking for members throws because Kotlin reflection is unavailable.
 */
package obdatix

import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.reflect.KCallable

public class ClassReference(
    private val jClass: Class<*>
): ClassContainer {

    override fun equals(other: Any?): Boolean =
        other is ClassReference && this.jClass == other.jClass

    override fun hashCode(): Int = this.jClass.hashCode()

    override fun toString(): String = "${this.jClass}${" (Kotlin reflection is not available)"}"
    override fun getJClass(): Class<*> = this.jClass
    override val members: Collection<KCallable<*>> get() = throw KotlinReflectionNotSupportedError()
}
