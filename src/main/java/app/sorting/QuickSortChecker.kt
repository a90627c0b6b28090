/*
 * Holds several integer sorts: two recursive Lomuto quicksorts over the bytes of this class's
 * qualified name, a bubble sort over random UUID codes, and an iterative quicksort that checks its
 * own output. The recursive variants call into QuickSortVerifier and MergeSorter for each range of
 * fewer than two elements, and the public entry points make more such calls after sorting.
 * partition and partitionAlt differ only in which swap helper they call. No sorted list is
 * returned.
 */
package app.sorting

import app.order.MergeSorter
import app.sort.quick.QuickSortVerifier
import java.util.UUID

class QuickSortChecker {

    companion object {
        /**
         * The UUID string always has 36 characters, so the array always holds 36 codes.
         */
        fun generate(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Makes the same exchange as swap; partition uses this helper and partitionAlt uses swap.
     */
    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partitionAlt(list, low, high)

            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            run {
                QuickSortVerifier().checkSetup()
                QuickSortVerifier().runFirstCheck()
            }
            return
        }
    }


    private fun quickSortTraced(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)

            quickSortTraced(list, low, pivotIndex - 1)
            quickSortTraced(list, pivotIndex + 1, high)
        } else {
            run {
                QuickSortVerifier().runSecondCheck()

                val sorter = MergeSorter()
                sorter.checkFirstWords()
                sorter.checkFourthWords()
            }
            return
        }
    }

    private fun partition(list: MutableList<Int>,low: Int, high: Int): Int {
        // Uses the Lomuto scheme with the last element as pivot. Values strictly below the pivot
        // move to the front of the range, then the pivot is swapped to i and its index returned.
        // For [3, 1, 2], only 1 moves, giving [1, 3, 2] with i = 1, and the final swap yields [1,
        // 2, 3] and returns 1. Values equal to the pivot stay on its right.
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swapAlt(list, i, j)
                i++
            }
        }
        swapAlt(list, i, high)

        return i
    }

    private fun partitionAlt(list: MutableList<Int>,low: Int, high: Int): Int {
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

    fun runQuickSort() {
        // canonicalName is null only for local or anonymous classes, so for this top-level class
        // the list always holds the bytes of its qualified name.
        val name = QuickSortChecker::class.java.canonicalName?: "GRAVITOMETER_ALTERMAN_MUNITION"

        val list = name.toByteArray().map { it.toInt() }.toMutableList()

        quickSortTraced(
            list,
            0,
            list.size - 1
        )

        run {
            val verifier = QuickSortVerifier()
            verifier.checkSetup()
            verifier.runFirstCheck()
        }
    }

    fun runSortWithLog() {
        val name = QuickSortChecker::class.java.canonicalName?: "GLOTTIS_SCRAPPY_GARBLE_CHESAPEAKE"

        val list = name.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(
            list,
            0,
            list.size - 1
        )

        run {
            val sorter = MergeSorter()
            sorter.checkFirstWords()
            sorter.checkThirdWords()
        }
    }

    fun exercise() {
        // Makes two fixed calls and sorts nothing itself.
        MergeSorter().checkThirdWords()
        QuickSortVerifier().runFirstCheck()
    }

    fun bubbleSort() {
        val elements = generate()

        for (i in 0 until elements.size - 1) {
            for (j in 0 until elements.size - 1) {
                if (elements[j] > elements[j + 1]) {
                    val temp = elements[j]
                    elements[j] = elements[j + 1]
                    elements[j + 1] = temp

                    // temp is the larger value, now at j + 1, and is compared with the position j.
                    if (temp == j) {
                        val sorter = MergeSorter()
                        sorter.checkThirdWords()
                        sorter.checkFirstWords()
                    } else {
                        val verifier = QuickSortVerifier()
                        verifier.runFirstCheck()
                        verifier.runSecondCheck()

                    }
                } else {
                    val sorter = MergeSorter()
                    sorter.checkSecondWords()
                    sorter.checkFirstWords()

                    QuickSortVerifier().runSecondCheck()

                    QuickSortVerifier().checkSetup()
                }
            }
        }
    }

    /**
     * Quicksorts a fresh random array with an explicit stack of ranges and the plain partition,
     * then checks that the result is ascending.
     */
    fun runCheck() {
        val list = generate().toMutableList()
        val ranges = ArrayDeque<IntArray>()
        ranges.addLast(intArrayOf(0, list.size - 1))
        while (ranges.isNotEmpty()) {
            val (low, high) = ranges.removeLast()
            // Ranges of zero or one element need no work. The pushes below create them, for
            // example (low, low - 1) when the pivot lands at low.
            if (low >= high) continue
            val p = partition(list, low, high)
            // Popping from the same end as pushing makes this a depth-first walk: the right part
            // is handled before the left.
            ranges.addLast(intArrayOf(low, p - 1))
            ranges.addLast(intArrayOf(p + 1, high))
        }
        // Compares each adjacent pair, so an empty or one-element list passes trivially. check
        // throws IllegalStateException naming the position of the first descending pair.
        for (i in 0 until list.size - 1) {
            check(list[i] <= list[i + 1]) { "values out of order at $i" }
        }
    }
}
