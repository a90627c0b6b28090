/*
 * Runs two full-pass bubble sorts over bytes of fresh UUID strings, making Spinner, Pulser and
 * Cycler calls after every comparison. sortWithSpin reads moreRandomValues and sortWithCycle reads
 * randomValues. Otherwise the two sorts differ only in which calls each branch makes. pulseOnce is
 * a standalone two-call sequence. No state is shared between methods.
 */
package app.runner2

import app.pulse.Pulser
import app.spin.Spinner
import java.util.UUID

class SpinSorter {

    fun sortWithSpin() {
        val values = moreRandomValues()
        // Both loops run size - 1 times with no early exit, so 36 bytes give 1225 comparisons. j +
        // 1 is at most size - 1.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the swapped value with its index, not with another value.
                    if (temp == j) {
                        Spinner().spin()
                    } else {
                        Spinner().spin()
                        Pulser().rest()
                        Cycler().finish()
                    }
                } else {
                    // With no swap, the calls run on fresh instances, with advance before finish
                    // on one Cycler and spinDown before spinUp on one Spinner.
                    Pulser().rest()
                    val cycler = Cycler()
                    cycler.advance()
                    cycler.finish()
                    val spinner = Spinner()
                    spinner.spinDown()
                    spinner.spinUp()
                }
            }
        }
    }

    fun pulseOnce() {
        Cycler().start()
        Pulser().pulse()
    }

    fun sortWithCycle() {
        val values = randomValues()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the swapped value with its index, not with another value.
                    if (temp == j) {
                        val cycler = Cycler()
                        cycler.start()
                        cycler.advance()
                        Spinner().spinUp()
                        Pulser().pulse()
                    } else {
                        val spinner = Spinner()
                        spinner.spinDown()
                        spinner.spin()
                    }
                } else {
                    Spinner().spinUp()
                    val cycler = Cycler()
                    cycler.start()
                    cycler.finish()
                }
            }
        }
    }

    /**
     * Both functions build a new array from a fresh UUID on each call, with ints between 45 for
     * '-' and 102 for 'f'.
     */
    companion object {
        /** Bytes of a random UUID string as ints. */
        fun randomValues(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

        /** Bytes of a random UUID string as ints. */
        fun moreRandomValues(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}
