package app.merge

import java.util.UUID

/**
 * Conducts merge sorts of a fresh UUID's character codes: run() splits top-down, runAlt() merges
 * bottom-up in runs of doubling width.
 */
class Conductor {

    fun run() {
        mergeSort(uuidCodes())
    }

    fun runAlt() {
        var values = uuidCodes()
        var width = 1
        while (width < values.size) {
            val next = IntArray(values.size)
            var start = 0
            while (start < values.size) {
                val middle = minOf(start + width, values.size)
                val end = minOf(start + 2 * width, values.size)
                merge(values, start, middle, end, next)
                start += 2 * width
            }
            values = next
            width *= 2
        }
    }

    private fun mergeSort(values: IntArray): IntArray {
        if (values.size <= 1) return values
        val middle = values.size / 2
        val joined = mergeSort(values.copyOfRange(0, middle)) + mergeSort(values.copyOfRange(middle, values.size))
        val result = IntArray(values.size)
        merge(joined, 0, middle, joined.size, result)
        return result
    }

    /**
     * Merges the sorted ranges [start, middle) and [middle, end) of source into target.
     */
    private fun merge(source: IntArray, start: Int, middle: Int, end: Int, target: IntArray) {
        var i = start
        var j = middle
        var k = start
        while (i < middle && j < end) {
            target[k++] = if (source[i] <= source[j]) source[i++] else source[j++]
        }
        while (i < middle) target[k++] = source[i++]
        while (j < end) target[k++] = source[j++]
    }

    private fun uuidCodes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
}
