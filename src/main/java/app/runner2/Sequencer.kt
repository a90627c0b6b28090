/*
 * values[0 until sortedUpTo] is always sorted, and each advance() widens that prefix by one, so
 * size - 1 calls after prepare() or reset() sort the whole array.
 */
package app.runner2

import passes.SortPasses

/**
 * Insertion sort of the bytes of this class's name, run one element at a time: prepare() reverses
 * the bytes, advance() inserts the next one into the sorted prefix, reset() restores the name's
 * order and starts over.
 */
class Sequencer {
    private var values = nameBytes()
    /**
     * Starts at 1 because a single element is already a sorted prefix.
     */
    private var sortedUpTo = 1

    fun prepare() {
        // Reverses whatever order values are in, so prepare() after some advance() calls reverses
        // a partly sorted array.
        values.reverse()
        sortedUpTo = 1
    }

    fun advance() {
        // Once the prefix covers the array, further calls return without change.
        if (sortedUpTo >= values.size) return
        val key = values[sortedUpTo]
        var j = sortedUpTo - 1
        while (j >= 0 && values[j] > key) {
            values[j + 1] = values[j]
            j--
        }
        values[j + 1] = key
        sortedUpTo++
    }

    fun reset() {
        values = nameBytes()
        sortedUpTo = 1
    }

    private fun nameBytes(): IntArray =
        SortPasses.nameCodes(Sequencer::class.java, Sequencer::class.java.name)
}
