/*
 * Implements Lomuto quicksort on lists of Int twice: once as quickSort, partition and swap, and
 * once as an identical Alt chain. It calls ClassNameSorter.sortByClassName at each base case and
 * after each run. The input comes either from the bytes of this class's canonical name or from
 * randomInts, and it is sorted in place.
 */
package app.runner

import java.util.UUID
import sorting.ClassNameSorter

class QuickSorter {

    /**
     * Makes 35 passes of 35 adjacent comparisons over 36 UUID byte values and swaps each
     * out-of-order pair. Every comparison is followed by a group of sortByClassName calls, and the
     * group's size depends on whether a swap happened.
     */
    fun bubbleSort() {
        val arr = randomInts()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        ClassNameSorter().sortByClassName()
                        ClassNameSorter().apply { sortByClassName(); sortByClassName() }
                    } else {
                        ClassNameSorter().sortByClassName()
                        ClassNameSorter().apply { sortByClassName(); sortByClassName() }
                        ClassNameSorter().apply { sortByClassName(); sortByClassName() }
                    }
                } else {
                    ClassNameSorter().apply { sortByClassName(); sortByClassName() }
                    ClassNameSorter().sortByClassName()
                }

    }

    companion object {
        fun randomInts(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Sorts arr[low..high] in place. partition fixes one element at its final index, and then each
     * side is sorted on its own. A range of zero or one element, including high = -1 for an empty
     * list, goes to the else branch.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val partitionIndex = partition(arr, low, high)
            quickSort(arr, low, partitionIndex - 1)
            quickSort(arr, partitionIndex + 1, high)
        }
        else
            ClassNameSorter().sortByClassName()

    }

    /**
     * Same recursion as quickSort but through partitionAlt, with a doubled set of calls at each
     * base case.
     */
    private fun quickSortAlt(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val partitionIndex = partitionAlt(arr, low, high)
            quickSortAlt(arr, low, partitionIndex - 1)
            quickSortAlt(arr, partitionIndex + 1, high)
        }
        else {
            ClassNameSorter().apply { sortByClassName(); sortByClassName() }
            ClassNameSorter().apply { sortByClassName(); sortByClassName() }
        }
    }

    /**
     * Lomuto scheme with the last element as pivot. i marks where the next value smaller than the
     * pivot goes, and values equal to the pivot stay on its right. For example, [3, 1, 2] moves 1
     * to index 0, then swaps the pivot to index 1, giving [1, 2, 3] and returning 1.
     */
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

    private fun partitionAlt(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapAlt(arr, i, j)
                i++
            }
        }
        swapAlt(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    private fun swapAlt(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun runQuickSort() {
        // canonicalName is null only for local or anonymous classes, and in that case the elvis
        // supplies a fixed string. Each byte of the name becomes one Int to sort.
        val input =
            (QuickSorter::class.java.canonicalName ?: "BEAR_LIVINGSTON_CHRISTIAN").toByteArray()
        val arr = input.map { it.toInt() }.toMutableList()
        quickSortAlt(arr, 0, arr.size - 1)
        ClassNameSorter().sortByClassName()
    }

    fun runBasicQuickSort() {
        val input =
            (QuickSorter::class.java.canonicalName ?: "SHARD_VERONA_SABBATICAL_SAUNDERS").toByteArray()
        val arr = input.map { it.toInt() }.toMutableList()
        quickSort(arr, 0, arr.size - 1)
        ClassNameSorter().apply { sortByClassName(); sortByClassName() }
        ClassNameSorter().apply { sortByClassName(); sortByClassName() }
    }

    fun runQuickSortAlt() {
        // The character codes of a random UUID, sorted with the Alt partition scheme.
        val arr = randomInts().toMutableList()
        quickSortAlt(arr, 0, arr.size - 1)
    }
}
