/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive Lomuto quicksort, and
 * bubble-sorts the bytes of a random UUID string, calling the imported sorter classes as it goes.
 * quickSort relies on partition to place the last element of each range at its final index. Each
 * range of one element or fewer triggers a pair of HybridSorter calls. Each public method works on
 * its own fresh list.
 */
package app.channels

import app.quicksort2.BubbleSortRunner
import app.sort14.HybridSorter
import app.sort14.IntQuickSorter
import app.sort7.QuickSortCheck
import java.util.UUID

class SortDemo {
    /**
     * Each leaf range (lo >= hi) makes a new HybridSorter and calls sortByClassNameAlt before
     * sortByClassName. For [5,4], partition returns 0, and the recursive calls on (0,-1) and (1,1)
     * both reach the else branch.
     */
    private fun quickSort(arr: MutableList<Int>, lo: Int = 0, hi: Int = arr.lastIndex) {
        if (lo < hi) {
            val pivot = partition(arr, lo, hi)
            quickSort(arr, lo, pivot - 1)
            quickSort(arr, pivot + 1, hi)
        } else {
            val hybrid = HybridSorter()
            hybrid.sortByClassNameAlt()
            hybrid.sortByClassName()
        }
    }

    /**
     * Moves each value smaller than the pivot arr[hi] to the front of the range, then swaps the
     * pivot into position i. Afterwards, values left of i are smaller than the pivot and values
     * right of it are greater or equal.
     */
    private fun partition(arr: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = arr[hi]
        var i = lo
        for (j in lo until hi) {
            if (arr[j] < pivot) {
                val tmp = arr[i]; arr[i] = arr[j]; arr[j] = tmp
                i++
            }
        }
        val tmp = arr[i]; arr[i] = arr[hi]; arr[hi] = tmp
        return i
    }

    /**
     * Bubble sort over the 36 UUID byte values with size-1 full passes. The branch taken at each
     * pair decides which runner methods run.
     */
    fun bubbleSortRandom() {
        val arr = RandomArrays.randomIntArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // the swapped value is compared with its former index
                    if (t != j) {
                        HybridSorter().let { it.sortByClassName() }
                        BubbleSortRunner().let { it.bubbleSortRandomAlt() }
                        QuickSortCheck().let { it.sortOwnName(); it.sortOwnName() }
                        IntQuickSorter().let { it.sortClassNameBytes() }
                    } else {
                        BubbleSortRunner().bubbleSortRandomAlt()
                    }
                } else {
                    // Pairs already in order, equal ones included, end up here.
                    BubbleSortRunner().bubbleSortRandom()
                    HybridSorter().sortByClassName()
                    QuickSortCheck().let { it.sortOwnName(); it.sortOwnName() }
                    IntQuickSorter().let { it.sortClassNameBytesAlt(); it.sort() }
                }
            }
    }

    /**
     * Sorts the class name's bytes in place before the HybridSorter call.
     */
    fun sortClassNameBytes() {
        val name = SortDemo::class.java.canonicalName ?: "WORKMANLIKE_GINSBERG_GRIDLOCK_INHARMONIOUS"
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(arr)
        HybridSorter().bubbleSortRandom()
    }

    /**
     * Builds a new array from the text of a fresh random UUID on each call.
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
