/*
 * A Sequence that returns the same wrapped iterator on every call.
 */
package sequences

internal class IteratorSequence<T : Any>(private val iterator: Iterator<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = iterator
}
