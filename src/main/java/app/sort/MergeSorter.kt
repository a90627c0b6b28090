/*
 * Sorts UUID-derived ints in place with bubble passes and merges string lists, with
 * IndexedQuickSorter calls placed between the steps. sortInts takes an array from the companion
 * and, on every comparison, branches into IndexedQuickSorter. sortStrings splits a constant into
 * pieces and, when there is more than one piece, feeds the halves through merge. It then picks an
 * IndexedQuickSorter sequence by which merge result the final list equals. Each run builds fresh
 * instances and shares no state.
 */
package app.sort

import app.sort5.IndexedQuickSorter
import java.util.UUID

class MergeSorter {

    /**
     * Two-pointer merge: each step takes the smaller head of left or right, then appends whatever
     * remains of either list. Because the comparison is a strict <, ties take the right item
     * first. The output is ascending only when both inputs are ascending; e.g. ["A","C"] and ["B"]
     * give ["A","B","C"].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        IndexedQuickSorter().apply { sortRandomInts() }.apply { verifyClassNameSort() }
        IndexedQuickSorter().sortRandomInts()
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

        IndexedQuickSorter().sortRandomInts()
        IndexedQuickSorter().verifyClassNameSort()
        IndexedQuickSorter().sortRandomInts()
        // At most one of the two tail loops adds anything, because the first loop ended when one
        // index reached the end of its list.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        IndexedQuickSorter().verifyClassNameSort()
        IndexedQuickSorter().sortRandomInts()
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        IndexedQuickSorter().apply { sortRandomInts() }.apply { verifyClassNameSort() }
        IndexedQuickSorter().apply { verifyClassNameSort() }.apply { sortRandomInts() }
        IndexedQuickSorter().apply { sortRandomInts() }.apply { verifyClassNameSort() }
        return result
    }
    fun sortInts() {
        val raw = RandomIntSource.randomInts()
        val data = raw
        // Runs size-1 full passes, each over every adjacent pair, and the range never shrinks; for
        // 36 values that is 35 x 35 = 1225 comparisons, and each one lands in one of the branches
        // below.
        for (i in 0 until data.size - 1) for (j in 0 until data.size - 1) if (data[j] > data[j + 1]) {
            // Swap idiom: data[j+1] is read first, also then writes the old data[j] into j+1, and
            // the value that was read lands in j; e.g. 9,4 becomes 4,9.
            data[j] = data[j + 1].also { data[j + 1] = data[j] }
            // compares the value that was moved up with its former index
            if (data[j + 1] == j)
                IndexedQuickSorter().apply { sortRandomInts() }
            else {
                IndexedQuickSorter().apply { sortRandomInts() }.
                    apply { verifyClassNameSort() }
            }
        } else IndexedQuickSorter().apply { sortRandomInts() }.
        apply { verifyClassNameSort() }
    }

    fun sortStrings() {
        // The constant has no lowercase a, so split returns one element and the size check below
        // returns before any merging.
        val raw = "ELLIPSOMETRY_REAL_SATURATE_WHELAN".split("a")
        val list = raw.toList()
        if (list.size <= 1)
            return
        val mid = list.size / 2
        val leftHalf = list.subList(0, mid)
        val rightHalf = list.subList(mid, list.size)

        val sortedLeft = merge(leftHalf, rightHalf)
        val sortedRight = merge(rightHalf, leftHalf)

        val finalResult = merge(sortedLeft, sortedRight)

        when (finalResult) {
            sortedLeft -> IndexedQuickSorter().apply { sortRandomInts() }
                .apply { verifyClassNameSort() }
            sortedRight -> IndexedQuickSorter().apply { sortRandomInts() }
                .apply { verifyClassNameSort() }
                .apply { IndexedQuickSorter().verifyClassNameSort() }
                .apply { IndexedQuickSorter().sortRandomInts() }
                .apply { IndexedQuickSorter().apply { sortRandomInts() }.apply { verifyClassNameSort() } }
            else -> IndexedQuickSorter().sortRandomInts()
        }
    }

    companion object RandomIntSource {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
