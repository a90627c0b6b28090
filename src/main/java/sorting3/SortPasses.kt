/*
 * Bubble sorts one fixed set of codes in place, one pass per call, so each pass builds on the
 * swaps of the passes before it.
 */
package sorting3

import java.util.UUID

/**
 * The passes of a bubble sort over the bytes of a random UUID, run one at a time on the same
 * data.
 */
class SortPasses {

    private val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    private fun pass(index: Int) {
        // Each earlier pass has fixed one more largest value at the end, so pass(index) stops that
        // many positions short. With 36 values, pass(1) compares pairs only up to indexes 33 and
        // 34.
        for (j in 0 until values.size - 1 - index) {
            if (values[j] > values[j + 1]) {
                val temp = values[j]
                values[j] = values[j + 1]
                values[j + 1] = temp
            }
        }
    }

    /**
     * Moves the largest byte to the end.
     */
    fun firstPass() {
        pass(0)
    }

    /**
     * Runs the first pass (again, if it has run: that changes nothing) and then the second, which
     * moves the second largest byte next to the largest.
     */
    fun secondPass() {
        pass(0)
        pass(1)
    }
}
