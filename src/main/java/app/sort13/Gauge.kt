/*
 * Every counted sort goes through less(), which raises comparisons, so the count covers all calls
 * since it was last zeroed. calibrate() sets baseline and measure() subtracts it; enter() then
 * exit() bracket one counted sort of fresh values. pulse(), runPass(), rest() and runSort() act on
 * the held values and add to the running count. readings collects entries from record(), measure()
 * and runProbe(), and reset() clears them.
 */
package app.sort13

import android.util.Log
import passes.SortPasses

/**
 * Measures sorting effort in comparisons. The gauge holds the character codes of a random UUID,
 * a running comparison count and a list of readings.
 */
class Gauge {
    private var values = randomValues()
    private var comparisons = 0
    /**
     * Zero until calibrate() runs, so a measure() before it records the raw count.
     */
    private var baseline = 0
    private val readings = mutableListOf<Int>()

    /**
     * Insertion-sorts the values 0..35, already in order, and keeps its comparison count as the
     * baseline (35, one per value after the first).
     */
    fun calibrate() {
        comparisons = 0
        // Each of the 35 later values costs one less() call that returns false, so baseline ends
        // at 35.
        insertionSort(IntArray(36) { it })
        baseline = comparisons
    }

    /**
     * Starts a measured sort: new values and a zero count.
     */
    fun enter() {
        values = randomValues()
        comparisons = 0
    }

    /**
     * Ends a measured sort: insertion-sorts the values and records the count.
     */
    fun exit() {
        insertionSort(values)
        // record() stores everything counted since enter() or the last zeroing, including any
        // pulse() or runPass() in between.
        record()
    }

    /**
     * Bubble-sorts a fresh sample and records the comparisons above the baseline.
     */
    fun measure() {
        comparisons = 0
        val sample = randomValues()
        // This bubble sort always makes n(n - 1) / 2 comparisons, 630 for 36 values, so measure()
        // after calibrate() records 595.
        for (i in 0 until sample.size - 1) {
            for (j in 0 until sample.size - 1 - i) {
                if (less(sample[j + 1], sample[j])) sample[j] = sample[j + 1].also { sample[j + 1] = sample[j] }
            }
        }
        readings.add(comparisons - baseline)
    }

    /**
     * One bubble pass over the values.
     */
    fun pulse() {
        // Moves the largest value to the last slot; the counts add to comparisons without zeroing
        // it.
        for (j in 0 until values.size - 1) {
            if (less(values[j + 1], values[j])) values[j] = values[j + 1].also { values[j + 1] = values[j] }
        }
    }

    /**
     * Adds the current count to the readings and keeps them sorted (insertion of one value).
     */
    fun record() {
        // i starts at the new last slot, and larger readings shift right until the slot for
        // comparisons is found.
        var i = readings.size
        readings.add(comparisons)
        while (i > 0 && readings[i - 1] > comparisons) {
            readings[i] = readings[i - 1]
            i--
        }
        readings[i] = comparisons
    }

    /**
     * Draws new values.
     */
    fun refresh() {
        values = randomValues()
    }

    /**
     * Logs the readings, smallest first, with the baseline.
     */
    fun report() {
        // sorted() returns a new list, so readings keeps its own order.
        Log.d(TAG, "baseline $baseline, readings ${readings.sorted()}")
    }

    /**
     * Clears the count and the readings.
     */
    fun reset() {
        // baseline is kept, so calibrate() need not run again.
        comparisons = 0
        readings.clear()
    }

    /**
     * Sorts the rest of the values: an insertion sort, which is cheap after pulse() passes.
     */
    fun rest() {
        insertionSort(values)
    }

    /**
     * Shell-sorts a fresh sample and fails if it is left out of order.
     */
    fun runCheck() {
        val sample = randomValues()
        shellSort(sample)
        for (i in 1 until sample.size) check(sample[i - 1] <= sample[i]) { "Out of order at index $i" }
    }

    /**
     * One selection pass: the smallest value moves to the front.
     */
    fun runPass() {
        var min = 0
        // A single pass: afterwards values[0] holds the minimum and the rest stays as it was.
        for (j in 1 until values.size) if (less(values[j], values[min])) min = j
        values[0] = values[min].also { values[min] = values[0] }
    }

    /**
     * Counts the inversions of the values (pairs out of order) and records them.
     */
    fun runProbe() {
        var inversions = 0
        for (i in values.indices) {
            // Counts pairs i < j with values[j] < values[i] and uses < directly, so comparisons is
            // unchanged; [3, 1, 2] has 2 inversions.
            for (j in i + 1 until values.size) if (values[j] < values[i]) inversions++
        }
        readings.add(inversions)
    }

    /**
     * Shell-sorts the values, counting comparisons.
     */
    fun runSort() {
        shellSort(values)
    }

    private fun insertionSort(array: IntArray) {
        for (i in 1 until array.size) {
            val key = array[i]
            var j = i - 1
            // less(key, array[j]) stops at equal values, so the sort is stable; on sorted input
            // each step costs exactly one comparison.
            while (j >= 0 && less(key, array[j])) {
                array[j + 1] = array[j]
                j--
            }
            array[j + 1] = key
        }
    }

    private fun shellSort(array: IntArray) {
        var gap = array.size / 2
        while (gap > 0) {
            for (i in gap until array.size) {
                val value = array[i]
                var j = i
                // Gapped insertion with the same halving gaps as ShellSorter.sort(), counted
                // through less().
                while (j >= gap && less(value, array[j - gap])) {
                    array[j] = array[j - gap]
                    j -= gap
                }
                array[j] = value
            }
            gap /= 2
        }
    }

    /**
     * The only place where comparisons grows.
     */
    private fun less(a: Int, b: Int): Boolean {
        comparisons++
        return a < b
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()

    private companion object {
        const val TAG = "Gauge"
    }
}
