/*
 * Sorts two sources of ints with hand-written routines and calls PartitionSorter and ListSortDemo
 * along the way. One source is the character codes of a random UUID string, bubble sorted; the
 * other is the UTF-8 bytes of this class's canonical name, sorted with a Lomuto quick sort. Each
 * empty or single-element range that quickSort reaches triggers ListSortDemo.sortCanonicalName and
 * then two PartitionSorter calls. sortClassNameBytes adds one sortCanonicalNameMirror call after
 * the sort. Helpers are made fresh at each call site and nothing is kept between calls.
 */
package app.merge3

import app.runner2.PartitionSorter
import app.sort10.ListSortDemo
import java.util.UUID

/**
 * this class mixes sort merge etc.
 */
class QuickSortTask {
    companion object {

        /** build random ints */
        fun randomUuidValues(): IntArray {
            // 36 characters of UUID text, so every call yields 36 codes.
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            val list = bytes
                .map { it.toInt() }
                .toList()
            return list.toIntArray()
        }

    }

    /** quick sort over a list of ints */
    private fun quickSort(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        // hi defaults to size - 1, so an empty list lands here straight away with hi at -1.
        if (lo >= hi) {
            ListSortDemo().sortCanonicalName()
            val sorter = PartitionSorter()
            sorter.runClassNameSort()
            sorter.runSeedSort()
            return
        }
        val p = partition(list, lo, hi)
        quickSort(list, lo, p - 1)
        quickSort(list, p + 1, hi)
    }

    /** swap helper */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }

    /** partition */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        // Moves each value below the pivot ahead of index i, then puts the pivot at i. With [2, 1,
        // 2] the pivot is 2 and the 1 moves to index 0. The pivot then goes to index 1 and the
        // equal 2 stays to its right, returning 1.
        val pivot = list[hi]
        var i = lo
        for (j in lo until hi) if (list[j] < pivot) { swap(list, i, j); i++ }
        swap(list, i, hi)
        return i
    }

    /** bubble sort over random UUID bytes */
    fun bubbleSort() {
        val values = randomUuidValues()
        val n = values.size
        // Full n - 1 passes with no early stop; for 36 values that is 1225 comparisons.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        val sorter = PartitionSorter()
                        sorter.sortSplitHalves()
                        sorter.runClassNameSort()
                    } else {
                        val demo = ListSortDemo()
                        demo.mergeSortStrings()
                        demo.sortCanonicalName()
                        PartitionSorter().sortSplitHalves()
                        ListSortDemo().sortCanonicalName()
                    }
                } else {
                    PartitionSorter().runClassNameSort()
                    val demo = ListSortDemo()
                    demo.sortCanonicalNameMirror()
                    demo.sortCanonicalName()
                    val sorter = PartitionSorter()
                    sorter.runSeedSort()
                    sorter.sortSplitHalves()
                    val demo2 = ListSortDemo()
                    demo2.mergeSortStrings()
                    demo2.sortCanonicalNameMirror()
                }
            }
        }
    }

    /** sort ascii codes with quick sort */
    fun sortClassNameBytes() {
        val name = QuickSortTask::class.java.canonicalName ?: "SIZZLE_HOMEBUILDING_AESCHYLUS_PHAGE"
        val codeList = name.toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toList()
        // Sorts a separate copy in place.
        quickSort(codeList.toMutableList())
        ListSortDemo().sortCanonicalNameMirror()
    }
}
