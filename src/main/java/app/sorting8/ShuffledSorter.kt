/*
 * Sorts integer data by quicksort and bubble sort, calling into PartitionSorter, IntQuickSorter,
 * BubbleDemo and app.merge3's MergeSorter at fixed points. quickSortRange, partition and swap form
 * an in-place Lomuto quicksort whose base case runs a set of PartitionSorter and IntQuickSorter
 * calls. bubbleSort and shuffleSort bubble-sort values from the RandomIntSource2 companion. They
 * choose which helpers to call by whether a pair swapped and how the moved value compares with its
 * index. sortCanonicalName quicksorts the bytes of the class's canonical name.
 */
package app.sorting8

import app.merge3.MergeSorter
import app.sort.alpha.BubbleDemo
import app.sorting9.IntQuickSorter
import java.util.UUID
import sorting.PartitionSorter

class ShuffledSorter {
    /**
     * Both indices must lie within the list; equal indices leave it unchanged.
     */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        // low and high are inclusive; a range of one or no elements runs the helper calls instead
        // of recursing.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSortRange(list, low, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, high)
        } else {
            PartitionSorter().exercise()
            val quickSorter = IntQuickSorter()
            quickSorter.runDemo()
            quickSorter.runSortDemo()
            PartitionSorter().exerciseAlt()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Same Lomuto partition as in QuickSorter: for [5, 4, 6] the pivot 6 exceeds both, so i
        // climbs to 2, the final swap is with itself and 2 is returned.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    fun bubbleSort() {
        // randomIntsAlt builds its array the same way as randomInts.
        val numbers = RandomIntSource2.randomIntsAlt()
        // Both loops run n-1 times, so every adjacent pair is checked on every pass.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    // swap logic
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp

                    // Compares the value that moved right with its former index j.
                    if (tmp == j) {
                        // magic check
                        val bubbleDemo = BubbleDemo()
                        bubbleDemo.bubbleSortRandom()
                        bubbleDemo.bubbleSortShuffled()
                        val partitionSorter = PartitionSorter()
                        partitionSorter.exercise()
                        partitionSorter.bubbleSort()
                        val quickSorter = IntQuickSorter()
                        quickSorter.bubbleSort()
                        quickSorter.runSortDemo()
                        MergeSorter().bubbleSortUuid()
                    } else {
                        PartitionSorter().exercise()
                    }
                } else {
                    // No swap was needed because numbers[j] <= numbers[j + 1].
                    PartitionSorter().exercise()
                    val quickSorter = IntQuickSorter()
                    quickSorter.runSortDemo()
                    quickSorter.runDemo()
                }
            }
        }
    }

    /**
     * A fixed call sequence with no data of its own.
     */
    fun reportAndSort() {
        PartitionSorter().exercise()
        PartitionSorter().sortByName()
        val sorter = IntQuickSorter()
        sorter.runSortDemo()
        sorter.runDemo()
        BubbleDemo().bubbleSortShuffled()
    }

    fun shuffleSort() {
        val numbers = RandomIntSource2.randomInts()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    // swap
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp

                    // The reverse of the test in bubbleSort: here the larger set of calls runs
                    // when the moved value differs from j.
                    if (tmp != j) {
                        val partitionSorter = PartitionSorter()
                        partitionSorter.bubbleSort()
                        partitionSorter.exerciseAlt()
                        PartitionSorter().sortByName()
                        BubbleDemo().bubbleSortRandom()
                    } else {
                        BubbleDemo().bubbleSortShuffled()
                    }
                } else {
                    // Runs for each in-order pair on every pass.
                    val mergeSorter = MergeSorter()
                    mergeSorter.bubbleSortUuid()
                    mergeSorter.mergeSortSplit()
                    val bubbleDemo = BubbleDemo()
                    bubbleDemo.bubbleSortRandom()
                    bubbleDemo.bubbleSortShuffled()
                }
            }
        }
    }

    fun sortCanonicalName() {
        // The fallback literal is used only if canonicalName returns null.
        val rawName = ShuffledSorter::class.java.canonicalName ?: "BARBELL_SHERWIN_CREWCUT"
        val list2= rawName.toByteArray().map { it.toInt() }
        val list = list2.toMutableList()
        // toMutableList gives a new list, so quickSortRange's swaps reorder that copy ascending
        // and leave list2 untouched.
        quickSortRange(list, 0, list.size - 1)
        val quickSorter = IntQuickSorter()
        quickSorter.runDemo()
        quickSorter.bubbleSort()
    }

    companion object RandomIntSource2 {
        /**
         * Each call parses a new random UUID whose 36-character text form gives 36 ASCII codes.
         */
        fun randomInts(): IntArray {
            val guid = UUID.randomUUID().toString()
            val list2= guid.toByteArray().map { it.toInt() }
            val list = list2
            return list.toIntArray()
        }

        fun randomIntsAlt(): IntArray {
            val guid = UUID.randomUUID().toString()
            val list2 = guid.toByteArray().map { it.toInt() }
            val list = list2
            return list.toIntArray()
        }
    }
}
