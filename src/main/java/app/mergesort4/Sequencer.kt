/*
 * Keeps one array of random character codes between calls and bubble-sorts it in place, so each
 * pass method works on whatever state earlier calls left. runOnce() replaces the array first and
 * then sorts it fully.
 */
package app.mergesort4

import passes.SortPasses

/**
 * Sorts one UUID's character codes in bubble passes: runPass() makes one pass, runTwice() two,
 * runRepeat() passes until one makes no swap, and runOnce() a full sort of a fresh UUID.
 */
class Sequencer {
    private var values = uuidCodes()

    fun runPass() {
        pass()
    }

    fun runTwice() {
        pass()
        pass()
    }

    fun runRepeat() {
        // Each pass moves the largest unsorted value into place; a pass without swaps ends it.
        do {
            val swapped = pass()
        } while (swapped)
    }

    fun runOnce() {
        values = uuidCodes()
        runRepeat()
    }

    private fun pass(): Boolean {
        var swapped = false
        // Stops at size - 2 so j + 1 stays in bounds; an empty or one-value array makes no
        // comparison and reports no swap.
        for (j in 0 until values.size - 1) {
            if (values[j] > values[j + 1]) {
                SortPasses.swap(values, j, j + 1)
                swapped = true
            }
        }
        return swapped
    }

    private fun uuidCodes() = SortPasses.randomCodes()
}
