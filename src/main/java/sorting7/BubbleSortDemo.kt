/*
 * Bubble-sorts the byte values of a random UUID string. At every adjacent comparison it calls into
 * SortDemo or MergeProbeDemo, depending on whether a swap happened and on the swapped value.
 */
package sorting7

import app.sort2.SortDemo
import app.sorting8.MergeProbeDemo
import java.util.UUID

class BubbleSortDemo {
    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray {
            // A UUID string is 36 ASCII characters, so the array always has 36 entries.
            val v = UUID.randomUUID().toString()

            return v.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val source = randomIntArray()

        for (i in 0 until source.size - 1) {
            // The inner range never shrinks, so each of the 35 passes makes 35 comparisons.
            for (j in 0 until source.size - 1) {
                if (source[j] > source[j + 1]) {
                    // also returns the pre-swap source[j], the larger value now at j+1, and the
                    // when compares that value with the index j.
                    source[j].also { temp ->
                        source[j] = source[j + 1]

                        source[j + 1] = temp
                    }.let { value ->
                        when (value) {
                            j -> {
                                SortDemo().runSteps()
                            }
                            else -> {
                                SortDemo().bubbleSortAlt()

                                MergeProbeDemo().apply {
                                    sortWords()

                                    runProbes()
                                }

                                MergeProbeDemo().runProbes()

                                SortDemo().quickSortClassName()
                            }
                        }
                    }
                } else {
                    MergeProbeDemo().runProbe()
                }
            }
        }
    }
}
