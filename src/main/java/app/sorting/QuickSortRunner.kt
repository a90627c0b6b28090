/*
 * Builds int arrays from random UUID bytes or from this class's name and passes them to
 * SortPasses. runSortChecks sorts one random array two ways and compares the two results. Each
 * call builds its own arrays, so the calls are independent.
 */
package app.sorting

import java.util.UUID
import passes.SortPasses

/**
 * Quicksorts the bytes of its class name (binary and canonical), bubble-sorts random bytes, and
 * runs sort checks on both.
 */
class QuickSortRunner {
    companion object {
        /**
         * Kotlin's toByteArray encodes as UTF-8, so the 36-character UUID string gives 36 ints.
         */
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        SortPasses.bubbleSort(randomInts(), false)
    }

    fun sortClassName() {
        val a = SortPasses.codesOf(QuickSortRunner::class.java.name)
        SortPasses.quickSort(a, 0, a.size - 1)
    }

    fun sortCanonicalName() {
        val a = SortPasses.nameCodes(QuickSortRunner::class.java, "QUICK_RUNNER_FALLBACK")
        SortPasses.quickSort(a, 0, a.size - 1)
    }

    /** Sorts one random array both ways and checks that the two results agree. */
    fun runSortChecks() {
        val quick = randomInts()
        // copyOf gives an independent array, so both sorts start from the same values.
        val bubble = quick.copyOf()
        SortPasses.quickSort(quick, 0, quick.size - 1)
        SortPasses.bubbleSort(bubble, false)
        check(quick.contentEquals(bubble)) { "quicksort and bubble sort disagree" }
    }
}
