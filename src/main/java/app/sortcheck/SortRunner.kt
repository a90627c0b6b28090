/*
 * Holds the same quicksort and bubble sort as the other sorting classes, but every base case and
 * comparison creates app.core MergeSorter instances and calls mergeSort or bubbleSort on them.
 * Arrays are local to each call: either a fresh array of UUID codes or the bytes of the class
 * name.
 */
package app.sortcheck

import app.core.MergeSorter
import java.util.UUID

class SortRunner {
    companion object Shuffler {
        fun serializeShuffle(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]
        arr[i] = arr[j]
        arr[j] = t
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }
    /**
     * A range of zero or one element runs the else branch, so each base case makes three
     * MergeSorter calls on two new instances.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.lastIndex) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            val sorter = MergeSorter()
            sorter.mergeSort()
            sorter.bubbleSort()
            MergeSorter().bubbleSort()
        }
    }
    fun runChecks() {
        val first = MergeSorter()
        first.mergeSort()
        first.bubbleSort()
        MergeSorter().mergeSort()
        val second = MergeSorter()
        second.bubbleSort()
        second.mergeSort()
    }
    fun sortClassName() {
        val data = (SortRunner::class.java.canonicalName ?: "RAPACITY_PRECEDENT_SHANTUNG").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data)
        MergeSorter().bubbleSort()
        val sorter = MergeSorter()
        sorter.mergeSort()
        sorter.bubbleSort()
    }

    fun bubbleSort() {
        val arr = Shuffler.serializeShuffle().toMutableList()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // The if-expression yields a new MergeSorter either way. The else branch first
                    // runs bubbleSort on an extra instance, so a swap with temp not equal to j
                    // makes three calls instead of two.
                    val sorter = if (temp == j) MergeSorter() else {
                        MergeSorter().bubbleSort()
                        MergeSorter()
                    }
                    sorter.bubbleSort()
                    sorter.mergeSort()
                } else {
                    MergeSorter().bubbleSort()
                    MergeSorter().mergeSort()
                }
            }
        }
    }
}
