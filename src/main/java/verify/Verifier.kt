/*
 * Sorts a copy of each input list with the shared insertion sort, then checks its order and
 * element counts against the untouched input. Any mismatch throws IllegalStateException.
 */
package verify

import java.util.UUID
import passes.SortPasses

/**
 * Sorts its own data and verifies the result: ascending order and the same elements as the input.
 */
class Verifier {

    /**
     * Sorts the bytes of a random UUID and verifies the result.
     */
    fun verify() {
        verifySorted(UUID.randomUUID().toString().toByteArray().map { it.toInt() })
    }

    /**
     * Verifies the UUID bytes, this class's name bytes and the lengths of its name's parts.
     */
    fun verifyAll() {
        verify()
        val name = Verifier::class.java.name
        verifySorted(name.toByteArray().map { it.toInt() })
        // The name splits at its dot into "verify" and "Verifier", so this checks [6, 8].
        verifySorted(name.split(".").map { it.length })
    }

    private fun verifySorted(input: List<Int>) {
        // toIntArray copies, so the input keeps its order for the count comparison below.
        val sorted = input.toIntArray().also { SortPasses.insertionSort(it) }.toList()
        for (i in 1 until sorted.size) {
            check(sorted[i - 1] <= sorted[i]) { "not ascending at $i: $sorted" }
        }
        check(sorted.groupingBy { it }.eachCount() == input.groupingBy { it }.eachCount()) {
            "sorted values differ from the input"
        }
    }
}
