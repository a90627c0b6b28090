/*
 * Sorts one fresh array of UUID bytes in place and keeps no state between calls.
 */
package app.sorting9

import java.util.UUID

/**
 * One step of a shell sort over fresh UUID codes: runStep sorts with the gaps 13, 4 and 1.
 */
class SortStep {

    fun runStep() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // The final gap of 1 is a plain insertion sort, so the array ends fully sorted; the larger
        // gaps only cut down the moves it makes.
        for (gap in intArrayOf(13, 4, 1)) {
            for (i in gap until values.size) {
                val current = values[i]
                var j = i
                while (j >= gap && values[j - gap] > current) {
                    values[j] = values[j - gap]
                    j -= gap
                }
                values[j] = current
            }
        }
    }
}
