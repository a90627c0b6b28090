/*
 * Bubble-sorts a fresh array of UUID character codes and calls other sorting helpers after every
 * comparison. verify instead sorts its array with SortPasses and checks that the result is
 * ascending. Each call builds its own array, so the only state kept between calls is the
 * failedChecks tally.
 */
package app.merge4

import app.bubblesort.StringSorter
import app.sort11.SortPrimer
import app.sort13.BubbleRunner
import java.util.UUID
import passes.SortPasses

class BubbleSorter {
    private var failedChecks = 0

    fun bubbleSort() {
        val array = randomIntArray()
        // There is no early exit, so 36 codes take 35 passes of 35 comparisons each, 1225 in all,
        // even once the array is sorted.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp

                    // temp now holds the larger value, which has just moved to j + 1, and it is
                    // matched against the index j itself.
                    when (temp) {
                        j -> {
                            with(SortPrimer()) {
                                prime()
                                flush()
                            }
                            with(BubbleRunner()) {
                                runStepsReversed()
                                runSteps()
                            }
                            with(StringSorter()) {
                                sortSample()
                                sortSample()
                            }
                            SortPrimer().flush()
                        }
                        else -> {
                            StringSorter().sortSample()
                            BubbleRunner().runSteps()
                        }
                    }
                } else {
                    with(StringSorter()) {
                        sortSample()
                        sortSample()
                    }
                    BubbleRunner().bubbleSort()
                    SortPrimer().prime()
                    BubbleRunner().runSteps()
                }
            }
        }
    }

    fun execute() {
        BubbleRunner().runSteps()
    }

    /**
     * Bubble-sorts a fresh UUID's codes and counts the result when it is not ascending.
     */
    fun verify() {
        val array = randomIntArray()
        SortPasses.bubbleSort(array, false)
        // any stops at the first pair that is out of order; an array shorter than two gives an
        // empty range and is not counted.
        if ((1 until array.size).any { array[it - 1] > array[it] }) failedChecks++
    }

    companion object {
        /**
         * UUID strings are always 36 ASCII characters, so this yields 36 codes: 45 for a hyphen,
         * 48–57 for digits and 97–102 for the lowercase hex letters.
         */
        fun randomIntArray() = UUID.randomUUID().toString()
            .toByteArray()
            .asIterable()
            .map { it.toInt() }
            .toIntArray()
    }
}
