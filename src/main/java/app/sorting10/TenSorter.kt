/*
 * Each method draws fresh values from tenValues and sorts them: two through SortPasses, and two
 * with local loops that use the swap extension.
 */
package app.sorting10

import java.util.UUID
import passes.SortPasses

/**
 * Sorts ten values, the first ten bytes of a random UUID string, four ways.
 */
class TenSorter {
    companion object {
        /**
         * The UUID string has 36 characters, so take(10) always yields ten values.
         */
        fun tenValues(): IntArray = UUID.randomUUID().toString().toByteArray().take(10).map { it.toInt() }.toIntArray()
    }

    private fun IntArray.swap(i: Int, j: Int) {
        val t = this[i]; this[i] = this[j]; this[j] = t
    }

    /** Insertion sort. */
    fun sortOne() {
        SortPasses.insertionSort(tenValues())
    }

    /** Selection sort. */
    fun sortTwo() {
        SortPasses.selectionSort(tenValues(), false)
    }

    /** Bubble sort with full passes. */
    fun sortThree() {
        val a = tenValues()
        for (i in 0 until a.size - 1) {
            // Every pass scans all nine pairs. Nine passes suffice, because each pass carries the
            // largest remaining value to its place.
            for (j in 0 until a.size - 1) if (a[j] > a[j + 1]) a.swap(j, j + 1)
        }
    }

    /** Odd-even transposition sort: ten rounds sort ten values. */
    fun sortFour() {
        val a = tenValues()
        for (round in 0 until a.size) {
            // Even rounds compare the pairs (0,1), (2,3) and so on; odd rounds start at 1 and
            // compare (1,2), (3,4) and so on.
            var j = round % 2
            while (j + 1 < a.size) {
                if (a[j] > a[j + 1]) a.swap(j, j + 1)
                j += 2
            }
        }
    }
}
