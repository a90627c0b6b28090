/*
 * Sorts fresh codes with one gap-4 insertion pass and drops the result.
 */
package sorting7

import java.util.UUID

/**
 * One shell sort step: a gap-4 insertion sort over the bytes of a random UUID.
 */
class StepHelper {

    fun step() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        val gap = 4
        for (i in gap until values.size) {
            val key = values[i]
            var j = i
            // Only values 4 apart are compared, so index 9 moves through 5 and 1. Each of the four
            // interleaved chains ends sorted, but the whole array does not.
            while (j >= gap && values[j - gap] > key) {
                values[j] = values[j - gap]
                j -= gap
            }
            values[j] = key
        }
    }
}
