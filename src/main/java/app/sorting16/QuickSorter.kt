/*
 * Sorts this class's name bytes with a Lomuto quicksort and UUID character codes with two bubble
 * sorts, shuffleSort and bubbleSort. The two bubble sorts differ only in which companion method
 * supplies the array and in the calls they make. At every comparison and at every quicksort leaf,
 * methods are called on fresh instances of the imported classes, and their results go unused. The
 * class keeps no state of its own.
 */
package app.sorting16

import app.layout.QuickSortDriver
import app.layout.BubbleSorter
import app.merge5.MergeSorter4
import app.merge5.MergeTester
import app.sort.hybrid.PartitionSorter
import java.util.UUID

/**
 * app.layout.BubbleSorter is imported explicitly, so it shadows app.sorting16.BubbleSorter in this
 * file.
 */
class QuickSorter {

    /**
     * Moves values below the last element to the front, places that pivot after them and returns
     * its index; [3, 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low - 1
        for (j in low until high) {
            if (array[j] < pivot) {
                i++
                swap(array, i, j)
            }
        }
        swap(array, i + 1, high)
        return i + 1
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Whole-list defaults; ranges of zero or one element, including an empty list where high is
     * -1, take the else branch, so its calls run once per leaf.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pi = partition(array, low, high)
            quickSort(array, low, pi - 1)
            quickSort(array, pi + 1, high)
        } else {
            MergeSorter4().apply {
                runExtra()
                sortSplitB()
            }
            BubbleSorter().bubbleSort()
        }
    }

    fun sortOwnName() {
        // The fixed list replaces the name only when canonicalName is null, which happens for
        // local or anonymous classes.
        val ownName = QuickSorter::class.java.canonicalName
            ?.toByteArray()
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: mutableListOf(70, 79, 82, 75, 76, 73, 70, 84, 95, 80, 82, 79, 85, 68, 95, 76, 69, 71, 73, 83, 76, 65, 84, 85, 82, 69)

        quickSort(ownName)
        MergeTester().runThird()
        PartitionSorter().bubbleSort()
    }

    fun shuffleSort() {
        // A new UUID per call gives 36 codes; n-1 full passes over every pair leave them
        // ascending.
        val numbers = RandomIntSource.randomIntArray()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp
                    // tmp, the value moved to j+1, is compared with index j; a swap at j = 4
                    // moving 99 takes the else branch.
                    if (tmp == j) {
                        BubbleSorter().bubbleSort()
                        MergeTester().apply { sortInput(); runSecond() }
                        PartitionSorter().bubbleSort()
                        QuickSortDriver().apply { runSortBytesProbe(); runProbe() }
                    } else {
                        MergeSorter4().apply { sortSplitA(); runExtra() }
                    }
                } else {
                    PartitionSorter().apply { bubbleSort(); quickSortClassName() }
                }
            }
        }
    }

    /**
     * Both methods build their array the same way from a new UUID each call, so two calls almost
     * surely return different arrays.
     */
    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            val guid = UUID.randomUUID().toString().toByteArray()
            return guid.map { it.toInt() }.toIntArray()
        }

        fun randomIntArrayCopy(): IntArray {
            val guid = UUID.randomUUID().toString().toByteArray()
            return guid.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val numbers = RandomIntSource.randomIntArrayCopy()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp
                    if (tmp == j) {
                        MergeSorter4().apply { sortSplitB(); sortSplitA() }
                        BubbleSorter().apply { bubbleSort(); bubbleSort() }
                        QuickSortDriver().runSortBytesProbe()
                        MergeTester().apply { sortInput(); runFirst() }
                    } else {
                        QuickSortDriver().runSortBytesProbe()
                        MergeTester().apply { runThird(); runSecond() }
                        BubbleSorter().bubbleSort()
                        PartitionSorter().apply { quickSortClassName(); reset() }
                    }
                } else {
                    BubbleSorter().bubbleSort()
                    MergeTester().sortInput()
                    QuickSortDriver().runMergeProbe()
                }
            }
        }
    }
}
