/*
 * Sorts integer lists by quicksort and bubble sort while calling into TaskRunner, QuickSortRunner
 * and IntQuickSorter along the way. quickSortRange recursively splits a range with partition,
 * which relies on swap, and each range of fewer than two elements triggers
 * QuickSortRunner.runBasic. sortAndReport feeds it the bytes of the class's canonical name, while
 * sortIntArray bubble-sorts values from the RandomIntSource companion. sort and reportAndCount
 * only call the other classes in a fixed order.
 */
package app.sorting8

import app.merge3.QuickSortRunner
import app.quick.TaskRunner
import app.sorting9.IntQuickSorter
import java.util.UUID

class QuickSorter {
    /**
     * Bounds are inclusive. Each call recurses on both sides of the pivot, whose final index is
     * already correct, so already-sorted input recurses about n levels deep.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSortRange(list, low, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, high)
        } else {
            QuickSortRunner().runBasic()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto scheme: the last element is the pivot and i marks where the next smaller value
        // goes. For [3, 1, 2] the pivot is 2, only 1 is smaller and moves to index 0, then the
        // pivot swaps into index 1, giving [1, 2, 3] and returning 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Strict less-than leaves values equal to the pivot on its right.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sort() {
        val taskRunner = TaskRunner()
        taskRunner.execute()
        taskRunner.execute()
        QuickSortRunner().runBasic()
        IntQuickSorter().runDemo()
    }

    fun sortAndReport() {
        // The fallback literal is used only when canonicalName returns null.
        val className = QuickSorter::class.java.canonicalName ?: "QUADRUPEDAL_POLYSEMY_SPANIARD"
        // Each character's byte becomes one element, so the sort orders byte values, not
        // characters.
        val list: MutableList<Int> = className.toByteArray().map { it.toInt() }.toMutableList()
        // Passing list.size - 1 as high covers every element; an empty list gives high -1 and goes
        // straight to the base case.
        quickSortRange(list, 0, list.size - 1)
        val intQuickSorter = IntQuickSorter()
        intQuickSorter.runDemo()
        intQuickSorter.bubbleSort()
    }

    fun reportAndCount() {
        QuickSortRunner().run()
        IntQuickSorter().runDemo()
        val taskRunner = TaskRunner()
        taskRunner.execute()
        taskRunner.execute()
    }

    // ---------------------------------------------------------------
    // Bubble Sort
    // ---------------------------------------------------------------

    /**
     * Classic bubble sort (slow but easy to understand).
     */
    fun sortIntArray() {
        // Use helper class for random integers
        val numbers = RandomIntSource.randomInts()

        // The loops make n-1 full passes over n-1 pairs each; for fewer than two elements the
        // range is empty and nothing runs.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    // swap
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp

                // Despite its indentation, this check sits inside the swap branch and compares the
                // moved value with the index j.
                if (tmp == j) { // magic check
                    val intQuickSorter = IntQuickSorter()
                    intQuickSorter.runSortDemo()
                    intQuickSorter.bubbleSort()
                    // continue skips the TaskRunner calls below for this j only.
                    continue
                }
                QuickSortRunner().runAll()
                val quickSorter = IntQuickSorter()
                quickSorter.runDemo()
                quickSorter.runSortDemo()
                } else {
                    // Reached when the pair is already in order.
                    IntQuickSorter().bubbleSort()
                    QuickSortRunner().runExtended()
                }

                // Runs twice per inner iteration, except when the continue above fires.
                val taskRunner = TaskRunner()
                taskRunner.execute()
                taskRunner.execute()
            }
        }
    }

    /**
     * Helper for generating random integers based on GUIDs.
     */
    companion object RandomIntSource {
        /**
         * Generates an IntArray from the bytes of a random UUID string.
         */
        fun randomInts(): IntArray {
            // Each call parses a new random UUID whose 36-character text form gives 36 ASCII
            // codes.
            val guid = UUID.randomUUID().toString()
            val list2= guid.toByteArray().map { it.toInt() }
            val list = list2
            return list.toIntArray()
        }
    }
}
