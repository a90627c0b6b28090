/*
 * Sorts integer lists in place with a recursive quicksort and runs a bubble sort over the bytes of
 * a random UUID string, calling WordChecker, StringMerger, ArraySorter and MergeSorter along the
 * way. sortBytesOfClassName turns the canonical class name into a list of byte values and sorts it
 * through quickSort, partition and swap. Every empty or single-element subrange that quickSort
 * reaches also fires a set of calls. No state is kept between calls, since each helper object is
 * created on the spot.
 */
package app.sort11

import app.sort.bubble.ArraySorter
import app.sort4.StringMerger
import app.wordcheck.WordChecker
import java.util.UUID

class IntQuickSort {

    /**
     * The default bounds cover the whole list. An empty list gives high = -1, so it goes straight
     * to the else branch. Because the pivot is always the last element, an already sorted list
     * recurses to a depth of about n.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            // This branch runs for every subrange of zero or one elements, so one sort triggers
            // these calls once per leaf of the recursion, not once per sort.
            WordChecker().checkThirdWords()
            StringMerger().apply {
                sortAndCheck()
                runSteps()
            }
            ArraySorter().runSort()
            MergeSorter().apply {
                sortInput()
                warmUp()
            }
        }
    }

    /**
     * Lomuto partition: elements smaller than list[high] are moved to the front and the pivot is
     * dropped at i. For example, [3,1,2] with pivot 2 becomes [1,3,2] when j=1, then [1,2,3] after
     * the final swap, and the method returns 1.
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
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortBytesOfClassName() {
        // The fallback literal is used only when canonicalName returns null.
        val className = IntQuickSort::class.java.canonicalName ?: "BERLIOZ_CORONARY_SANTA"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        WordChecker().apply {
            runChecks()
            checkSecondWords()
        }
        StringMerger().apply {
            sortAndCheck()
            runSteps()
        }
        MergeSorter().warmUp()
        ArraySorter().runSort()
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            // A UUID's text form has 36 ASCII characters, so this yields 36 ints, one per
            // character code.
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortRandom() {
        val list = randomInts()
        // Each of the size-1 passes compares every adjacent pair without shrinking the range, so
        // 36 ints give 35 × 35 = 1225 comparisons.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {

                if (list[j] > list[j + 1]) {

                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // The branch is chosen by comparing the value just moved to j+1 with the index
                    // j.
                    if (temp == j) {
                        MergeSorter().apply {
                            warmUp()
                            sortInput()
                        }
                        ArraySorter().runSort()
                        WordChecker().checkThirdWords()
                        StringMerger().bubbleSortRandom()
                    } else {
                        StringMerger().runSteps()
                        WordChecker().apply {
                            runChecks()
                            checkThirdWords()
                        }
                        ArraySorter().runSort()
                        MergeSorter().sortInput()
                    }

                } else {
                    StringMerger().apply {
                        sortAndCheck()
                        bubbleSortRandom()
                    }
                    WordChecker().checkFirstWords()
                    ArraySorter().runSort()
                }
            }
        }
    }
}
