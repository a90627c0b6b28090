package app.merge

import passes.SortPasses

/**
 * Bottom-up merge sort of one UUID's character codes, one pass per runPass(): each pass merges
 * neighbouring sorted runs and doubles the run width. reset() starts again from a fresh UUID.
 */
class MergePass {
    private var values = uuidCodes()
    private var width = 1

    fun reset() {
        values = uuidCodes()
        width = 1
    }

    fun runPass() {
        if (width >= values.size) return
        val next = IntArray(values.size)
        var start = 0
        while (start < values.size) {
            val middle = minOf(start + width, values.size)
            val end = minOf(start + 2 * width, values.size)
            SortPasses.mergeRuns(values, next, start, middle, end)
            start += 2 * width
        }
        width *= 2
    }

    private fun uuidCodes() = SortPasses.randomCodes()
}
