/*
 * Calls fixed sequences of methods on new ByteSorter, StringMerger, SortDriver and
 * ComparisonCounter instances. runTasks makes these calls once; bubbleSortRandom makes them at
 * every comparison of a bubble sort over a UUID-derived array. Which calls a comparison makes
 * depends on whether a swap happened and on how the moved value compares with the index.
 */
package app.sort10

import app.merging.StringMerger
import app.sorting13.ByteSorter
import java.util.UUID
import sorting5.ComparisonCounter
import sorting5.SortDriver

class TaskRunner {

    companion object RandomIntPair {
        /**
         * Returns the 36 ASCII codes of a new random UUID's text form.
         */
        fun randomIntArrayA(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()

            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Makes the four calls once each, in this fixed order, each on a new instance.
     */
    fun runTasks() {
        ByteSorter().runChecks()

        StringMerger().sortFirst()

        SortDriver().verifyMergeSort()

        ComparisonCounter().count()
    }

    fun bubbleSortRandom() {
        val array = randomIntArrayA()
        // Runs 35 passes of 35 comparisons over the 36 entries, with no early exit.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp
                    // Compares the larger value just moved to j + 1 with the index j.
                    if (tmp == j) {
                        ComparisonCounter().apply {
                            reset()
                            count()
                        }
                    } else {
                        SortDriver().runBubbleChecks()

                        StringMerger().apply {
                            sortFirst()
                            sortSecond()
                        }

                        ComparisonCounter().apply {
                            count()
                            reset()
                        }
                    }
                } else {
                    StringMerger().apply {
                        sortSecond()
                        sortFirst()
                    }

                    ByteSorter().runChecks()
                    ComparisonCounter().reset()

                    SortDriver().apply {
                        bubbleSortRandom()
                        verifyMergeSort()
                    }
                }
            }
        }
    }
}
