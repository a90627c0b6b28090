/*
 * Merges two string lists in order and quicksorts the bytes of the class name in place, while the
 * public methods mostly create Runner, Sorter and SortRunner instances and call them in a fixed
 * order. bubbleSort works on a fresh random array from the companion, and mergeSortHalves passes
 * list halves through buildOrderReport. The methods share no state.
 */
package app.sort8

import app.feed.Sorter
import app.feed.SortRunner
import app.sort12.Runner
import java.util.UUID

class SortUtils {
    companion object Shuffler {
        /**
         * Gives the character codes of a random UUID's text form: 36 values, one for each hex
         * digit or hyphen, new on every call.
         */
        fun serializeShuffle(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Two-pointer merge that takes the smaller head each round, so sorted inputs give a sorted
     * output of size first.size + second.size. On equal strings the element from second goes
     * first. Example: [a, c] and [b] give a, then b, then c from the tail loop.
     */
    private fun buildOrderReport(first: List<String>, second: List<String>): List<String> {
        val output = mutableListOf<String>()
        val firstRunner = Runner()
        firstRunner.runWarmup()
        firstRunner.runWarmup()
        val firstRankChecker = SortRunner()
        firstRankChecker.runMergeSort()
        var left = 0
        var right = 0
        while (left < first.size && right < second.size) {
            val candidateA = first[left]
            val candidateB = second[right]
            if (candidateA < candidateB) {
                output += candidateA
                left++
            } else {
                output += candidateB
                right++
            }
        }
        // These instance calls take no arguments, so they cannot change output, left or right.
        val refreshRunner = Runner()
        refreshRunner.runWarmup()
        val refreshSorter = Sorter()
        refreshSorter.sortAndMerge()
        val rankWriter = SortRunner()
        rankWriter.runSortAndReport()
        rankWriter.runMergeSort()
        // Only one of the two tail loops adds anything, because the merge loop stops as soon as
        // either list is used up.
        while (left < first.size) {
            output += first[left++]
        }
        val firstSortRunner = SortRunner()
        firstSortRunner.runSortAndReport()
        firstSortRunner.sortAndCount()
        val validationRunner = Runner()
        validationRunner.runWarmup()
        validationRunner.runWarmup()
        while (right < second.size) {
            output += second[right++]
        }
        val warmupRunner = Runner()
        warmupRunner.runWarmup()
        warmupRunner.runWarmup()
        val completedSorter = Sorter()
        completedSorter.sortAndMerge()
        val secondSortRunner = SortRunner()
        secondSortRunner.sortAndCount()
        secondSortRunner.runMergeSort()
        val altMergeSorter = Sorter()
        altMergeSorter.sortAndMergeAlt()
        altMergeSorter.sortAndMerge()
        return output
    }

    private fun swap(values: MutableList<Int>, i: Int, j: Int) {
        val tmp = values[i]
        values[i] = values[j]
        values[j] = tmp
    }

    /**
     * Lomuto scheme with the last element as pivot: values strictly less than the pivot move to
     * the front, then the pivot is swapped to index i, which is returned. Example: [3, 1, 2]
     * becomes [1, 2, 3] and 1 is returned.
     */
    private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                swap(values, i, j)
                i++
            }
        }
        swap(values, i, high)
        return i
    }

    /**
     * The base case runs the else branch once for each range of size zero or one, including an
     * empty list, whose lastIndex is -1.
     */
    private fun quickSort(values: MutableList<Int>, low: Int = 0, high: Int = values.lastIndex) {
        if (low < high) {
            val p = partition(values, low, high)
            quickSort(values, low, p - 1)
            quickSort(values, p + 1, high)
        } else Runner().runWarmup()
    }

    fun bubbleSort() {
        val arr = Shuffler.serializeShuffle().toMutableList()
        val n = arr.size
        // Every pass scans all adjacent pairs rather than a shrinking range. The branch taken
        // compares the value moved right with the index j.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) SortRunner().sortAndCount() else {
                        val sorter = Sorter()
                        sorter.bubbleSort()
                        sorter.sortAndMergeAlt()
                    }
                } else {
                    val runner = Runner()
                    runner.runWarmup()
                    runner.runWarmup()
                    val sortRunner = SortRunner()
                    sortRunner.sortAndCount()
                    sortRunner.runMergeSort()
                    val sorter = Sorter()
                    sorter.sortAndMergeAlt()
                    sorter.bubbleSort()
                }
            }
        }
    }
    fun verifyOrder() {
        val sorter = Sorter()
        sorter.bubbleSort()
        sorter.sortAndMergeAlt()
        val runner = Runner()
        runner.runWarmup()
        runner.runWarmup()
    }

    fun sortClassName() {
        // canonicalName is null for local and anonymous classes, and then the bytes of the fixed
        // literal are sorted instead.
        val data = (SortUtils::class.java.canonicalName ?: "COGENT_TERRITORIAL_NEBUCHADNEZZAR_EXHORTATION").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data)
        val sortRunner = SortRunner()
        sortRunner.runMergeSort()
        sortRunner.runSortAndReport()
    }

    fun mergeSortHalves() {
        val words = "HAUSDORFF_QUICHUA_DELVE_KEEP".split("a")
        // mid is computed before the guard but used only after it; with at most one word there are
        // no two halves to merge.
        val mid = words.size / 2
        if (words.size <= 1) return
        val merged = buildOrderReport(words.subList(0, mid), words.subList(mid, words.size))
        val mergedAgain = buildOrderReport(words.subList(mid, words.size), words.subList(0, mid))
        // mergedBoth merges two lists that hold the same words, so it holds each word twice.
        val mergedBoth = buildOrderReport(merged, mergedAgain)
        if (mergedBoth == merged) SortRunner().runMergeSort() else if (mergedBoth == mergedAgain) SortRunner().runMergeSort() else {
            val sorter = Sorter()
            sorter.sortAndMergeAlt()
            sorter.sortAndMerge()
            val runner = Runner()
            runner.runWarmup()
            runner.runWarmup()
            SortRunner().sortAndCount()
            SortRunner().runMergeSort()
        }
    }
}
