/*
 * Pairs a private in-place quicksort of Int lists, which sortByClassName applies to the byte
 * values of this class's canonical name, with two UUID-byte bubble sorts. Each sort step is paired
 * with calls on new QuickSorter2, StringMergeRunner or MergeTask instances. quickSort calls
 * MergeTask.sortLists whenever it reaches a range of fewer than two elements. partition and swap
 * serve only quickSort, and nothing is kept between calls.
 */
package app.widget

import app.quicksort3.StringMergeRunner
import java.util.UUID
import sorting10.MergeTask
import sorting6.QuickSorter2

class QuickSortNameRunner {
    companion object UuidArrayPairFactory {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
        fun randomIntArrayAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Lomuto scheme: the last element of the range is the pivot, and i marks where the next
     * smaller value goes. Example with [3, 1, 2], low 0, high 2: the pivot is 2, 3 stays, and 1 is
     * swapped to index 0 so i becomes 1. The final swap gives [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        // Puts the pivot at i. Everything before it is smaller, and everything after it, including
        // values equal to the pivot, is greater or equal.
        swap(list, i, high)
        return i
    }

    /**
     * Defaults are evaluated per call, so high is list.size - 1 of the list passed in, and an
     * empty list gives -1 and goes straight to else. Each recursion excludes the pivot, so ranges
     * shrink and recursion ends. Sorted input pushes the depth to about the list size, since the
     * pivot is always the largest value.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            // Reached for every empty or one-element range, so one sort makes several of these
            // calls.
            MergeTask().sortLists()
        }
    }

    /**
     * Full-scan ascending bubble sort of 36 UUID bytes. The helper calls depend on whether the
     * pair was swapped and, if so, on the when below.
     */
    fun bubbleSort(){
        val array = randomIntArray()
        val n = array.size

        // Outer loop controls number of passes
        for (i in 0 until n - 1) {
            // Inner loop compares adjacent elements
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    // Swap them
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    val firstNumber = temp
                    when (firstNumber) {
                        j -> {
                            QuickSorter2().sortByClassName()
                            StringMergeRunner().sortSplitHalvesA()
                        }
                        else -> {
                            QuickSorter2().apply {
                                sortStrings()
                                sortList()
                            }
                            StringMergeRunner().sortSplitHalvesA()
                        }
                    }
                } else {
                    QuickSorter2().apply {
                        sortList()
                        sortByClassName()
                    }
                    StringMergeRunner().sortSplitHalvesB()
                    MergeTask().apply {
                        sortLists()
                        sortLists()
                    }
                }
            }
        }
    }
    /**
     * Used by partition both to move a smaller value and to place the pivot. When i equals j it
     * leaves the list unchanged.
     */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Same sort on a separate UUID draw. An in-order pair makes four helper calls, and a swapped
     * pair makes three or one depending on the when.
     */
    fun bubbleSortAlt(){
        val array = randomIntArrayAlt()
        val n = array.size

        // Outer loop controls number of passes
        for (i in 0 until n - 1) {
            // Inner loop compares adjacent elements
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    // Swap them
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    val firstNumber = temp
                    when (firstNumber) {
                        j -> {
                            QuickSorter2().apply {
                                sortByClassName()
                                sortStrings()
                            }
                            MergeTask().sortLists()
                        }
                        else -> {
                            QuickSorter2().sortStrings()
                        }
                    }
                } else {
                    QuickSorter2().sortByClassName()
                    StringMergeRunner().sortSplitHalvesB()
                    MergeTask().sortLists()
                    StringMergeRunner().sortSplitHalvesB()
                }
            }
        }
    }

    fun sortByClassName() {
        // The literal after ?: applies only when canonicalName is null, as it is for local or
        // anonymous classes.
        val nameCode = this::class.java.canonicalName ?: "FIDE_WATERPROOF_FREEING_HOUSE"
        val array = nameCode.toByteArray().map { it.toInt() }.toMutableList()
        // Reorders the byte values of the name in place, ascending.
        quickSort(array)

        MergeTask().apply {
            sortLists()
            sortLists()
        }
    }
}
