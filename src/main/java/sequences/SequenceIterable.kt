/*
 * Adapts a Sequence to Iterable, asking the sequence for a new iterator on each call.
 */
package sequences

class  SequenceIterable<T: Any>(private val s: Sequence<T>): Iterable<T> {
    override fun iterator(): Iterator<T> = s.iterator()
}
