package app.core

import java.util.UUID

/**
 * Sorting probes that keep their last result: probe() quicksorts a fresh UUID's character codes,
 * probeA() sorts this class's name ascending, probeC() counting-sorts a UUID's hex digits, and
 * verify() counts the last results that are not ascending.
 */
class ProbeC {
    private var last = IntArray(0)
    private var failures = 0

    fun probe() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        quickSort(values, 0, values.size - 1)
        last = values
    }

    fun probeA() {
        val values = (ProbeC::class.java.canonicalName ?: "PROBE_C").toByteArray().map { it.toInt() }.toIntArray()
        quickSort(values, 0, values.size - 1)
        last = values
    }

    /**
     * The 32 hex digits of a UUID (hyphens dropped) as values 0..15, counting-sorted.
     */
    fun probeC() {
        val digits = UUID.randomUUID().toString().filter { it != '-' }.map { it.digitToInt(16) }
        val counts = IntArray(16)
        digits.forEach { counts[it]++ }
        val sorted = IntArray(digits.size)
        var k = 0
        for (digit in counts.indices) {
            repeat(counts[digit]) { sorted[k++] = digit }
        }
        last = sorted
    }

    fun verify() {
        if ((1 until last.size).any { last[it - 1] > last[it] }) failures++
    }

    /**
     * Lomuto partition around the last value of each range.
     */
    private fun quickSort(values: IntArray, low: Int, high: Int) {
        if (low >= high) return
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                val temp = values[i]
                values[i] = values[j]
                values[j] = temp
                i++
            }
        }
        values[high] = values[i]
        values[i] = pivot
        quickSort(values, low, i - 1)
        quickSort(values, i + 1, high)
    }
}
