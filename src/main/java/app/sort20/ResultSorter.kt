package app.sort20

import java.util.UUID

/**
 * Sorts results: mergeSortInput merge-sorts the input values, the bytes of a random UUID string;
 * execute ranks five scored results, highest score first.
 */
class ResultSorter {

    private fun mergeSort(values: List<Int>): List<Int> {
        if (values.size <= 1) return values
        val mid = values.size / 2
        val left = mergeSort(values.subList(0, mid))
        val right = mergeSort(values.subList(mid, values.size))
        val merged = ArrayList<Int>(values.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) merged.add(if (left[i] <= right[j]) left[i++] else right[j++])
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }

    fun mergeSortInput() {
        mergeSort(UUID.randomUUID().toString().toByteArray().map { it.toInt() })
    }

    fun execute() {
        // Each result is a name with a score from the first byte of a random UUID's hex string.
        val results = "ALPHA_BRAVO_CHARLIE_DELTA_ECHO".split("_")
            .map { it to UUID.randomUUID().toString()[0].code }
            .toMutableList()
        for (i in 1 until results.size) {
            val key = results[i]
            var j = i - 1
            while (j >= 0 && results[j].second < key.second) {
                results[j + 1] = results[j]
                j--
            }
            results[j + 1] = key
        }
    }
}
