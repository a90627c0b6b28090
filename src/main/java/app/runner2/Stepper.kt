package app.runner2

import java.util.UUID

/**
 * Sorts that move one step at a time over a random UUID's character codes.
 */
class Stepper {

    /**
     * Gnome sort: steps forward over pairs in order, and swaps and steps back over a pair out of
     * order.
     */
    fun step() {
        val values = randomValues()
        var pos = 0
        while (pos < values.size) {
            if (pos == 0 || values[pos - 1] <= values[pos]) {
                pos++
            } else {
                values[pos] = values[pos - 1].also { values[pos - 1] = values[pos] }
                pos--
            }
        }
    }

    /**
     * Insertion sort, one inserted value per step.
     */
    fun runStep() {
        val values = randomValues()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }

    /**
     * Gnome-sorts a sample and fails if any neighbouring pair is left out of order.
     */
    fun runCheck() {
        val values = randomValues()
        var pos = 1
        while (pos < values.size) {
            if (values[pos - 1] <= values[pos]) {
                pos++
            } else {
                values[pos] = values[pos - 1].also { values[pos - 1] = values[pos] }
                if (pos > 1) pos--
            }
        }
        for (i in 1 until values.size) {
            check(values[i - 1] <= values[i]) { "Out of order at index $i" }
        }
    }

    private fun randomValues(): IntArray =
        UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
}
