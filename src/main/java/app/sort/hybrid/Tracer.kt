/*
 * Every step() adds one entry to shiftsPerStep, which only grows.
 */
package app.sort.hybrid

import passes.SortPasses

/**
 * Insertion sorts of random UUID character codes that keep a trace: the number of shifts each
 * sort needed.
 */
class Tracer {
    private val shiftsPerStep = mutableListOf<Int>()

    fun step() {
        val values = SortPasses.randomCodes()
        // Stores the Int that SortPasses.insertionSort returns for this sample as the step's
        // entry.
        shiftsPerStep.add(SortPasses.insertionSort(values))
    }
}
