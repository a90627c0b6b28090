package app.sorting10

import java.util.UUID

/**
 * Sorts bytes: the canonical name's with an insertion sort, a random UUID string's with a
 * warm-up bubble sort.
 */
class ByteSortRunner {

    fun runCanonicalSort() {
        Signal.insertionSort((ByteSortRunner::class.java.canonicalName ?: "BYTE_RUNNER_FALLBACK").toByteArray())
    }

    fun warmUp() {
        val a = UUID.randomUUID().toString().toByteArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1 - i) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                }
            }
        }
    }
}
