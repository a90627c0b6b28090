/*
 * Each method builds its own array through SortPasses, sorts it in place and drops it, so calls
 * share no state and can run in any order.
 */
package app.runner2

import passes.SortPasses

/**
 * Pass-based sorts: plain bubble passes, passes that alternate direction, and passes that
 * alternate between even and odd pairs.
 */
class PassSorter {

    /**
     * Bubble passes over a random UUID's character codes until a pass makes no swap.
     */
    fun sortPasses() {
        val values = randomValues()
        SortPasses.bubbleSortUntilSorted(values)
    }

    /**
     * Passes over the bytes of this class's name that go left to right and right to left in
     * turn, until one makes no swap.
     */
    fun sortAlternate() {
        // The class object and its name go to SortPasses.nameCodes; the codes it returns are
        // sorted once and not kept.
        SortPasses.shakerSort(SortPasses.nameCodes(PassSorter::class.java, PassSorter::class.java.name))
    }

    /**
     * Odd-even transposition sort of a random UUID's character codes: passes compare the pairs
     * starting at even indexes and at odd indexes in turn, until neither kind swaps.
     */
    fun runAlternate() {
        SortPasses.oddEvenSort(randomValues())
    }

    /**
     * A new sample on every call, so each sort gets its own values.
     */
    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
