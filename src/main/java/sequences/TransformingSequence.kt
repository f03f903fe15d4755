/*
 * Lazily maps elements: each iterator() call takes a fresh source iterator and applies transformer
 * only when next() pulls an element.
 */
package sequences

class  TransformingSequence<T: Any, R: Any> constructor(
        private val sequence: Sequence<T>,
        private val transformer: (T)-> R)
    : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
