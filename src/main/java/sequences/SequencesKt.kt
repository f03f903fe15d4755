package sequences

// The sequence can be iterated only once, like the iterator it wraps
internal fun <T: Any> Iterator<T>.asSequence(): Sequence<T> {
    // Holds this iterator itself, so iterating the sequence advances the caller's iterator.
    val sequence: Sequence<T> = IteratorSequence(this)
    return sequence.constrainOnce()
}
