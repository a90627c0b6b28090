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

    private fun swap(a: IntArray, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }

    // Inclusive bounds, last value of the range as pivot.
    private fun quickSort(a: IntArray, low: Int, high: Int) {
        if (low >= high) return
        val pivot = a[high]
        var i = low
        for (j in low until high) if (a[j] < pivot) swap(a, i++, j)
        swap(a, i, high)
        quickSort(a, low, i - 1)
        quickSort(a, i + 1, high)
    }

    private fun bubbleSort(a: IntArray) {
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1 - i) if (a[j] > a[j + 1]) swap(a, j, j + 1)
        }
    }

    fun bubbleSort() {
        bubbleSort(randomInts())
    }

    fun sortClassName() {
        val a = QuickSortRunner::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        quickSort(a, 0, a.size - 1)
    }

    fun sortCanonicalName() {
        val a = (QuickSortRunner::class.java.canonicalName ?: "QUICK_RUNNER_FALLBACK").toByteArray().map { it.toInt() }.toIntArray()
        quickSort(a, 0, a.size - 1)
    }

    /** Sorts one random array both ways and checks that the two results agree. */
    fun runSortChecks() {
        val quick = randomInts()
        val bubble = quick.copyOf()
        quickSort(quick, 0, quick.size - 1)
        bubbleSort(bubble)
        check(quick.contentEquals(bubble)) { "quicksort and bubble sort disagree" }
    }
}
