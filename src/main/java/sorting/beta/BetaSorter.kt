/*
 * values is drawn once per instance and sorted in place. passes counts the completed passes and
 * shrinks the scanned range, so step and execute continue from wherever earlier calls left off.
 */
package sorting.beta

import java.util.UUID

/**
 * Bubble sort of a random UUID's bytes that can run one pass at a time.
 */
class BetaSorter {

    private val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    private var passes = 0

    /**
     * Runs one bubble pass over the unsorted part; returns whether it swapped anything.
     */
    private fun pass(): Boolean {
        var swapped = false
        for (j in 0 until values.size - 1 - passes) {
            if (values[j] > values[j + 1]) {
                val temp = values[j]
                values[j] = values[j + 1]
                values[j + 1] = temp
                swapped = true
            }
        }
        // The cap keeps the range end from going below zero. Once passes reaches size - 1, which
        // is 35 for a UUID, each pass scans nothing and returns false.
        if (passes < values.size - 1) passes++
        return swapped
    }

    fun step() {
        pass()
    }

    /**
     * Runs passes until one makes no swap.
     */
    fun execute() {
        var swapped = pass()
        while (swapped) swapped = pass()
    }
}
