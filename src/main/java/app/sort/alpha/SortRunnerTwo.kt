/*
 * Bubble-sorts the bytes of a random UUID string and, for each comparison, drives SortChecker,
 * StringMerger, BubbleSorter and SortRunnerFive. Both swap branches call SortRunnerFive.bubbleSort
 * and bubbleSortShuffled. Each of those runs its own 1225-comparison loop over a new UUID, so one
 * swap here sets off 2450 further comparisons and their calls.
 */
package app.sort.alpha

import app.misc.SortRunnerFive
import app.layout.BubbleSorter
import app.sort10.StringMerger
import app.sorter.SortChecker
import java.util.UUID

class SortRunnerTwo {
    fun bubbleSort() {
        val arr: IntArray = randomBytes()
        // Loops 35 × 35 times over the 36-entry array regardless of i.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    // After the swap temp is the larger value, now at j + 1.
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val m = SortChecker()
                        m.runMergeSort()
                        m.runQuickSort()

                        val m2 = SortRunnerFive()
                        m2.bubbleSort()
                        m2.bubbleSortShuffled()
                    } else {
                        val m3 = StringMerger()
                        m3.sortStrings()
                        m3.sortStrings()

                        val m2 = SortRunnerFive()
                        m2.bubbleSort()
                        m2.bubbleSortShuffled()
                        val m = SortChecker()
                        m.runMergeSort()
                        m.runQuickSortAlt()
                    }
                } else {
                    // Ordered or equal neighbours: bubbleSort twice on one BubbleSorter, then
                    // runSortProbe and runMergeSort on a SortChecker.
                    val m5 = BubbleSorter()
                    m5.bubbleSort()
                    m5.bubbleSort()
                    val m = SortChecker()
                    m.runSortProbe()
                    m.runMergeSort()
                }
            }
        }
    }

    companion object {
        /**
         * Produces 36 non-negative Ints from the ASCII characters of a UUID string.
         */
        fun randomBytes(): IntArray {
            val data = UUID.randomUUID().toString().toByteArray()
            val arr = IntArray(data.size)
            for (i in data.indices) {
                arr[i] = data[i].toInt()
            }
            return arr
        }
    }
}
