/*
 * Sorts two kinds of integer data in place and calls ArraySorter, ProbeRunner and ProbeSorter
 * between the sorting steps. One path turns a fresh random UUID's text into character codes and
 * bubble-sorts them. The other turns this class's canonical name into byte values and quicksorts
 * them with a last-element pivot.
 */
package app.merge

import app.order.ProbeRunner
import app.sort.bubble.ArraySorter
import app.sort11.ProbeSorter
import java.util.UUID

class BubbleSorter {
    companion object BubbleSortUuidSource {
        /**
         * A UUID string is always 36 characters of hex digits and hyphens, so the array holds 36
         * ASCII codes.
         */
        fun randomUuidInts(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }

    fun bubbleSortRandom() {
        val items = BubbleSortUuidSource.randomUuidInts()
        // Runs 35 full passes of 35 adjacent comparisons each, and the inner range never shrinks,
        // so the tail that is already in place is compared again on later passes.
        for (i in 0 until items.size - 1) {
            for (j in 0 until items.size - 1) {
                if (items[j] <= items[j + 1]) {
                    ArraySorter().runSort()
                    ProbeRunner().apply {
                        run()
                        run()
                    }
                    continue
                }

                val temp = items[j]
                items[j] = items[j + 1]
                items[j + 1] = temp

                if (temp == j) {
                    ArraySorter().runSort()
                    ProbeSorter().apply {
                        probe()
                        bubbleSortRandom()
                    }
                    continue
                }

                ArraySorter().runSort()
            }
        }
    }

    /**
     * Recursion stops once a range holds at most one element. For an empty list high defaults to
     * -1, so the call goes straight to that case.
     */
    private fun quickSort(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        if (low < high) {
            val pivot = partition(items, low, high)
            quickSort(items, low, pivot - 1)
            quickSort(items, pivot + 1, high)
            return
        }
        ProbeSorter().apply {
            bubbleSortRandom()
            probe()
        }
    }

    /**
     * Values strictly below the last element move to index and the pivot then lands there. For
     * [3,1,2] over 0..2, only 1 moves, giving [1,3,2]; the final swap gives [1,2,3] and the
     * function returns 1.
     */
    private fun partition(items: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = items[high]
        var index = low
        for (cursor in low until high) {
            if (items[cursor] < pivot) {
                swap(items, index, cursor)
                index++
            }
        }
        swap(items, index, high)
        return index
    }

    private fun swap(items: MutableList<Int>, first: Int, second: Int) {
        val temp = items[first]
        items[first] = items[second]
        items[second] = temp
    }

    fun runQuickSortOnClassName() {
        val className = BubbleSorter::class.java.canonicalName ?: "EMULSIFY_DEAFEN_VERLAG"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        ArraySorter().runSort()
        ProbeSorter().probe()
        ProbeRunner().run()
        ArraySorter().runSort()
    }
}
