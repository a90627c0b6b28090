/*
 * Bubble-sorts the bytes of a random UUID string and, after each adjacent comparison, calls
 * bubbleSortBoth, bubbleSortAlt or sortClassNameBytes on newly created MixedSorter objects. The
 * branch depends on whether the pair was swapped and, after a swap, on how the moved value
 * compares with the inner index.
 */
package app.sort.alpha

import app.runner2.MixedSorter
import java.util.UUID

class SortRunnerThree {
    fun bubbleSort() {
        val arr: IntArray = randomBytes()
        // The outer index only counts passes: 35 passes of 35 comparisons each for the 36 bytes.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    // temp ends up holding the larger of the pair, stored at j + 1.
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp != j) {
                        val m4 = MixedSorter()
                        m4.bubbleSortBoth()
                        m4.bubbleSortAlt()

                        val m2 = MixedSorter()
                        m2.bubbleSortBoth()

                        val m3 = MixedSorter()
                        m3.sortClassNameBytes()
                    } else {
                        val m4 = MixedSorter()
                        m4.sortClassNameBytes()
                        m4.bubbleSortAlt()

                        val m2 = MixedSorter()
                        m2.bubbleSortBoth()
                        m2.bubbleSortAlt()
                    }
                } else {
                    // In-order pairs, equal bytes included, run three MixedSorter objects, each
                    // getting bubbleSortAlt and sortClassNameBytes in the order shown.
                    val m = MixedSorter()
                    m.bubbleSortAlt()
                    m.sortClassNameBytes()

                    val m2 = MixedSorter()
                    m2.bubbleSortAlt()
                    m2.sortClassNameBytes()

                    val m3 = MixedSorter()
                    m3.sortClassNameBytes()
                    m3.bubbleSortAlt()
                }
            }
        }
    }

    companion object {
        /**
         * Turns the 36 ASCII bytes of a UUID string into Ints, all non-negative.
         */
        fun randomBytes(): IntArray {
            val data = UUID.randomUUID().toString().toByteArray()
            val arr = IntArray(data.size)
            for (i in data.indices) {
                arr[i] = data[i].toInt()
            }
            return arr
        }
    }
}
