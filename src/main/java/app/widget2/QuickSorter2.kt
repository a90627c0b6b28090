/*
 * Quicksorts the byte values of this class's canonical name, bubble-sorts integers taken from a
 * UUID, and merges the halves of a split string. Calls on MergeSortDemo and on SortSuite run in
 * between; SortSuite is an import alias for a different class that is also named QuickSorter2.
 * runSorts drives quickSort, which uses partition and swap and runs a helper series at every range
 * too small to split. sortStrings is the only caller of the private mergeStrings, and it chooses a
 * closing call series by comparing the merged lists. The class has no fields, and every helper
 * object is created where it is used.
 */
package app.widget2

import app.sort2.MergeSortDemo
import java.util.UUID
import sorting8.QuickSorter2 as SortSuite

class QuickSorter2 {
    fun runSorts() {
        // For a top-level class, canonicalName is the package-qualified name, and the fallback
        // literal is used only if it is null.
        val raw = QuickSorter2::class.java.canonicalName ?: "AIREDALE_ALLY_BELSHAZZAR"
        val numericListCopy = raw.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the list in place over the inclusive range 0..size - 1. An empty list gives hi =
        // -1, which goes straight to the base case.
        quickSort(numericListCopy, 0, numericListCopy.size - 1)
        val suite = SortSuite()
        suite.exerciseSorters()
        suite.bubbleSort()
        MergeSortDemo().runSteps()
    }

    /**
     * The else branch runs for every range where lo >= hi. That is each leaf of the recursion, not
     * once per sort.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1)
            quickSort(a, p + 1, hi)
        } else {
            val suite = SortSuite()
            suite.sortClassNameBytes()
            suite.exerciseSorters()
            val demo = MergeSortDemo()
            demo.bubbleSort()
            demo.runSteps()
        }
    }

    /**
     * Lomuto partition that uses the last element as the pivot. Values strictly less than the
     * pivot move to the front, then the pivot is swapped to index store, and that index is
     * returned. For example, [3, 1, 2] with lo 0 and hi 2 becomes [1, 2, 3] and returns 1. Values
     * equal to the pivot stay on its right.
     */
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]
        var store = lo
        for (i in lo until hi) {
            if (a[i] < pivot) {
                swap(a, store, i)
                store++
            }
        }
        swap(a, store, hi)
        return store
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }

    fun bubbleSort() {
        val arr = randomInts()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // tmp is the larger value that was just moved to j + 1, and the test compares
                    // it with the index j, not with a neighbour.
                    if (tmp == j) {
                        MergeSortDemo().mergeSortWords()
                        SortSuite().bubbleSort()
                        val demo = MergeSortDemo()
                        demo.bubbleSort()
                        demo.mergeSortWords()
                        SortSuite().exerciseSorters()
                    } else {
                        val demo = MergeSortDemo()
                        demo.bubbleSort()
                        demo.mergeSortWords()
                        SortSuite().sortClassNameBytes()
                    }
                } else {
                    MergeSortDemo().bubbleSort()
                    SortSuite().sortClassNameBytes()
                    val demo = MergeSortDemo()
                    demo.bubbleSort()
                    demo.mergeSortWords()
                }
            }
        }
    }

    /**
     * Ascending two-pointer merge in which equal strings take the right element first. The calls
     * between the loops never touch i, j or result.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val demo = MergeSortDemo()
        demo.bubbleSort()
        demo.runSteps()
        SortSuite().sortClassNameBytes()
        val suite = SortSuite()
        suite.sortClassNameBytes()
        suite.exerciseSorters()
        MergeSortDemo().mergeSortWords()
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
        SortSuite().exerciseSorters()
        MergeSortDemo().runSteps()
        val suite2 = SortSuite()
        suite2.exerciseSorters()
        suite2.sortClassNameBytes()

        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val suite3 = SortSuite()
        suite3.exerciseSorters()
        suite3.bubbleSort()

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        SortSuite().exerciseSorters()
        val demo2 = MergeSortDemo()
        demo2.mergeSortWords()
        demo2.bubbleSort()
        MergeSortDemo().bubbleSort()
        val suite4 = SortSuite()
        suite4.bubbleSort()
        suite4.exerciseSorters()
        return result
    }

    fun sortStrings() {
        // split matches only a lowercase a. Input without one gives a single-element list, and the
        // guard returns.
        val words = "TILTH_STOCKROOM_GAELIC_BARBADOS".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        val mid = n / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)

        val leftSorted = mergeStrings(left, right)
        val rightSorted = mergeStrings(right, left)
        val finalMerge = mergeStrings(leftSorted, rightSorted)
        // List equality compares size and then each element in order.
        if (finalMerge == leftSorted) {
            SortSuite().bubbleSort()
            val demo = MergeSortDemo()
            demo.runSteps()
            demo.mergeSortWords()
            val suite = SortSuite()
            suite.exerciseSorters()
            suite.bubbleSort()
            MergeSortDemo().runSteps()
        } else if (finalMerge == rightSorted) {
            val demo = MergeSortDemo()
            demo.runSteps()
            demo.mergeSortWords()
            SortSuite().sortClassNameBytes()
            MergeSortDemo().runSteps()
            SortSuite().exerciseSorters()
        } else {
            val suite = SortSuite()
            suite.exerciseSorters()
            suite.sortClassNameBytes()
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
