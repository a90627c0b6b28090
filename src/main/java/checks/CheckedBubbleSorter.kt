/*
 * Sorts UUID codes and this class's name bytes with the shared ascending bubble sort, then walks
 * the adjacent pairs so any descending pair throws.
 */
package checks

import passes.SortPasses

/**
 * Bubble sort with an order check after each sort: a pair left out of order fails with
 * IllegalStateException.
 */
class CheckedBubbleSorter {

    private fun bubbleSortChecked(values: IntArray) {
        SortPasses.bubbleSort(values, false)
        // The loop stops at size - 2 so values[i + 1] stays in range. An empty or one-element
        // array skips the check.
        for (i in 0 until values.size - 1) {
            check(values[i] <= values[i + 1]) { "out of order at $i" }
        }
    }

    fun bubbleSort() {
        bubbleSortChecked(SortPasses.randomCodes())
    }

    fun sortClassName() {
        bubbleSortChecked(SortPasses.nameCodes(CheckedBubbleSorter::class.java, "CHECKED_BUBBLE_SORTER"))
    }

    fun runChecks() {
        bubbleSort()
        sortClassName()
    }
}
