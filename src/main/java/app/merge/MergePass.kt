package app.merge

import java.util.UUID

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
            var i = start
            var j = middle
            var k = start
            while (i < middle && j < end) {
                next[k++] = if (values[i] <= values[j]) values[i++] else values[j++]
            }
            while (i < middle) next[k++] = values[i++]
            while (j < end) next[k++] = values[j++]
            start += 2 * width
        }
        values = next
        width *= 2
    }

    private fun uuidCodes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
}
