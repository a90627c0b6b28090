/*
 * Runs two bubble sorts over the byte values of a fresh random UUID string. At every adjacent
 * comparison it calls into other sorter and printer classes, choosing the calls by whether a swap
 * happened and whether the swapped value equals the index. Each method builds its own array from
 * the companion object and creates new helper instances per call, so the two methods share no
 * state.
 */
package app.sort.alpha

import app.mergesort4.ResultPrinter
import app.sort10.StringMergeSorter
import app.sorter.HybridSortDemo
import app.sorter.SortChecker
import java.util.UUID

class BubbleDemo {

    fun bubbleSortShuffled() {
        val data = randomArray2()
        // A UUID string has 36 characters, so the outer loop makes 35 passes of 35 comparisons
        // each, with no early exit, and the branch below runs 1225 times.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]; data[j] = data[j + 1]; data[j + 1] = tmp

                    // tmp holds the larger value of the pair, now at j + 1, and is compared
                    // against the index j rather than another element.
                    if (tmp == j) {
                        SortChecker().runSortProbe()
                    } else {
                        SortChecker().runQuickSort()
                    }
                } else {
                    ResultPrinter().printLine()
                    StringMergeSorter().sortStrings()
                }
            }
        }
    }

    /**
     * Uses the same pass structure as bubbleSortShuffled and differs only in the calls made from
     * each branch.
     */
    fun bubbleSortRandom() {
        val data = randomArray()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]; data[j] = data[j + 1]; data[j + 1] = tmp

                    if (tmp == j) {
                        HybridSortDemo().sortOrderThree()
                        ResultPrinter().printTable()
                    } else {
                        HybridSortDemo().also {
                            it.compareThreeWays()
                            it.sortOrderOne()
                        }
                        StringMergeSorter().sortStrings()
                        SortChecker().runQuickSortAlt()
                        ResultPrinter().printSummary()
                    }
                } else {
                    StringMergeSorter().sortStrings()
                    HybridSortDemo().compareThreeWays()
                    ResultPrinter().also {
                        it.printSummary()
                        it.printLine()
                    }
                }
            }
        }
    }

    companion object {
        // Byte values of a random UUID string.
        fun randomArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun randomArray2(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
