/*
 * Each method draws eight values from a fresh UUID through eightValues, so runs share no data. The
 * checks use check, which throws IllegalStateException on the first adjacent pair out of order.
 */
package app.sort20

import java.util.UUID
import passes.SortPasses

/**
 * Runs a bubble sort of eight random values, then checks: a merge of two sorted halves, and a
 * final check that a sorted array is ascending.
 */
class SortRunnerEight {
    companion object {
        /**
         * A UUID string's first eight characters are its first hex group.
         */
        fun eightValues(): IntArray = UUID.randomUUID().toString().toByteArray().take(8).map { it.toInt() }.toIntArray()
    }

    fun runBubbleSort() {
        SortPasses.bubbleSort(eightValues(), false)
    }

    /** Sorts both halves of eight random values, merges them and checks the merge is ascending. */
    fun runMergeCheck() {
        val a = eightValues()
        // copyOfRange excludes its end: indices 0 to 3 here and 4 to 7 below. sorted returns a new
        // ascending List.
        val left = a.copyOfRange(0, 4).sorted()
        val right = a.copyOfRange(4, 8).sorted()
        val merged = SortPasses.merge(left, right)
        for (k in 0 until merged.size - 1) check(merged[k] <= merged[k + 1]) { "merge out of order at $k" }
    }

    /** Selection-sorts eight random values and checks the result is ascending. */
    fun runFinalCheck() {
        val a = eightValues()
        SortPasses.selectionSort(a, false)
        for (k in 0 until a.size - 1) check(a[k] <= a[k + 1]) { "values out of order at $k" }
    }
}
