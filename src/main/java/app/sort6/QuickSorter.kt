/*
 * Sorts the bytes of this class's canonical name in place with a recursive quicksort that uses the
 * last element of each range as its pivot, and also bubble-sorts a 36-value UUID-based array. The
 * two quicksort paths partition the same way and differ only in the calls they make at ranges of
 * size zero or one. At those ranges quickSortRange calls QuickSortDemo, QuickSorter2 and SortDemo,
 * while quickSortRangeAlt calls RotatingMergeSorter. sortClassName and sortClassNameAlt each use
 * one path and then call other sorters.
 */
package app.sort6

import app.sort2.QuickSortDemo
import app.sort2.SortDemo
import app.sort21.RotatingMergeSorter
import sorting8.QuickSorter2

class QuickSorter {

    /**
     * Ranges with low >= high, whether empty or holding one element, end the recursion and run the
     * leaf calls; pi - 1 below low or pi + 1 above high also land here.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSortRange(list, low, pi - 1)
            quickSortRange(list, pi + 1, high)
        } else {
            QuickSortDemo().bubbleSort()
            QuickSorter2().bubbleSort()
            SortDemo().quickSortClassName()
        }
    }

    class IntArrayFactory {
        fun randomArray(): IntArray {
            val uuid = java.util.UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSortRangeAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortRangeAlt(list, low, pi - 1)
            quickSortRangeAlt(list, pi + 1, high)
        } else {
            RotatingMergeSorter().verifyOrder()
            RotatingMergeSorter().reorder()
        }
    }

    /**
     * Lomuto partition: values below the pivot move to the front, then the pivot goes to slot i
     * and i is returned. For [3, 1, 2] over 0..2 the pivot is 2, the 1 swaps into slot 0 and i
     * becomes 1, and the final swap gives [1, 2, 3] and returns 1. Values equal to the pivot end
     * up to its right.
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

    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValuesAlt(list, i, j)
                i++
            }
        }
        swapValuesAlt(list, i, high)
        return i
    }

    private fun swapValuesAlt(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun bubbleSort() {
        val arr = factory.randomArray()
        val n: Int = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) { // This condition is always false
                        QuickSortDemo().quickSortClassName()
                        QuickSortDemo().sortClassName()
                        SortDemo().runSteps()
                    } else {
                        QuickSortDemo().runSteps()
                        RotatingMergeSorter().verifyOrder()
                        RotatingMergeSorter().runSortStep()
                    }
                } else {
                    SortDemo().runSteps()
                    QuickSortDemo().bubbleSort()
                    QuickSortDemo().runSteps()
                }
            }
        }
    }

    fun sortClassName() {
        // A top-level class has a canonical name, so the Elvis fallback applies only when
        // canonicalName returns null.
        val className = QuickSorter::class.java.canonicalName ?: "EUCLID_IMPATIENT_CASHEW"
        val byteArray = className.toByteArray().map { it.toInt() }.toMutableList()

        // byteArray is a mutable list of the name's UTF-8 byte values, and this call sorts it
        // ascending in place over indices 0 to size - 1.
        quickSortRangeAlt(byteArray, 0, byteArray.size - 1)
        SortDemo().quickSortClassName()
        SortDemo().bubbleSortAlt()
        QuickSortDemo().quickSortClassName()
    }

    fun prepareSort() {
        RotatingMergeSorter().reorder()
        QuickSortDemo().bubbleSort()
        QuickSortDemo().sortClassName()
    }

    fun sortClassNameAlt() {
        val className = QuickSorter::class.java.canonicalName ?: "BICEPS_APPEARANCE_ADOPT_PARSIFAL"
        val byteArray = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSortRange(byteArray, 0, byteArray.size - 1)

        RotatingMergeSorter().sortWords()
        RotatingMergeSorter().verifyOrder()
        SortDemo().quickSortClassName()
        QuickSorter2().sortClassNameBytes()
        QuickSorter2().exerciseSorters()
    }

    companion object {
        val factory = IntArrayFactory()
    }
}
