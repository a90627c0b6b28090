package app.merge

import passes.SortPasses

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
                SortPasses.mergeRuns(values, next, start, middle, end)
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
        SortPasses.mergeRuns(joined, result, 0, middle, joined.size)
        return result
    }

    private fun uuidCodes() = SortPasses.randomCodes()
}
