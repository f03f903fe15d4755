/*
 * Walks an array from first to last; reading past the end restores the index and throws
 * NoSuchElementException.
 */
package obdatix

class ArrayIterator<T>(private val items: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = this.index < this.items.size

    override fun next(): T = try {
        this.items[this.index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        this.index--
        throw NoSuchElementException(e.message)
    }
}
