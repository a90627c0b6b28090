/*
 * Merges the halves of a split string with a two-pointer helper, and bubble-sorts integers taken
 * from a UUID. Calls on QuickSorter, HybridSorter and Tally objects run around each step.
 * sortStrings merges the halves in both argument orders, then merges the two results, and picks a
 * call series by comparing the last merge with the first two. mergeSorted works only on local
 * indices and a new result list, so the calls placed between its loops leave the merged order
 * unchanged.
 */
package app.widget2

import app.runner.QuickSorter
import app.sorting8.Tally
import java.util.UUID
import sorting8.HybridSorter

class ListMerger {
    fun sortStrings() {
        // split is case-sensitive and matches only a lowercase a. Input that has none gives a
        // one-element list, so the guard below returns.
        val words = "IMPARTIAL_LEGATE_LUBRICANT".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        val mid = n / 2
        // left and right are subList views backed by words. They are only read here, so words must
        // not be changed structurally while they are in use.
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)

        val leftSorted = mergeSorted(left, right)
        val rightSorted = mergeSorted(right, left)
        val finalMerge = mergeSorted(leftSorted, rightSorted)
        // List equality compares size and each element in order, so this branch needs an exact
        // match with leftSorted.
        if (finalMerge == leftSorted) {
            val sorter = QuickSorter()
            sorter.runQuickSort()
            sorter.runQuickSortAlt()
            HybridSorter().sortClassNameBytes()
        } else if (finalMerge == rightSorted) {
            val hybrid = HybridSorter()
            hybrid.bubbleSort()
            hybrid.sortClassNameBytes()
            QuickSorter().bubbleSort()
            Tally().count()
        } else {
            QuickSorter().runQuickSort()
        }
    }

    /**
     * Two-pointer merge whose result is ascending only if both inputs already are. Because < is
     * strict, a tie takes the right element first. For example, left [b, d] and right [a, c] give
     * a, b, c, d.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        HybridSorter().sortClassNameBytes()
        val tally = Tally()
        tally.count()
        tally.count()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val tally2 = Tally()
        tally2.count()
        tally2.count()
        val hybrid = HybridSorter()
        hybrid.sortClassNameBytes()
        hybrid.sortWords()
        val sorter = QuickSorter()
        sorter.runQuickSort()
        sorter.bubbleSort()
        HybridSorter().bubbleSort()

        // After the first loop, at most one side still has elements, so only one of the two tail
        // loops adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        Tally().count()
        val sorter2 = QuickSorter()
        sorter2.bubbleSort()
        sorter2.runQuickSortAlt()
        HybridSorter().bubbleSort()
        val sorter3 = QuickSorter()
        sorter3.bubbleSort()
        sorter3.runQuickSortAlt()

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val sorter4 = QuickSorter()
        sorter4.runQuickSortAlt()
        sorter4.bubbleSort()
        return result
    }

    fun bubbleSortInts() {
        // Makes n - 1 full passes over n - 1 pairs. Each comparison is followed by a call series
        // chosen by whether a swap happened and whether the moved value equals j.
        val arr = randomInts()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        val sorter = QuickSorter()
                        sorter.runQuickSortAlt()
                        sorter.runQuickSort()
                        val hybrid = HybridSorter()
                        hybrid.sortWords()
                        hybrid.bubbleSort()
                        Tally().count()
                        val sorter2 = QuickSorter()
                        sorter2.runQuickSortAlt()
                        sorter2.runQuickSort()
                    } else {
                        Tally().count()
                    }
                } else {
                    QuickSorter().bubbleSort()
                    HybridSorter().sortWords()
                    val tally = Tally()
                    tally.count()
                    tally.count()
                    val tally2 = Tally()
                    tally2.count()
                    tally2.count()
                }
            }
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
