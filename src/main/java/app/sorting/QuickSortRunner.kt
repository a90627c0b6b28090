package app.sorting

import java.util.UUID

/**
 * Quicksorts the bytes of its class name (binary and canonical), bubble-sorts random bytes, and
 * runs sort checks on both.
 */
class QuickSortRunner {
    companion object {
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        bubbleSortInts(randomInts())
    }

    fun sortClassName() {
        val a = QuickSortRunner::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        quickSortInts(a, 0, a.size - 1)
    }

    fun sortCanonicalName() {
        val a = (QuickSortRunner::class.java.canonicalName ?: "QUICK_RUNNER_FALLBACK").toByteArray().map { it.toInt() }.toIntArray()
        quickSortInts(a, 0, a.size - 1)
    }

    /** Sorts one random array both ways and checks that the two results agree. */
    fun runSortChecks() {
        val quick = randomInts()
        val bubble = quick.copyOf()
        quickSortInts(quick, 0, quick.size - 1)
        bubbleSortInts(bubble)
        check(quick.contentEquals(bubble)) { "quicksort and bubble sort disagree" }
    }
}
