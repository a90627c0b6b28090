package app.sort13

import java.util.UUID

/**
 * Warm-up merge sorts of different sizes.
 */
class MergeSorter {

    /**
     * Merge sort of 0..35 already in order, the case with the fewest comparisons.
     */
    fun runWarmup() {
        mergeSort(IntArray(36) { it })
    }

    /**
     * Merge sort of the character codes of one random UUID.
     */
    fun warmUpSingle() {
        mergeSort(randomValues())
    }

    /**
     * Merge sort of the character codes of two random UUIDs together.
     */
    fun warmUpDouble() {
        mergeSort(randomValues() + randomValues())
    }

    private fun mergeSort(values: IntArray) {
        var source = values
        var buffer = IntArray(values.size)
        var width = 1
        while (width < values.size) {
            var lo = 0
            while (lo < values.size) {
                val mid = minOf(lo + width, values.size)
                val hi = minOf(lo + 2 * width, values.size)
                var i = lo
                var j = mid
                var k = lo
                while (i < mid && j < hi) buffer[k++] = if (source[i] <= source[j]) source[i++] else source[j++]
                while (i < mid) buffer[k++] = source[i++]
                while (j < hi) buffer[k++] = source[j++]
                lo = hi
            }
            val merged = buffer
            buffer = source
            source = merged
            width *= 2
        }
        if (source !== values) source.copyInto(values)
    }

    private fun randomValues(): IntArray =
        UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
}
