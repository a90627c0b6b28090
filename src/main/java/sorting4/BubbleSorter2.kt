package sorting4

import sort9.SortStepG
import sort9.SortStepL
import java.util.UUID

/**
 * Bubble sort over the byte values of a random UUID
 */
class BubbleSorter2 {
    companion object RandomArrays {
        /**
         * Returns an array of byte values for a random UUID
         */
        fun randomArray(): IntArray = UUID.randomUUID().toString().toByteArray().map {
            it.toInt()
        }.toIntArray()
    }

    /**
     * Sorts random integers from a random UUID string
     */
    fun sortRandom() {
        // The array always has 36 entries, one per character of a UUID string.
        val array = randomArray()
        val lastIndex = array.size - 1
        // There are 35 passes of 35 comparisons each. The inner lastIndex shadows the outer one
        // with the same value.
        for (i in 0..<lastIndex) {
            val lastIndex = array.size - 1
            for (j in 0..<lastIndex) {
                if (array[j] > array[j + 1]) {
                    val t = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = t

                    if (t != j) {
                        SortStepG().noOpAlt()
                    } else {
                        SortStepL().sortClassNameBytes()
                    }
                } else {
                    SortStepL().sortClassNameBytes()
                }
            }
        }
    }
}
