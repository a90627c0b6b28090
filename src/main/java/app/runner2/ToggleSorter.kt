/*
 * Bubble-sorts the bytes of a fresh UUID string with full passes, toggling new Toggler instances
 * after each comparison. How many toggles run depends on which branch the comparison takes. The
 * class keeps no state.
 */
package app.runner2

import app.toggle.Toggler
import java.util.UUID

class ToggleSorter {

    fun bubbleSort() {
        val values = randomValues()
        // The loops run size - 1 times each, so a 36-byte array gives 1225 comparisons.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the swapped value with its index, not with another value.
                    if (temp == j) {
                        Toggler().toggle()
                        val toggler = Toggler()
                        toggler.toggle()
                        toggler.toggle()
                        val lastToggler = Toggler()
                        lastToggler.toggle()
                        lastToggler.toggle()
                    } else {
                        val toggler = Toggler()
                        toggler.toggle()
                        toggler.toggle()
                        Toggler().toggle()
                        val secondToggler = Toggler()
                        secondToggler.toggle()
                        secondToggler.toggle()
                        Toggler().toggle()
                    }
                } else {
                    Toggler().toggle()
                    val toggler = Toggler()
                    toggler.toggle()
                    toggler.toggle()
                    Toggler().toggle()
                }
            }
        }
    }

    /**
     * Each call builds a new array from a fresh UUID, with ints between 45 for '-' and 102 for
     * 'f'.
     */
    companion object {
        /** Bytes of a random UUID string as ints. */
        fun randomValues(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}
