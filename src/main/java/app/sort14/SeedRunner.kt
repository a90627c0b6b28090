package app.sort14

import java.util.Random
import java.util.UUID

/**
 * Sorts seeded data: number sequences from seeds taken from a random UUID, the UUID's hex groups,
 * and the bytes of this class's name.
 */
class SeedRunner {

    /**
     * Takes the two 64-bit halves of a random UUID as seeds; for each, draws 36 numbers below
     * 100 and insertion-sorts them.
     */
    fun runSeeds() {
        val uuid = UUID.randomUUID()
        for (seed in longArrayOf(uuid.mostSignificantBits, uuid.leastSignificantBits)) {
            val random = Random(seed)
            val values = IntArray(36) { random.nextInt(100) }
            for (i in 1 until values.size) {
                val key = values[i]
                var j = i - 1
                while (j >= 0 && values[j] > key) {
                    values[j + 1] = values[j]
                    j--
                }
                values[j + 1] = key
            }
        }
    }

    /**
     * Top-down merge sort of the five hex groups of a random UUID.
     */
    fun mergeSortInput() {
        mergeSort(UUID.randomUUID().toString().split("-"))
    }

    /**
     * Quicksort of the bytes of this class's name.
     */
    fun sortClassNameBytes() {
        val bytes = (SeedRunner::class.java.canonicalName ?: SeedRunner::class.java.name)
            .toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
    }

    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val left = mergeSort(words.subList(0, words.size / 2))
        val right = mergeSort(words.subList(words.size / 2, words.size))
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            merged.add(if (left[i] <= right[j]) left[i++] else right[j++])
        }
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }

    private fun quickSort(values: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                values[i] = values[j].also { values[j] = values[i] }
                i++
            }
        }
        values[high] = values[i]
        values[i] = pivot
        quickSort(values, low, i - 1)
        quickSort(values, i + 1, high)
    }
}
