/*
 * Walks the backing array of an ArrayMap in index order and yields only the non-null slots. It
 * starts at -1 so that the first advance checks slot 0.
 */
package app.arraymap

import kotlin.collections.AbstractIterator

internal class ArrayMapIterator<T : Any>(private val map: ArrayMap<T>) : AbstractIterator<T>() {
    private var index: Int = -1

    // finds next not-null value from array
    override fun computeNext() {
        do {
            index++
        } while (index < map.array.size && map.array[index] == null)

        if (index >= map.array.size) {
            // end of data
            done()
        } else {
            setNext(map.array[index] as T)
        }
    }
}
