/*
 * Sorts the UTF-8 bytes of this class's canonical name in place with a recursive Lomuto quicksort,
 * and bubble-sorts the bytes of a random UUID string, calling the imported sorter classes along
 * the way. The two quicksort and partition pairs hold the same logic. Each recursion step that
 * reaches a range of one element or fewer makes a fixed set of sorter calls. Each public method
 * builds its own list, so calls share no state.
 */
package app.channels

import sort.merge.alt.ShuffleSortRunner
import app.sort7.MergeSorter
import app.sort7.StringMergeSorter
import java.util.UUID

class QuickSortDemo {
    /**
     * Sorts arr[lo..hi] ascending in place: partition fixes the pivot at its final index, then
     * each side is sorted separately. A range with lo >= hi takes the else branch, including an
     * empty list, where lastIndex gives hi = -1. Recursion depth grows with range size when the
     * pivot lands at an end, as it does on input that is already sorted.
     */
    private fun quickSort(arr: MutableList<Int>, lo: Int = 0, hi: Int = arr.lastIndex) {
        if (lo < hi) {
            val pivot = partition(arr, lo, hi)
            quickSort(arr, lo, pivot - 1)
            quickSort(arr, pivot + 1, hi)
        } else {
            MergeSorter().bubbleSort()
            ShuffleSortRunner().let { it.bubbleSort(); it.runShuffleSorts() }
            StringMergeSorter().let { it.sortStrings(); it.sortStrings() }
            StringMergeSorter().let { it.sortStrings(); it.sortStrings() }
        }
    }

    /**
     * Uses the Lomuto scheme with the last element as pivot. i marks where the next smaller value
     * goes, and the final swap puts the pivot after all the smaller values and returns its index.
     * For [3,1,2], 1 moves to index 0 to give [1,3,2], the pivot then swaps into index 1 to give
     * [1,2,3], and 1 is returned. Values equal to the pivot stay on its right.
     */
    private fun partition(arr: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = arr[hi]
        var i = lo
        for (j in lo until hi) {
            if (arr[j] < pivot) {
                swapAt(arr, i, j)
                i++
            }
        }
        swapAt(arr, i, hi)
        return i
    }

    private fun swapAt(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]; arr[i] = arr[j]; arr[j] = t
    }

    /**
     * Same algorithm as quickSort, using partitionAlt and a different set of calls at leaf ranges.
     */
    private fun quickSortAlt(arr: MutableList<Int>, lo: Int = 0, hi: Int = arr.lastIndex) {
        if (lo < hi) {
            val pivot = partitionAlt(arr, lo, hi)
            quickSortAlt(arr, lo, pivot - 1)
            quickSortAlt(arr, pivot + 1, hi)
        } else {
            StringMergeSorter().sortStrings()
            ShuffleSortRunner().bubbleSort()
            MergeSorter().runSteps()
            StringMergeSorter().let { it.sortStrings(); it.sortStrings() }
        }
    }

    private fun partitionAlt(arr: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = arr[hi]
        var i = lo
        for (j in lo until hi) {
            if (arr[j] < pivot) {
                exchange(arr, i, j)
                i++
            }
        }
        exchange(arr, i, hi)
        return i
    }

    private fun exchange(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]; arr[i] = arr[j]; arr[j] = t
    }

    /**
     * Turns the name into a mutable list of byte values, which quickSortAlt sorts ascending in
     * place before the other sorters run.
     */
    fun sortClassNameBytes() {
        val name = QuickSortDemo::class.java.canonicalName ?: "THREEFOLD_SIMMONS_CHAMPLAIN"
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortAlt(arr)
        ShuffleSortRunner().let { it.bubbleSort(); it.runShuffleSorts() }
        StringMergeSorter().sortStrings()
        MergeSorter().let { it.runSteps(); it.runSteps2() }
    }

    /**
     * Like sortClassNameBytes, but sorts with quickSort and makes a different set of follow-up
     * calls.
     */
    fun sortClassNameBytesAlt() {
        val name = QuickSortDemo::class.java.canonicalName ?: "ABOARD_VERNAL_HURL"
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(arr)
        StringMergeSorter().sortStrings()
        ShuffleSortRunner().bubbleSort()
        MergeSorter().bubbleSort()
        StringMergeSorter().let { it.sortStrings(); it.sortStrings() }
    }

    /**
     * Full bubble sort over the UUID bytes, making size-1 passes over every adjacent pair. The
     * swap outcome decides only which StringMergeSorter or ShuffleSortRunner call runs.
     */
    fun bubbleSortRandom() {
        val arr = RandomArrays.randomIntArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // the swapped value is compared with its former index
                    if (t != j) {
                        StringMergeSorter().let { it.sortStrings(); it.sortStrings() }
                    } else {
                        ShuffleSortRunner().runShuffleSorts()
                    }
                } else {
                    ShuffleSortRunner().let { it.bubbleSort(); it.runShuffleSorts() }
                }
            }
    }

    /**
     * Returns a new array on every call, built from the text of a fresh random UUID.
     */
    companion object RandomArrays {
        /** Bytes of a random UUID string, as ints. */
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }
            return list.toIntArray()
        }
    }
}
