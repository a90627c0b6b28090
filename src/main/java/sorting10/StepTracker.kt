/*
 * original keeps the UUID bytes as drawn, and values is the working copy. passes counts the passes
 * that swapped and limits each later pass to the unsorted prefix. begin resets the count without
 * restoring values, while rewind restores both.
 */
package sorting10

import java.util.UUID

/**
 * Tracks a bubble sort of a random UUID's bytes one pass at a time. The calls may come in any
 * order: advance and end work from wherever the sort stands.
 */
class StepTracker {

    private val original = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
    private val values = original.toMutableList()
    private var passes = 0

    /**
     * One pass over the unsorted part; returns whether it swapped anything.
     */
    private fun pass(): Boolean {
        var swapped = false
        // After k swapping passes the last k values are final. For 36 bytes, the first pass
        // compares 35 pairs.
        for (j in 0 until values.size - 1 - passes) {
            if (values[j] > values[j + 1]) {
                val temp = values[j]
                values[j] = values[j + 1]
                values[j + 1] = temp
                swapped = true
            }
        }
        // Only a swapping pass counts, so after a pass that found the values sorted, the next pass
        // scans the same range again.
        if (swapped) passes++
        return swapped
    }

    /**
     * Starts the tracked sort from its first pass, over the values as they stand.
     */
    fun begin() {
        passes = 0
        pass()
    }

    fun advance() {
        pass()
    }

    /**
     * Runs the remaining passes, leaving the values ascending.
     */
    fun end() {
        var swapped = pass()
        while (swapped) swapped = pass()
    }

    /**
     * Puts back the unsorted values and clears the pass count.
     */
    fun rewind() {
        // Copies element by element into the same list, so values keeps its identity. Both lists
        // always have the same length.
        for (i in original.indices) values[i] = original[i]
        passes = 0
    }
}
