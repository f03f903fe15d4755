/*
 * Lets an Iterable be used as a Sequence by asking it for an iterator on each pass.
 */
package app.collections

class IterableWrapper(val iterable: Iterable<Any>) : Sequence<Any> {
    override operator fun iterator(): Iterator<Any> = iterable.iterator()
}
