/*
 * Holds one mutable list of random codes. flush() swaps in the sorted list that
 * SortPasses.mergeSort returns. drain() empties the list, and no shown method refills it.
 */
package app.runner2

import passes.SortPasses

/**
 * A buffer of the character codes of a random UUID: flush() merge-sorts what it holds, drain()
 * takes everything out smallest first.
 */
class Buffer {
    private var values: MutableList<Int> = SortPasses.randomCodes().toMutableList()

    /**
     * Replaces the buffered values by their top-down merge sort.
     */
    fun flush() {
        values = SortPasses.mergeSort(values).toMutableList()
    }

    /**
     * Removes the smallest remaining value until the buffer is empty; the removed values come
     * out ascending.
     */
    fun drain() {
        val drained = ArrayList<Int>(values.size)
        while (values.isNotEmpty()) {
            var min = 0
            for (i in 1 until values.size) {
                // Strict < keeps the first of equal smallest values.
                if (values[i] < values[min]) min = i
            }
            drained.add(values.removeAt(min))
        }
    }

}
