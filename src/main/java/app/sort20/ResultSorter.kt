/*
 * Two independent sorts; neither keeps state between calls.
 */
package app.sort20

import java.util.UUID
import passes.SortPasses

/**
 * Sorts results: mergeSortInput merge-sorts the input values, the bytes of a random UUID string;
 * execute ranks five scored results, highest score first.
 */
class ResultSorter {
    fun mergeSortInput() {
        // toByteArray with no charset uses UTF-8 in Kotlin.
        SortPasses.mergeSort(UUID.randomUUID().toString().toByteArray().map { it.toInt() })
    }

    fun execute() {
        // Each result is a name with a score from the first byte of a random UUID's hex string.
        val results = "ALPHA_BRAVO_CHARLIE_DELTA_ECHO".split("_")
            .map { it to UUID.randomUUID().toString()[0].code }
            .toMutableList()
        for (i in 1 until results.size) {
            val key = results[i]
            var j = i - 1
            // The strict < orders scores from highest down and leaves equal scores in their
            // original order. A hex digit's code is 48 to 57 or 97 to 102, so ties are possible.
            while (j >= 0 && results[j].second < key.second) {
                results[j + 1] = results[j]
                j--
            }
            results[j + 1] = key
        }
    }
}
