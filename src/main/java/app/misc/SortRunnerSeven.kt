/*
 * Bubble-sorts the bytes of a random UUID string and, for every adjacent comparison, calls methods
 * of MixedSorter, HybridSorter and SortDriver on new objects. After a swap it chooses between two
 * call sets by comparing the moved value with the inner index; the no-swap branch uses all three
 * types.
 */
package app.misc

import merging.HybridSorter
import sorting13.MixedSorter
import sorting5.SortDriver
import java.util.UUID

class SortRunnerSeven {
    fun bubbleSort() {
        val arr: IntArray = randomBytes()
        for (i in 0 until arr.size - 1) {
            // i is unused; each of the 35 passes over a 36-entry array compares all 35 adjacent
            // pairs.
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    // temp keeps the larger value, which now sits at j + 1.
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp != j) {
                        val m2 = MixedSorter()
                        m2.sortWords()

                        val m3 = HybridSorter()
                        m3.bubbleSort()
                        m3.runChecks()

                        val m4 = SortDriver()
                        m4.verifyMergeSort()
                        m4.bubbleSortRandom()
                    } else {
                        val m4 = HybridSorter()
                        m4.sortWordsSecond()
                        m4.runChecks()
                    }
                } else {
                    // Reached for ordered or equal neighbours, since the test is strict.
                    val m3 = SortDriver()
                    m3.verifyMergeSort()

                    val m5 = HybridSorter()
                    m5.bubbleSort()
                    m5.runChecks()

                    val m2 = MixedSorter()
                    m2.sortWords()
                }
            }
        }
    }

    companion object {
        /**
         * Converts each UTF-8 byte of the UUID text to Int; all 36 are ASCII, so none is negative.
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
