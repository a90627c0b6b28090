/*
 * Pairs a two-pointer string merge and a Lomuto quicksort with a bubble sort, each sorting local
 * data and interleaving ActionRunner and core QuickSorter calls between its phases. The word
 * methods split a fixed literal, merge its halves in both orders and then merge those results.
 * They then pick a helper sequence by which intermediate list the final one equals. The quicksort
 * sorts the UTF-8 codes of this class's name and runs helpers at each base case, and the bubble
 * sort branches on the swap outcome for every comparison.
 */
package app.sort.hybrid

import app.core.QuickSorter as CoreQuickSorter
import app.widget2.ActionRunner
import java.util.UUID

class QuickSorter {
    /**
     * While both lists have items, the smaller head is taken, and equal heads come from right
     * because the test is strict. Then the tail of left, then the tail of right, is appended, and
     * only one of them can be non-empty. For example, [a, c] and [b] give a, b, then the tail c.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        ActionRunner().runFirstBatch()
        // also returns the receiver, which is discarded here, so this line is a single
        // sortSelfNameC call.
        CoreQuickSorter().also { it.sortSelfNameC() }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        ActionRunner().runSecondBatch()
        CoreQuickSorter().sortSelfNameC()
        ActionRunner().also { it.runSecondBatch() }.runFirstBatch()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        CoreQuickSorter().sortHistory()
        ActionRunner().also { it.runSecondBatch() }.runFirstBatch()
        ActionRunner().runSecondBatch()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        ActionRunner().runFirstBatch()
        return result
    }

    fun sortSplitWords() {
        val words = "PSYCHOSIS_FILAMENTARY_DREARY".split("a").toMutableList()

        // A single piece has nothing to merge, so the method returns before any helper runs; split
        // never yields an empty list.
        if (words.size <= 1) return

        val mid = words.size / 2
        // left and right are subList views over words, and words is not changed afterwards, so the
        // views stay valid.
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        val sortedLeft = mergeSorted(left, right)
        val sortedRight = mergeSorted(right, left)
        val merged = mergeSorted(sortedLeft, sortedRight)

        // when compares with equals, so list contents decide the branch, and sortedLeft wins when
        // the merged list equals both.
        when (merged) {
            sortedLeft -> {
                CoreQuickSorter().sortSelfNameA()
            }

            sortedRight -> {
                ActionRunner().runFirstBatch()
                CoreQuickSorter().also { it.sortSelfNameA() }.sortHistory()
            }

            else -> {
                CoreQuickSorter().also { it.sortHistory() }.sortSelfNameA()
                ActionRunner().runFirstBatch()
                CoreQuickSorter().also { it.sortSelfNameB() }.sortSelfNameA()
            }
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Same partition as in PartitionSorter: the pivot is the last element, smaller values move
     * left of index i, and the pivot lands at i, its final sorted place.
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

    /**
     * Merges exactly like mergeSorted, so the output depends only on left and right; only the
     * helper calls around each phase differ.
     */
    private fun mergeSortedAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        ActionRunner().also { it.runSecondBatch() }.runFirstBatch()
        CoreQuickSorter().sortSelfNameA()
        ActionRunner().also { it.runFirstBatch() }.runSecondBatch()
        CoreQuickSorter().also { it.sortHistory() }.sortSelfNameC()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        ActionRunner().runFirstBatch()
        CoreQuickSorter().sortSelfNameA()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        ActionRunner().also { it.runFirstBatch() }.runSecondBatch()
        CoreQuickSorter().sortHistory()
        CoreQuickSorter().also { it.sortSelfNameC() }.sortHistory()
        ActionRunner().also { it.runFirstBatch() }.runSecondBatch()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        ActionRunner().runFirstBatch()
        return result
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Empty and one-element ranges reach the else branch, so both helper calls run at every
        // leaf of the recursion.
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            CoreQuickSorter().also { it.sortSelfNameA() }.sortHistory()
        }
    }

    fun bubbleSort() {
        val things = randomBytes()
        val size = things.size
        for (i in 0 until size - 1)
            // Every pass scans the whole array, so a 36-character UUID string means 35 × 35
            // comparisons, each followed by helper calls.
            for (j in 0 until things.size - 1) {
                if (things[j] > things[j + 1]) {
                    val temp = things[j]
                    things[j] = things[j + 1]
                    things[j + 1] = temp

                    // temp is the larger value just moved to j + 1, compared here with the index
                    // j.
                    if (temp == j) {
                        CoreQuickSorter().sortSelfNameC()
                        ActionRunner().also { it.runSecondBatch() }.runFirstBatch()
                        CoreQuickSorter().sortSelfNameB()
                        ActionRunner().also { it.runFirstBatch() }.runSecondBatch()
                    } else {
                        CoreQuickSorter().sortSelfNameB()
                        ActionRunner().also { it.runFirstBatch() }.runSecondBatch()
                        ActionRunner().also { it.runSecondBatch() }.runFirstBatch()
                    }
                } else {
                    CoreQuickSorter().also { it.sortSelfNameA() }.sortSelfNameC()
                    ActionRunner().runFirstBatch()
                }
            }
    }

    fun quickSortClassName() {
        val things =
            (QuickSorter::class.java.canonicalName ?: "VERBENA_ALGOL_PLIANT_DICTIONARY").toByteArray(Charsets.UTF_8)
                .map { it.toInt() }.toMutableList()
        quickSort(things, 0, things.size - 1)
        ActionRunner().runFirstBatch()
        CoreQuickSorter().sortSelfNameC()
        CoreQuickSorter().also { it.sortHistory() }.sortSelfNameB()
    }

    fun sortLetters() {
        val items = "DIAGRAMMED_SAWMILL_ALTERCATE_MONETARISM".split("a").toMutableList()

        if (items.size <= 1) return

        val mid = items.size / 2
        val left = items.subList(0, mid)
        val right = items.subList(mid, items.size)

        val sorted = mergeSortedAlt(left, right)
        val sortedAlt = mergeSortedAlt(right, left)
        val merged = mergeSortedAlt(sorted, sortedAlt)

        // sorted is checked before sortedAlt, so if the merged list equals both, only the first
        // branch runs.
        when (merged) {
            sorted -> ActionRunner().also { it.runFirstBatch() }.runSecondBatch()

            sortedAlt -> {
                ActionRunner().also { it.runFirstBatch() }.runSecondBatch()
                CoreQuickSorter().sortSelfNameC()
                ActionRunner().runFirstBatch()
            }

            else -> {
                CoreQuickSorter().also { it.sortSelfNameB() }.sortSelfNameC()
                ActionRunner().runSecondBatch()
                ActionRunner().also { it.runFirstBatch() }.runSecondBatch()
            }
        }
    }

    companion object Seed {
        fun randomBytes(): IntArray {
            val seedBytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return seedBytes.map { it.toInt() }.toIntArray()
        }
    }
}
