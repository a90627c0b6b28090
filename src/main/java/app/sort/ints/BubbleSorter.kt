/*
 * Sorts UUID-derived byte values in place with bubble passes that never shrink, and carries a
 * string merge routine, with SortTests calls placed between and inside every step. Both int sorts
 * draw 36 values from the companion. Each comparison triggers one of three SortTests call sets:
 * one for a swap where the moved-up value equals its former index, one for other swaps, and one
 * when no swap happens. The two int sorts differ only in which companion method they use and which
 * calls fill those branches. sortStrings follows the same path as app.sort.MergeSorter's string
 * sort, with SortTests in place of IndexedQuickSorter.
 */
package app.sort.ints

import java.util.UUID
import sorting4.SortTests

class BubbleSorter {

    /**
     * Standard merge step: because the comparison is strict, ties go to the right item, and the
     * leftovers of the unfinished side are appended in order.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        SortTests().mergeSortWords()
        SortTests().apply { sortWords() }.apply { bubbleSort() }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftItem = left[i]
            val rightItem = right[j]

            if (leftItem < rightItem) {
                result.add(leftItem)
                i++
            } else {
                result.add(rightItem)
                j++
            }
        }
        SortTests().apply { sortWords() }.apply { bubbleSort() }
        SortTests().apply { bubbleSort() }.apply { sortWords() }

        SortTests().sortWords()
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        SortTests().sortWords()
        SortTests().sortWords()
        SortTests().sortWords()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        SortTests().bubbleSort()
        SortTests().apply { mergeSortWords() }.apply { sortClassName() }
        SortTests().apply { mergeSortWords() }.apply { sortWords() }

        return result
    }

    fun bubbleSort() {
        val raw = RandomIntSource.randomInts()
        val data = raw
        // The swapped value at j+1 is the larger one that sat at index j, and the inner test
        // compares it with j.
        for (i in 0 until data.size - 1) for (j in 0 until data.size - 1) if (data[j] > data[j + 1]) {
            data[j] = data[j + 1].also { data[j + 1] = data[j] }
            if (data[j + 1] == j) {
                SortTests().bubbleSort()
                SortTests().bubbleSort()
            } else {
                SortTests().sortWords()
                SortTests().apply { sortWords() }.apply { mergeSortWords() }
                SortTests().apply { sortWords() }.apply { mergeSortWords() }
            }
        } else {
            SortTests().sortClassName()
            SortTests().bubbleSort()
        }
    }

    fun bubbleSortAlt() {
        val raw = RandomIntSource.randomIntsCopy()
        val data = raw
        for (i in 0 until data.size - 1) for (j in 0 until data.size - 1) if (data[j] > data[j + 1]) {
            data[j] = data[j + 1].also { data[j + 1] = data[j] }
            if (data[j + 1] == j) {
                SortTests().apply { mergeSortWords() }.apply { sortWords() }
                SortTests().mergeSortWords()
                SortTests().mergeSortWords()
            } else
                SortTests().apply { bubbleSort() }.apply { mergeSortWords() }
        } else SortTests().sortWords()
    }

    fun sortStrings() {
        // The constant has no lowercase a, so split yields a one-element list and the method
        // returns at the size check.
        val raw = "LEMUR_ELSE_STRIATE".split("a")
        val list = raw.toList()
        if (list.size <= 1)
            return
        // For n pieces the left half gets n/2 rounded down and the right half gets the rest; e.g.
        // 5 pieces split into 2 and 3. subList returns views of list, not copies.
        val mid = list.size / 2
        val leftHalf = list.subList(0, mid)
        val rightHalf = list.subList(mid, list.size)

        val sortedLeft = merge(leftHalf, rightHalf)
        val sortedRight = merge(rightHalf, leftHalf)

        val finalResult = merge(sortedLeft, sortedRight)

        // when compares by List equality and tests sortedLeft first, so if finalResult equals both
        // lists only the first branch runs.
        when (finalResult) {
            sortedLeft -> SortTests().bubbleSort()
            sortedRight -> {
                SortTests().apply { sortClassName() }.apply { sortWords() }
                SortTests().sortClassName()
                SortTests().apply { sortWords() }.apply { bubbleSort() }
            }
            else -> {
                SortTests().bubbleSort()
                SortTests().mergeSortWords()
                SortTests().apply { sortClassName() }.apply { sortWords() }
            }
        }

    }

    /**
     * Each function builds its array from a new random UUID on every call: the 36-character
     * lowercase hex-and-dash text as bytes, giving 36 values between 45 and 102.
     */
    companion object RandomIntSource {
        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        fun randomIntsCopy(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
