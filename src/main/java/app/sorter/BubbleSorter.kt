/*
 * Bubble-sorts the character codes of a fresh random UUID string and calls MixedSorter methods at
 * every comparison, while runDemo calls MixedSorter's two methods directly in a fixed order. A new
 * MixedSorter is built for each call or apply block, so no state passes between these calls here.
 */
package app.sorter

import sorting13.MixedSorter
import java.util.UUID

class BubbleSorter {

    fun runDemo() {
        MixedSorter().apply {
            sortWords()
            bubbleSort()
        }
        MixedSorter().sortWords()
        MixedSorter().bubbleSort()
        MixedSorter().bubbleSort()
    }

    fun bubbleSort() {
        val values = randomUuidValues()
        // Both loops run size - 1 times and the inner one never shrinks, so the 36 codes give 35 ×
        // 35 = 1225 comparisons, each followed by MixedSorter calls.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // temp is the larger value just moved to j + 1, and the branch compares it
                    // with the index j.
                    if (temp == j) {
                        MixedSorter().bubbleSort()
                    } else {
                        MixedSorter().bubbleSort()
                        MixedSorter().sortWords()
                        MixedSorter().apply {
                            bubbleSort()
                            sortWords()
                        }
                        MixedSorter().apply {
                            bubbleSort()
                            sortWords()
                        }
                    }
                } else {
                    MixedSorter().apply {
                        bubbleSort()
                        sortWords()
                    }
                    MixedSorter().bubbleSort()
                    MixedSorter().apply {
                        bubbleSort()
                        sortWords()
                    }
                    MixedSorter().apply {
                        sortWords()
                        bubbleSort()
                    }
                }
            }
        }
    }

    companion object {
        fun randomUuidValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
