/*
 * Bubble-sorts the bytes of a fresh UUID string with full passes, making a fixed set of Stirrer
 * calls after each comparison according to whether it swapped. The class keeps no state.
 */
package app.runner2

import app.stir.Stirrer
import java.util.UUID

class StirSorter {

    fun bubbleSort() {
        val values = randomValues()
        // 36 bytes give 35 × 35 = 1225 comparisons, and j + 1 stays in bounds.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the swapped value with its index, not with another value.
                    if (temp == j) {
                        val first = Stirrer()
                        first.stir()
                        first.whisk()
                        val second = Stirrer()
                        second.fold()
                        second.stir()
                        Stirrer().whisk()
                        val third = Stirrer()
                        third.whisk()
                        third.stir()
                    } else {
                        Stirrer().whisk()
                    }
                } else {
                    // With no swap, stir and whisk go to two separate new Stirrer instances.
                    Stirrer().stir()
                    Stirrer().whisk()
                }
            }
        }
    }

    companion object {
        /** Bytes of a random UUID string as ints. */
        fun randomValues(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}
