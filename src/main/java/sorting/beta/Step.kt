/*
 * Runs a single transposition round on an array built inside run and then dropped. One call leaves
 * the values sorted only if one round was all they needed.
 */
package sorting.beta

import java.util.UUID

/**
 * One odd-even transposition round over the bytes of a random UUID: the odd pairs, then the even
 * pairs, are put in order.
 */
class Step {

    fun run() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // start 1 compares pairs (1,2), (3,4) and so on, then start 0 compares (0,1), (2,3) and so
        // on. Each pair is swapped only when it is descending.
        for (start in 1 downTo 0) {
            var j = start
            while (j + 1 < values.size) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                }
                j += 2
            }
        }
    }
}
