package app.collections

/**
 * Appends the elements from [elements] collection to this [MutableCollection]
 *
 * @return `true` if the [MutableCollection] was changed, `false` otherwise.
 */
public fun <T> MutableCollection<in T>.addAllInto(elements: Iterable<T>): Boolean {
    // Collections take the single addAll call; other iterables are added one at a time, returning
    // true if any add changed this.
    if (elements is Collection<T>) return this.addAll(elements)
    var result = false
    for (item in elements) {
        if (add(item)) result = true
    }
    return result
}

/**
 * Removes first object in this [MutableList].
 *
 * @return The removed element or `null` if the [MutableList] is empty.
 */
fun <T> MutableList<T>.removeFirstOrNull(): T? = if (isEmpty()) null else removeAt(0)
