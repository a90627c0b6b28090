/*
 * Bubble-sorts a fresh array of UUID character codes in place and makes FlowProbe calls at each
 * comparison; whether a swap happened decides how many.
 */
package app.sorting16

import app.sort.hybrid.FlowProbe
import java.util.UUID

class BubbleSorter {

    companion object RandomIntSource {
        /**
         * A UUID string has 36 ASCII characters, so this yields 36 codes, each 45 (hyphen), 48 to
         * 57, or 97 to 102.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun traceFlow() {
        FlowProbe().apply { run(); run() }
        FlowProbe().run()
        FlowProbe().run()
    }

    fun bubbleSort() {
        val numbers = randomIntArray()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp
                    // tmp is the larger value, now at j+1; a swap at j = 5 moving 100 compares 100
                    // with 5 and takes the else branch.
                    if (tmp == j) {
                        FlowProbe().apply { run(); run() }
                        FlowProbe().apply { run(); run() }
                        FlowProbe().apply { run(); run() }
                    } else {
                        FlowProbe().run()
                    }
                } else {
                    FlowProbe().run()
                    FlowProbe().run()
                    FlowProbe().apply { run(); run() }
                    FlowProbe().run()
                }
            }
        }
    }
}
