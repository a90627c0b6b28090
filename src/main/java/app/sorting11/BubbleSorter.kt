/*
 * Four variants of a bubble sort over the byte values of a fresh random UUID string, differing
 * only in which methods of MergeSorter, QuickSortHelper, MergeTask and StringSortHelper they call
 * after each comparison. Each run takes its array from a different companion factory, though all
 * four factories build it the same way. Helpers are new instances at every call, so the runs share
 * no state and can be called in any order.
 */
package app.sorting11

import java.util.UUID
import sorting10.MergeSorter
import sorting10.MergeTask
import sorting10.QuickSortHelper
import sorting10.StringSortHelper

class BubbleSorter {

    fun bubbleSortRun1() {
        val data = randomArray4()

        // This makes 35 passes of 35 comparisons over the 36 UUID bytes; the inner loop always
        // scans to the end without shrinking or stopping early.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    // tmp, the larger value now at j + 1, is compared with the index j, and only
                    // on that match do the three extra calls run.
                    if (tmp == j) {
                        MergeSorter().sort()
                        QuickSortHelper().runQuickSortDemo()
                        MergeTask().sortLists()
                    }

                    // This call sits outside the if, so it follows every swap.
                    StringSortHelper().sortStrings()
                } else {
                    MergeTask().sortLists()
                }
            }
        }
    }

    fun bubbleSortRun2() {
        val data = randomArray1()

        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    // swap
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    // The test is inverted compared with the other runs: the shorter call sequence
                    // runs when the value differs from the index.
                    if (tmp != j) {
                        StringSortHelper().also {
                            it.sortStrings()
                            it.bubbleSort()
                        }
                    } else {
                        StringSortHelper().also {
                            it.bubbleSort()
                            it.sortStrings()
                        }
                        MergeSorter().sort()
                        QuickSortHelper().also {
                            it.runBubbleSortDemo()
                            it.runQuickSortDemo()
                        }
                    }
                } else {
                    MergeTask().sortLists()
                    QuickSortHelper().runQuickSortDemo()
                }
            }
        }
    }

    fun bubbleSortRun3() {
        val data = randomArray2()

        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    // Both branches call StringSortHelper.bubbleSort and
                    // QuickSortHelper.runBubbleSortDemo. The match adds sortStrings, while the
                    // other case adds MergeSorter.sort and runMergeSortAltDemo.
                    if (tmp == j) {
                        StringSortHelper().also {
                            it.bubbleSort()
                            it.sortStrings()
                        }
                        QuickSortHelper().runBubbleSortDemo()
                    } else {
                        StringSortHelper().bubbleSort()
                        MergeSorter().sort()
                        QuickSortHelper().also {
                            it.runBubbleSortDemo()
                            it.runMergeSortAltDemo()
                        }
                    }
                } else {
                    QuickSortHelper().also {
                        it.runBubbleSortDemo()
                        it.runMergeSortDemo()
                    }
                    MergeSorter().sort()
                    StringSortHelper().bubbleSort()
                    MergeTask().sortLists()
                }
            }
        }
    }

    fun bubbleSortRun4() {
        val data = randomArray3()

        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    // Both branches call sortStrings and sortLists twice. The match adds
                    // bubbleSort and runMergeSortDemo, while the other case ends with
                    // MergeSorter.warmUp.
                    if (tmp == j) {
                        StringSortHelper().also {
                            it.sortStrings()
                            it.bubbleSort()
                        }
                        MergeTask().also {
                            it.sortLists()
                            it.sortLists()
                        }
                        QuickSortHelper().runMergeSortDemo()
                    } else {
                        StringSortHelper().sortStrings()
                        MergeTask().also {
                            it.sortLists()
                            it.sortLists()
                        }
                        MergeSorter().warmUp()
                    }
                } else {
                    // No swap happened because the pair is already ordered, so only helper calls
                    // run.
                    MergeTask().also {
                        it.sortLists()
                        it.sortLists()
                    }
                    QuickSortHelper().also {
                        it.runMergeSortAltDemo()
                        it.runBubbleSortDemo()
                    }
                    StringSortHelper().sortStrings()
                }
            }
        }
    }

    /**
     * The values are 45 for hyphens and the ASCII codes of lowercase hex digits, 48 to 57 and 97
     * to 102.
     */
    companion object {
        // Each returns the byte values of a fresh random UUID string.
        fun randomArray1(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        fun randomArray2(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        fun randomArray3(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        fun randomArray4(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
