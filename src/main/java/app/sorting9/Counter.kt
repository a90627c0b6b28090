/*
 * increment adds the shared bubble sort's return value to a running count, and start then stop add
 * the time between them to elapsedNanos.
 */
package app.sorting9

import passes.SortPasses

/**
 * Counts the swaps a bubble sort of fresh UUID codes needs. record keeps each count in a sorted
 * history, report sums it up, and start and stop time the work in between.
 */
class Counter {
    private var count = 0
    private val history = mutableListOf<Int>()
    private var startedAt = 0L
    private var elapsedNanos = 0L
    private var lastReport = ""

    fun increment() {
        count += SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }

    fun record() {
        // Inserted at its sorted place, so the history stays ascending.
        var index = history.binarySearch(count)
        // A miss returns -(insertion point) - 1, so -3 becomes index 2; a duplicate is placed next
        // to its equal.
        if (index < 0) index = -index - 1
        history.add(index, count)
    }

    fun report() {
        // For an even size this takes the upper middle: four records give index 2.
        val median = if (history.isEmpty()) count else history[history.size / 2]
        lastReport = "count=$count records=${history.size} median=$median nanos=$elapsedNanos"
    }

    fun reset() {
        count = 0
        history.clear()
        elapsedNanos = 0L
    }

    fun start() {
        startedAt = System.nanoTime()
    }

    fun stop() {
        // A stop without a start adds nothing, and zeroing startedAt keeps a second stop from
        // counting the same span twice.
        if (startedAt != 0L) {
            elapsedNanos += System.nanoTime() - startedAt
            startedAt = 0L
        }
    }
}
