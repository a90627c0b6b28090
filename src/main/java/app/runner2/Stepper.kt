/*
 * Each method draws a fresh sample and sorts it locally; nothing is kept between calls.
 */
package app.runner2

import passes.SortPasses

/**
 * Sorts that move one step at a time over a random UUID's character codes.
 */
class Stepper {

    /**
     * Gnome sort: steps forward over pairs in order, and swaps and steps back over a pair out of
     * order.
     */
    fun step() {
        val values = randomValues()
        var pos = 0
        while (pos < values.size) {
            // At pos 0 there is no left neighbour, so the walk can only move forward; it ends when
            // pos reaches size.
            if (pos == 0 || values[pos - 1] <= values[pos]) {
                pos++
            } else {
                values[pos] = values[pos - 1].also { values[pos - 1] = values[pos] }
                // Stepping back rechecks the moved value against its new left neighbour: [2, 1]
                // swaps to [1, 2] with pos at 0, then walks forward to 2 and stops.
                pos--
            }
        }
    }

    /**
     * Insertion sort, one inserted value per step.
     */
    fun runStep() {
        val values = randomValues()
        SortPasses.insertionSort(values)
    }

    /**
     * Gnome-sorts a sample and fails if any neighbouring pair is left out of order.
     */
    fun runCheck() {
        val values = randomValues()
        // Starts at 1 and never goes below 1, so every test has a left neighbour and no pos == 0
        // case is needed.
        var pos = 1
        while (pos < values.size) {
            if (values[pos - 1] <= values[pos]) {
                pos++
            } else {
                values[pos] = values[pos - 1].also { values[pos - 1] = values[pos] }
                // At pos 1 the swap leaves pos where it is, so the next loop compares slots 0 and
                // 1 again.
                if (pos > 1) pos--
            }
        }
        for (i in 1 until values.size) {
            check(values[i - 1] <= values[i]) { "Out of order at index $i" }
        }
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
