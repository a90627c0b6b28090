/*
 * Counts sort steps in current; record moves that count into recorded and starts again from zero.
 * count adds to current without recording, so its comparisons fold into whichever record call
 * comes next. report reads both the recorded counts and the unrecorded current one.
 */
package sorting5

import passes.SortPasses

/**
 * Counts the comparisons and swaps of small sorts over its own data, and keeps the counts it
 * records.
 */
class ComparisonCounter {

    private var current = 0
    private val recorded = ArrayList<Int>()
    private var lastReport = ""

    fun increment() {
        current++
    }

    fun reset() {
        // lastReport is left as it was.
        current = 0
        recorded.clear()
    }

    /**
     * Keeps the current count and starts a new one.
     */
    fun record() {
        recorded.add(current)
        current = 0
    }

    /**
     * Bubble sorts a random UUID's bytes, counting every comparison.
     */
    fun count() {
        val values = SortPasses.randomCodes()
        // Every pair is compared once per pass whether it swaps or not, so n values cost n(n-1)/2
        // comparisons: 4 values give 3 + 2 + 1 = 6.
        for (pass in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - pass) {
                increment()
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                }
            }
        }
    }

    /**
     * Insertion sorts this class's name bytes, counting comparisons, and records the count.
     */
    fun countComparisons() {
        val values = ComparisonCounter::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0) {
                // The comparison is counted before the test, so the one that stops the shift
                // counts too. Running off the front at j = -1 ends the loop without a count.
                increment()
                if (values[j] <= key) break
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
        record()
    }

    /**
     * Bubble sorts a random UUID's bytes, counting swaps, and records the count.
     */
    fun countSwaps() {
        val values = SortPasses.randomCodes()
        for (pass in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Counted only when a pair swaps, which happens once for each out-of-order
                    // pair: [3, 1, 2] counts 2.
                    increment()
                }
            }
        }
        record()
    }

    /**
     * Counts the adjacent pairs of a random UUID's bytes that are already in order, and records
     * the count.
     */
    fun countOrdering() {
        val values = SortPasses.randomCodes()
        for (j in 0 until values.size - 1) {
            // Equal neighbours count as in order.
            if (values[j] <= values[j + 1]) increment()
        }
        record()
    }

    /**
     * Sums the recorded counts with the current one, and sorts the recorded counts.
     */
    fun report() {
        // Sorting ascending puts the highest record last, where lastOrNull finds it. With no
        // records, the highest falls back to current.
        recorded.sort()
        lastReport = "total ${recorded.sum() + current} over ${recorded.size} records, highest ${recorded.lastOrNull() ?: current}"
    }
}
