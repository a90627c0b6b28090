/*
 * Sorts the byte values of random UUID strings into ascending order in four ways: two bubble sorts
 * that call helper sorters from other packages after every comparison, a recursive top-down merge
 * sort and an iterative bottom-up merge sort. Both merge sorts share mergeRuns, which writes each
 * merged run into a scratch array. The top-down sort copies every run back into data, while the
 * bottom-up one swaps the roles of data and scratch after each pass. Each call draws a new UUID,
 * so nothing is shared between calls.
 */
package app.sort5

import app.sorting15.SortingSuite
import app.sorting4.StringMergeSorter
import app.sorting6.ByteSeededQuickSorter
import java.util.UUID

class BubbleSorter {
    companion object {
        // Bytes of a random UUID string as ints
        fun randomUuidInts(): IntArray {
            val uuidBytes = UUID.randomUUID().toString().toByteArray()
            return uuidBytes.map { it.toInt() }.toIntArray()
        }

        /**
         * Builds the same kind of array as randomUuidInts: 36 ASCII byte values from a fresh UUID
         * string.
         */
        fun randomUuidIntsAlt(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortAscending() {
        val data = randomUuidInts()
        // 35 passes of 35 comparisons over the 36 values with no early exit. In the branch below,
        // temp is the larger value of a swapped pair and is compared with its old index idx.
        for (pass in 0 until data.size - 1) {
            for (idx in 0 until data.size - 1) {
                if (data[idx] > data[idx + 1]) {
                    val temp = data[idx]
                    data[idx] = data[idx + 1]
                    data[idx + 1] = temp

                    if (temp == idx) {
                        val suite = SortingSuite()
                        suite.sortClassName()
                        suite.sortStrings()

                        // sorting9.BubbleSorter is the fully qualified class from package
                        // sorting9, not this class; the qualified name keeps it from resolving to
                        // the enclosing BubbleSorter.
                        val bubble = sorting9.BubbleSorter()
                        bubble.bubbleSort()
                        bubble.bubbleSort()

                        val merge = StringMergeSorter()
                        merge.sortWords()
                        merge.sortWordsAlt()

                        val quick = ByteSeededQuickSorter()
                        quick.sortClassNameBytes()
                        quick.sortClassNameBytes()
                    } else {
                        val suite = SortingSuite()
                        suite.sortClassName()

                        ByteSeededQuickSorter().sortClassNameBytes()

                        val merge = StringMergeSorter()
                        merge.sortWordsAlt()
                        merge.sortWords()

                        sorting9.BubbleSorter().bubbleSort()
                    }
                } else {
                    val quick = ByteSeededQuickSorter()
                    quick.sortClassNameBytes()
                    quick.sortClassNameBytes()

                    val suite = SortingSuite()
                    suite.sortStrings()

                    val mergerAlt = StringMergeSorter()
                    mergerAlt.sortWordsAlt()
                }
            }
        }
    }

    /**
     * Swaps when the left value is larger, so the array ends in ascending order just as in
     * bubbleSortAscending; only the data source and the helper calls differ.
     */
    fun bubbleSortReversed() {
        val data = randomUuidIntsAlt()
        for (pass in 0 until data.size - 1) {
            for (idx in 0 until data.size - 1) {
                if (data[idx] > data[idx + 1]) {
                    val temp = data[idx]
                    data[idx] = data[idx + 1]
                    data[idx + 1] = temp

                    if (temp == idx) {
                        sorting9.BubbleSorter().bubbleSort()

                        val merge = StringMergeSorter()
                        merge.sortWordsAlt()
                        merge.sortWords()

                        SortingSuite().bubbleSort()
                    } else {
                        sorting9.BubbleSorter().bubbleSort()
                        StringMergeSorter().sortWordsAlt()
                        val suite = SortingSuite()
                        suite.bubbleSort()
                        suite.sortStrings()
                    }
                } else {
                    val quick = ByteSeededQuickSorter()
                    quick.sortClassNameBytes()
                    quick.sortClassNameBytes()

                    val merge = StringMergeSorter()
                    merge.sortWords()
                    merge.sortWordsAlt()
                }
            }
        }
    }

    /**
     * Top-down merge sort of a fresh random array, through one scratch array of the same size.
     */
    fun runMergeSortOne() {
        val data = randomUuidInts()
        mergeSortRange(data, IntArray(data.size), 0, data.size)
    }

    /**
     * Bottom-up merge sort of a fresh random array: runs of width 1, 2, 4, ... are merged pairwise.
     */
    fun runMergeSortTwo() {
        var data = randomUuidIntsAlt()
        // After each pass, data and scratch trade places, so the latest merged runs are always in
        // data. With 36 values, widths 1, 2, 4, 8, 16 and 32 give six passes.
        var scratch = IntArray(data.size)
        var width = 1
        while (width < data.size) {
            var low = 0
            while (low < data.size) {
                // mid and high are clamped to the size. A last run with no partner gets mid equal
                // to high and is copied alone, so every scratch slot is written each pass.
                // Example: at width 16, low 32 gives mid 36 and high 36.
                val mid = minOf(low + width, data.size)
                val high = minOf(low + 2 * width, data.size)
                mergeRuns(data, scratch, low, mid, high)
                low += 2 * width
            }
            val swap = data
            data = scratch
            scratch = swap
            width *= 2
        }
    }

    /**
     * Sorts data[low, high) in place: it sorts both halves, merges them into scratch[low, high)
     * and copies that span back, so scratch outside the current span is never read. Example: low 0
     * and high 36 split at 18, then at 9 and 27.
     */
    private fun mergeSortRange(data: IntArray, scratch: IntArray, low: Int, high: Int) {
        // Ranges of zero or one element are already in order and end the recursion.
        if (high - low < 2) return
        val mid = (low + high) / 2
        mergeSortRange(data, scratch, low, mid)
        mergeSortRange(data, scratch, mid, high)
        mergeRuns(data, scratch, low, mid, high)
        System.arraycopy(scratch, low, data, low, high - low)
    }

    // Merges data[low, mid) and data[mid, high) into scratch[low, high); ties take the left value.
    private fun mergeRuns(data: IntArray, scratch: IntArray, low: Int, mid: Int, high: Int) {
        var i = low
        var j = mid
        var k = low
        while (i < mid && j < high) scratch[k++] = if (data[i] <= data[j]) data[i++] else data[j++]
        while (i < mid) scratch[k++] = data[i++]
        while (j < high) scratch[k++] = data[j++]
    }
}
