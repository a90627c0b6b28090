/*
 * State is original (the last values drawn), values (the working copy) and next (how many leading
 * slots hold their final value); begin() and reset() set next back to 0, and advance() raises it
 * one at a time up to size - 1.
 */
package app.runner2

import passes.SortPasses

/**
 * Selection sort of the character codes of a random UUID, run step by step: begin() starts over
 * from the unsorted values, advance() puts the smallest remaining value in the next slot, end()
 * does the remaining steps, reset() draws new values.
 */
class Runner {
    private var original = randomValues()
    /**
     * A copy, so advance() never changes original and begin() can replay the same run.
     */
    private var values = original.copyOf()
    private var next = 0

    fun begin() {
        values = original.copyOf()
        next = 0
    }

    fun advance() {
        // With n values, n - 1 steps finish the sort, since the last value is then the largest;
        // further calls, and end() on a finished sort, do nothing.
        if (next >= values.size - 1) return
        var min = next
        for (j in next + 1 until values.size) {
            if (values[j] < values[min]) min = j
        }
        // When min equals next this swaps a slot with itself and leaves the array as it was.
        SortPasses.swap(values, next, min)
        next++
    }

    fun end() {
        while (next < values.size - 1) advance()
    }

    fun reset() {
        original = randomValues()
        begin()
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
