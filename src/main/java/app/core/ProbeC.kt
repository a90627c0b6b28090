/*
 * probe(), probeA() and probeC() each replace last, and verify() looks only at whichever ran most
 * recently. Before any probe, last is empty, so verify() counts nothing, and failures is never
 * reset.
 */
package app.core

import java.util.UUID
import passes.SortPasses

/**
 * Sorting probes that keep their last result: probe() quicksorts a fresh UUID's character codes,
 * probeA() sorts this class's name ascending, probeC() counting-sorts a UUID's hex digits, and
 * verify() counts the last results that are not ascending.
 */
class ProbeC {
    private var last = IntArray(0)
    private var failures = 0

    fun probe() {
        val values = SortPasses.randomCodes()
        // The bounds are inclusive, so 0 to size - 1 covers the whole array.
        SortPasses.quickSort(values, 0, values.size - 1)
        last = values
    }

    fun probeA() {
        val values = SortPasses.nameCodes(ProbeC::class.java, "PROBE_C")
        SortPasses.quickSort(values, 0, values.size - 1)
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
            // Writes each digit counts[digit] times in increasing order; with two 0s and one 3,
            // sorted starts 0, 0, 3.
            repeat(counts[digit]) { sorted[k++] = digit }
        }
        last = sorted
    }

    fun verify() {
        if ((1 until last.size).any { last[it - 1] > last[it] }) failures++
    }

}
