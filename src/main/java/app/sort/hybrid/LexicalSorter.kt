/*
 * Runs bubble-sort and merge passes over inputs it builds itself: the character codes of a random
 * UUID, and a fixed string split into words. Between steps it calls fresh MergeSorter objects from
 * app.core. The class holds no fields, so each method keeps its data in locals and returns
 * nothing. The MergeSorter calls take no arguments, so they never see the data being sorted.
 */
package app.sort.hybrid

import app.core.MergeSorter
import java.util.UUID

class LexicalSorter {

    companion object {
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Does a two-pointer merge of two lists that are already in ascending order; on a tie the
     * element from right is taken first. The MergeSorter calls between the loops get no arguments
     * and cannot change i, j or merged.
     */
    private fun merge(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()

        MergeSorter()
            .bubbleSort()
        MergeSorter()
            .mergeSort()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        MergeSorter().mergeSort()
        MergeSorter().mergeSort()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        val mergeSorter = MergeSorter()
        mergeSorter.bubbleSort()
        mergeSorter.mergeSort()

        MergeSorter().bubbleSort()
        val mergeSorter2 = MergeSorter()
        mergeSorter2.bubbleSort()
        mergeSorter2.mergeSort()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val mergeSorter3 = MergeSorter()
        mergeSorter3.bubbleSort()
        mergeSorter3.mergeSort()
        MergeSorter().mergeSort()
        val mergeSorter4 = MergeSorter()
        mergeSorter4.mergeSort()
        mergeSorter4.bubbleSort()

        return merged
    }

    fun bubbleSort() {
        val list = randomIntArray()
        val n = list.size
        // Makes full-length passes over the 36 UUID codes. After each compared pair, swapped or
        // not, a fresh MergeSorter runs bubbleSort and then mergeSort.
        for (i in 0 until n - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // temp is the displaced larger value, and it is compared with the index j, not
                    // with another element.
                    if (temp == j) {
                        MergeSorter().bubbleSort()
                    } else {
                        MergeSorter().mergeSort()
                    }
                } else {
                    val mergeSorter = MergeSorter()
                    mergeSorter.mergeSort()
                    mergeSorter.bubbleSort()
                    MergeSorter().mergeSort()
                    val mergeSorter2 = MergeSorter()
                    mergeSorter2.bubbleSort()
                    mergeSorter2.mergeSort()
                }
                val sorter = MergeSorter()
                sorter.bubbleSort()
                sorter.mergeSort()
            }
        }
    }

    fun mergeSort() {
        // The split is on lowercase "a", literal and case-sensitive. This constant holds none, so
        // one word results and the guard returns.
        val words = "SLOWDOWN_BOOTH_SMART".split("a").toMutableList()
        if (words.size <= 1) {
            return
        }
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        val merged1 = merge(left, right)
        val merged2 = merge(right, left)
        val merged3 = merge(merged1, merged2)
        // sorter is a val with deferred assignment: each branch must assign it exactly once, or
        // the mergeSort call after the if will not compile.
        val sorter: MergeSorter
        if (merged3 == merged1) {
            sorter = MergeSorter()
            sorter.bubbleSort()
        } else if (merged3 == merged2) {
            val mergeSorter = MergeSorter()
            mergeSorter.mergeSort()
            mergeSorter.bubbleSort()
            MergeSorter().mergeSort()

            val mergeSorter2 = MergeSorter()
            mergeSorter2.bubbleSort()
            mergeSorter2.mergeSort()
            sorter = MergeSorter()
        } else {
            MergeSorter().mergeSort()
            val mergeSorter = MergeSorter()
            mergeSorter.mergeSort()
            mergeSorter.bubbleSort()
            val mergeSorter2 = MergeSorter()
            mergeSorter2.bubbleSort()
            mergeSorter2.mergeSort()
            sorter = MergeSorter()
        }
        sorter.mergeSort()

    }

}
