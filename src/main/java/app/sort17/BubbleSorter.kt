/*
 * Bubble-sorts random data in two ways: the byte codes of a random UUID string, with calls to
 * helper classes after each comparison, and the hyphen-separated records of another UUID. Both
 * sorts work on local lists and return nothing, so the helper calls made while sorting are their
 * only outward effect.
 */
package app.sort17

import app.core.FlushingBubbleSorter
import app.sort3.MergeQuickSort
import java.util.UUID
import sorting7.ProbeTrace

class BubbleSorter {
    companion object {
        /**
         * Converts the 36-character text form of a random UUID to its UTF-8 byte values, one int
         * per character, so the array always has 36 entries.
         */
        fun randomInts(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }
    }

    fun sortBytes() {
        val arr: IntArray = randomInts()
        val n = arr.size
        for (i in 0..<n - 1) {
            // The inner range does not shrink with i, so 36 entries give 35 passes of 35
            // comparisons, 1225 in all, and helper calls follow each one.
            for (j in 0..<n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j+1] and arr[j]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // compares the swapped value with its index
                    when (temp) {
                        j -> {
                            FlushingBubbleSorter().bubbleSort()
                        }

                        else -> {
                            MergeQuickSort().sortAndMerge()
                            ProbeTrace().probe()
                        }
                    }
                } else {
                    MergeQuickSort().apply {
                        bubbleSortChecked()
                        runSecondCheckAlt()
                    }
                    FlushingBubbleSorter().bubbleSort()
                    ProbeTrace().apply {
                        probe()
                        probe()
                    }
                    MergeQuickSort().apply {
                        sortAndMerge()
                        runSecondCheckAlt()
                    }
                }
            }
        }
    }

    /**
     * Splits a random UUID string into its five hyphen-separated records and bubble-sorts them,
     * shortest first and alphabetically among records of the same length.
     */
    fun sortRecords() {
        val records = UUID.randomUUID().toString().split("-").toMutableList()
        // Each pass moves the largest remaining record to the end, so the inner bound drops by i;
        // five records take four passes of 4, 3, 2 and 1 comparisons.
        for (i in 0 until records.size - 1) {
            for (j in 0 until records.size - 1 - i) {
                val a = records[j]
                val b = records[j + 1]
                if (a.length > b.length || (a.length == b.length && a > b)) {
                    records[j] = b
                    records[j + 1] = a
                }
            }
        }
    }
}
