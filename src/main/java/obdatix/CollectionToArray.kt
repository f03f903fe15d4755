/*
 * Copies a collection into an Object array, either a new one or one the caller passes in. Both
 * versions size the result from collection.size but follow the iterator. Extra elements grow the
 * array, and too few trim it or, in a reused caller array, end it with null.
 */
package obdatix

internal val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by half, capping just below the maximum array size
                    var newSize = (i * 3 + 1) ushr 1
                    // ushr treats 3i+1 as unsigned, so i = 10 gives 15. When newSize does not
                    // exceed i, the size is pinned to 2147483645 unless i has already reached it.
                    if (newSize <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ended early, so the copy keeps only the i elements read.
                    return result.copyOf(i)
                }
            }
        }
    }
    return EMPTY
}

public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) {
        throw NullPointerException()
    }
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    val iterator = collection.iterator()
    if (iterator.hasNext()) {
        // A caller array that fits is filled in place; otherwise a reflective array with the same
        // component type keeps the caller's element type.
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grow by half, capping just below the maximum array size
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // A caller's array that is large enough gets a null terminator after the last element
                if (result === array) {
                    array[i] = null
                    return array
                }
                return result.copyOf(i)
            }
        }
    }
    if (array.size > 0) {
        array[0] = null
    }
    return array
}
