/*
 * Quicksorts int lists built from the UTF-8 bytes of a class name, using Lomuto partitioning with
 * the last element as pivot, and runs calls on QuickSortChecker2, BubbleSorter, MergeSortRunner
 * and SortingSuite around the sorting. There are two parallel chains: quickSortRange with
 * partitionByPivot and swapElementsH, and quickSortRangeAlt with partitionByPivotSwap and
 * swapElements. The two chains differ only in the calls made at a recursion base case.
 * runQuickSortTest and runQuickSortTestBytes each use one chain and sort their list in place,
 * while bubbleSortRandom repeats the UUID bubble-sort pattern.
 */
package sorting5

import app.sort.batch.BubbleSorter
import app.sort.text.MergeSortRunner
import app.sorting15.SortingSuite
import app.sorting4.QuickSortChecker2
import java.util.UUID

class QuickSortTester {

    /** Supplies ints taken from the UTF-8 bytes of a random UUID. */
    companion object QuickSortInputs {
        /**
         * Returns 36 ints, the character codes of a new random UUID's text.
         */
        fun uuidInts(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toIntArray()
    }

    /**
     * Lomuto partition over low..high inclusive: values strictly below the pivot are swapped to
     * the front in scan order, then the pivot is swapped to storeIndex, its final place. Tracing
     * [3, 1, 2] with low 0 and high 2: the pivot is 2, the 3 stays put, the 1 swaps to index 0
     * giving [1, 3, 2], and the last swap gives [1, 2, 3] and returns 1.
     */
    private fun partitionByPivot(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        // storeIndex marks the end of the below-pivot region; values equal to the pivot stay to
        // its right.
        for (i in low until high) {
            if (list[i] < pivot) {
                swapElementsH(list, storeIndex, i)
                storeIndex++
            }
        }
        swapElementsH(list, storeIndex, high)
        return storeIndex
    }

    /**
     * Works exactly like partitionByPivot, swapping through swapElements instead.
     */
    private fun partitionByPivotSwap(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swapElements(list, storeIndex, i)
                storeIndex++
            }
        }
        swapElements(list, storeIndex, high)
        return storeIndex
    }

    /**
     * Recursion skips the pivot index, which is already in its final place, and the default
     * arguments cover the whole list. An empty list gives high = -1 and goes straight to the else
     * branch. Every empty or single-element range, including the empty side left when a pivot
     * lands at an end, runs the base-case calls. Already-sorted input puts each pivot last and
     * recurses to a depth close to the list size.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionByPivot(list, low, high)
            quickSortRange(list, low, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, high)
        } else {
            QuickSortChecker2().apply {
                runAll()
                sortClassName()
            }
            BubbleSorter().apply {
                runFirstPass()
                bubbleSortAll()
            }
        }
    }

    private fun swapElementsH(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSortRangeAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionByPivotSwap(list, low, high)
            quickSortRangeAlt(list, low, pivotIndex - 1)
            quickSortRangeAlt(list, pivotIndex + 1, high)
        } else {
            MergeSortRunner().bubbleSortRandomAlt()
        }
    }

    fun bubbleSortRandom() {
        val array = uuidInts()
        val n = array.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Uses the same full-pass bubble sort as the other testers; after a swap, temp is
                // the larger value, and it is compared with the index j.
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        SortingSuite().bubbleSort()
                    } else {
                        MergeSortRunner().sortSplitAndMerge()
                        QuickSortChecker2().apply {
                            bubbleSort()
                            runAll()
                        }
                        BubbleSorter().bubbleSortAll()
                    }
                } else {
                    QuickSortChecker2().apply {
                        bubbleSort()
                        sortClassName()
                    }
                    BubbleSorter().runFirstPass()
                    SortingSuite().apply {
                        sortStrings()
                        bubbleSort()
                    }
                }
            }
        }
    }

    fun runQuickSortTest() {
        // The input is the UTF-8 bytes of this class's canonical name, as ints; the literal is
        // used only when canonicalName is null.
        val input = QuickSortTester::class.java.canonicalName?.toByteArray(Charsets.UTF_8)
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: "BELGRADE_UCLA_EXCITE_BOUILLON".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toMutableList()

        // Sorts input in place into ascending byte order.
        quickSortRangeAlt(input)
        // also runs its block after warmUp returns, so runAll always follows warmUp.
        MergeSortRunner().warmUp().also {
            QuickSortChecker2().runAll()
        }
    }

    fun runQuickSortTestBytes() {
        val input = QuickSortTester::class.java.canonicalName?.toByteArray(Charsets.UTF_8)
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: "OLIVER_LONGTIME_PORTRAY".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toMutableList()

        // Sorts through the quickSortRange chain, whose base case runs the QuickSortChecker2 and
        // BubbleSorter calls.
        quickSortRange(input)
        MergeSortRunner().apply {
            warmUp()
            sortSplitAndMerge()
        }
        BubbleSorter().runFirstPass()
        QuickSortChecker2().runDelegate()
        SortingSuite().apply {
            sortStrings()
            sortClassNameTraced()
        }
    }

    /**
     * Makes the checker and sorter calls directly, without sorting anything here.
     */
    fun runQuickSortChecks() {
        QuickSortChecker2().apply {
            runAll()
            sortClassName()
        }
        BubbleSorter().bubbleSortAll()
    }
}
