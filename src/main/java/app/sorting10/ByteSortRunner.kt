/*
 * Two independent calls: runCanonicalSort sorts this class's canonical name bytes in place with
 * Signal.insertionSort, and warmUp passes random codes to SortPasses.bubbleSort.
 */
package app.sorting10

import passes.SortPasses

/**
 * Sorts bytes: the canonical name's with an insertion sort, a random UUID string's with a
 * warm-up bubble sort.
 */
class ByteSortRunner {

    fun runCanonicalSort() {
        Signal.insertionSort((ByteSortRunner::class.java.canonicalName ?: "BYTE_RUNNER_FALLBACK").toByteArray())
    }

    fun warmUp() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }
}
