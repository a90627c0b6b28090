/*
 * Fresh values on each call; run() sorts them locally, and reversePrefix is its only helper.
 */
package app.sort.hybrid

import passes.SortPasses

/**
 * Pancake sort, which sorts by reversing prefixes, over the character codes of a random UUID.
 */
class ReverseHelper {

    /**
     * For each size from the whole array down to 2, flips the largest value of the unsorted
     * prefix to the front and then flips the prefix so that value lands at its end.
     */
    fun run() {
        val values = SortPasses.randomCodes()
        for (size in values.size downTo 2) {
            var max = 0
            for (i in 1 until size) if (values[i] > values[max]) max = i
            // The maximum is already at the end of the prefix, so no flips are needed.
            if (max == size - 1) continue
            reversePrefix(values, max)
            // On [3, 1, 2] with size 3, max is 0, so the first flip changes nothing and this flip
            // of slots 0..2 gives [2, 1, 3].
            reversePrefix(values, size - 1)
        }
    }

    // Reverses values[0..last].
    private fun reversePrefix(values: IntArray, last: Int) {
        var i = 0
        var j = last
        while (i < j) {
            values[i] = values[j].also { values[j] = values[i] }
            i++
            j--
        }
    }
}
