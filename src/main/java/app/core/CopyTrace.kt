/*
 * snapshot() and restore() share saved, so a restore() before any snapshot() does nothing.
 * restore() puts back a copy, which leaves saved unchanged for later restores. trace() reads
 * values as they stand, sorted or not.
 */
package app.core

import passes.SortPasses

/**
 * Keeps the character codes of one UUID. snapshot() saves a copy and then sorts the codes,
 * restore() puts the last saved copy back, and trace() records for each sorted position the index
 * the value came from (a stable argsort).
 */
class CopyTrace {
    private var values = SortPasses.randomCodes()
    private var saved: IntArray? = null
    private var origins = IntArray(0)

    fun snapshot() {
        saved = values.copyOf()
        SortPasses.insertionSort(values)
    }

    fun restore() {
        saved?.let { values = it.copyOf() }
    }

    fun trace() {
        val order = values.indices.toMutableList()
        // Insertion sort of the indices by value; equal values keep their index order.
        for (i in 1 until order.size) {
            val key = order[i]
            var j = i - 1
            // The strict > stops at an equal value, which is what keeps equal values in index
            // order.
            while (j >= 0 && values[order[j]] > values[key]) {
                order[j + 1] = order[j]
                j--
            }
            order[j + 1] = key
        }
        origins = order.toIntArray()
    }
}
