package core

import java.io.Serializable

/**
 * Holds the outcome of an operation; a failed outcome is stored as a [Failure].
 */
public class ResultHolder<out T> private constructor() : Serializable {

    /**
     * Takes Any? so a raw stored value can be checked; anything but a Failure, including null,
     * gives null.
     */
    companion object {
        /**
         * Returns the exception held by [value] if it is a [Failure], or `null` otherwise.
         */
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
            if (value is Failure) value.exception else null
    }

    /**
     * Represents information about an exception.
     */
    class Failure(
        @JvmField
        val exception: Throwable,
    ) : Serializable {
        /**
         * Equality rests on the exception alone, matching hashCode.
         */
        override fun equals(other: Any?): Boolean = other is ResultHolder.Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}
