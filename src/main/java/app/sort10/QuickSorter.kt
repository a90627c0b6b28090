/*
 * Sorts lists of ints in place with a recursive quicksort over inclusive index ranges and applies
 * it to the bytes of this class's canonical name. partition places the pivot and returns its
 * index, and quickSortRange recurses on both sides of it. Every range of length zero or one calls
 * into a BubbleRunner helper. The other public methods call helper sorters from other packages,
 * and the bubble sort chooses among them by whether each comparison swaps.
 */
package app.sort10

import app.order.QuickSorter as OrderQuickSorter
import app.sort13.BubbleRunner
import java.util.UUID

class QuickSorter {

    private fun swap(v: MutableList<Int>, i: Int, j: Int) {
        val temp = v[i]
        v[i] = v[j]
        v[j] = temp
    }

    // Lomuto partition around the last element of the range
    private fun partition(v: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = v[hi]
        // idx marks where the next element smaller than the pivot goes, and elements equal to the
        // pivot stay to its right. Example: [3,1,2] with lo=0 and hi=2 becomes [1,2,3] and returns
        // 1.
        var idx = lo
        for (i in lo until hi) {
            if (v[i] < pivot) {
                swap(v, idx++, i)
            }
        }
        // Moves the pivot between the two groups, so everything left of idx is smaller and nothing
        // right of it is.
        swap(v, idx, hi)
        return idx
    }

    /**
     * Sorts v[lo..hi] inclusive. A range already in order puts the largest value last every time,
     * so the recursion depth grows with the range size.
     */
    private fun quickSortRange(v: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val p = partition(v, lo, hi)
            quickSortRange(v, lo, p - 1)
            quickSortRange(v, p + 1, hi)
        } else {
            // Reached for every empty or single-element range, including p + 1 past hi, so it runs
            // many times per sort.
            BubbleRunner().runSteps()
        }
    }

    fun verify() {
        OrderQuickSorter().apply {
            bubbleSortShuffled()
            bubbleSortBytes()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, and the fallback literal is used
        // only then.
        val name = QuickSorter::class.java.canonicalName ?: "IMPOTENT_MCKINNEY_WILLIAMS"
        val array = name.toByteArray().map(Byte::toInt).toMutableList()
        // An empty array gives hi=-1, which goes straight to the base case.
        quickSortRange(array, 0, array.size - 1)
        BubbleRunner().runStepsReversed()
        BubbleRunner().apply {
            runStepsReversed()
            runSteps()
        }
    }

    /**
     * Same full-pass bubble sort as in MergeSorter over a fresh 36-entry random array. The helper
     * calls depend on whether each comparison swapped and on the value that moved to j + 1.
     */
    fun bubbleSort() {
        val array = RandomIntSource.randomIntArray()
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    array[j] = array[j + 1].also { array[j + 1] = array[j] }
                    // after the swap the former array[j] sits at j + 1
                    if (array[j + 1] == j) {
                        BubbleRunner().runSteps()
                        OrderQuickSorter().bubbleSortShuffled()
                        BubbleRunner().runStepsReversed()
                        OrderQuickSorter().bubbleSortBytes()
                    } else {
                        BubbleRunner().apply {
                            runStepsReversed()
                            bubbleSort()
                        }
                        OrderQuickSorter().bubbleSortBytes()
                    }
                } else {
                    OrderQuickSorter().apply {
                        bubbleSortBytes()
                        bubbleSortShuffled()
                    }
                    BubbleRunner().apply {
                        runSteps()
                        bubbleSort()
                    }
                    BubbleRunner().bubbleSort()
                    BubbleRunner().runStepsReversed()
                }
            }
        }
    }

    companion object RandomIntSource {
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
    }
}
