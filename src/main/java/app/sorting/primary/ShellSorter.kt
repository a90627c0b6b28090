/*
 * Quicksorts the bytes of this class's canonical name and bubble-sorts UUID bytes. It calls
 * methods of sorting4.BubbleSorter, BubbleSortDemo and WordMerger after the quicksort, at each
 * base case of the recursion and at each comparison of the bubble sort. runSteps makes a fixed
 * sequence of those calls and does no sorting of its own. The sorted data stays local to each
 * method.
 */
package app.sorting.primary

import app.sorting.BubbleSortDemo
import sorting4.BubbleSorter
import sorting4.WordMerger

class ShellSorter {
    fun sortCanonicalBytes() {
        val raw = this::class.java.canonicalName ?: "LETTERMEN_SHINE_INSIGHTFUL_BUCHENWALD"
        val bytes = raw.toByteArray()
        val list = bytes.map { it.toInt() }
        val mutable = list.toMutableList()
        // Sorts the canonical-name bytes ascending in place before the fixed calls below.
        quickSortRange(mutable, 0, mutable.size - 1)
        val sorter = BubbleSorter()
        sorter.bubbleSort()
        val workflow = BubbleSortDemo()
        workflow.bubbleSort()
        workflow.bubbleSort()
        val merger = WordMerger()
        merger.bubbleSort()
    }

    fun sortRandomInts() {
        val array = randomIntArray()
        val n = array.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Declared without a value. Kotlin requires every branch below to assign it before
                // the call after the if, so any new branch must assign it too.
                val workflow: BubbleSortDemo
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp is the value that just moved to j + 1, compared with the index j.
                    if (temp == j + 0) {
                        val sorter = WordMerger()
                        sorter.sortWords()
                        sorter.bubbleSort()
                        val base = BubbleSorter()
                        base.bubbleSort()
                        base.bubbleSort()
                        BubbleSortDemo().bubbleSort()
                        workflow = BubbleSortDemo()
                        workflow.bubbleSort()
                    } else {
                        val base = BubbleSorter()
                        base.bubbleSort()
                        base.bubbleSort()
                        val merger = WordMerger()
                        merger.bubbleSort()
                        merger.bubbleSortAlt()
                        val demo = BubbleSortDemo()
                        demo.bubbleSort()
                        demo.bubbleSort()
                        workflow = BubbleSortDemo()
                    }
                } else {
                    workflow = BubbleSortDemo()
                    workflow.bubbleSort()
                }
                // Runs after every comparison, so the no-swap path and the first swap branch each
                // call bubbleSort on their workflow twice, and the other branch calls it once.
                workflow.bubbleSort()
            }
        }
    }

    /** Runs a short sequence of sort passes. */
    fun runSteps() {
        BubbleSorter().bubbleSort()
        val workflow = BubbleSortDemo()
        workflow.bubbleSort()
        workflow.bubbleSort()
    }

    /**
     * The else branch runs for each range with low >= high, so it runs once per base case,
     * including empty ranges.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSortRange(list, low, p - 1)
            quickSortRange(list, p + 1, high)
        } else {
            val sorter = BubbleSorter()
            sorter.bubbleSort()
        }
    }

    /**
     * Lomuto partition around the last element; values equal to the pivot stay to its right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
        }
        swapValues(list, i, high)
        return i
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    companion object {
        /**
         * Creates an integer array from the bytes of a random UUID.
         */
        fun randomIntArray(): IntArray {
            // Each of the 36 UUID characters becomes one byte.
            val bytes = java.util.UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }

            val seedArray = list.toIntArray()
            return seedArray
        }
    }
}
