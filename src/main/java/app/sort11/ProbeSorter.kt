/*
 * Neither method keeps state; each draws its own sample from SortPasses.randomCodes().
 */
package app.sort11

import passes.SortPasses

/**
 * A bubble sort of random values, and a probe that binary-searches a sorted sample for each of its
 * own values.
 */
class ProbeSorter {

    /**
     * Bubble sort of a random UUID's character codes that stops after a pass without a swap.
     */
    fun bubbleSortRandom() {
        val values = randomValues()
        SortPasses.bubbleSortUntilSorted(values)
    }

    /**
     * Insertion-sorts a sample, then binary-searches it for every value of the sample; fails if a
     * value is not found.
     */
    fun probe() {
        val values = randomValues()
        // The search targets come from the unsorted original, so every one of them is present in
        // the sorted copy.
        val sorted = values.copyOf()
        SortPasses.insertionSort(sorted)
        for (value in values) {
            var low = 0
            var high = sorted.size - 1
            var found = false
            // Stops on a hit or when the range is empty; searching 5 in [1, 5, 9] finds it at mid
            // 1 on the first try.
            while (low <= high && !found) {
                // ushr 1 halves the sum as unsigned, so the midpoint stays correct even if low +
                // high overflows.
                val mid = (low + high) ushr 1
                when {
                    sorted[mid] < value -> low = mid + 1
                    sorted[mid] > value -> high = mid - 1
                    else -> found = true
                }
            }
            check(found) { "Probe missed $value" }
        }
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
