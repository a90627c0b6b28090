/*
 * Runs a bubble pass over a random array with helper calls fired at every comparison, and a fixed
 * sequence of helper calls in exerciseHelpers. No state is kept between calls, because every
 * helper is a new instance built at its call site.
 */
package sorting8

import app.sort.MergeProbe
import sorting.PartitionSorter
import views.Tally
import java.util.UUID

class BubbleSorter {

    /**
     * Makes arr.size - 1 passes, and on every pass the inner loop scans indices 0 to size - 2. A
     * pair already in order takes the else branch, so helpers run on every comparison.
     */
    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = temp
                    // After the swap, temp holds the larger value, now at j + 1. It is compared
                    // with the loop index j, not with a neighbouring element.
                    if (temp == j) {
                        Tally().record()
                    } else {
                        PartitionSorter().sortByName()
                    }
                } else {
                    MergeProbe().run {
                        runMergeCheck()
                        runMergeCheck()
                    }
                    PartitionSorter().bubbleSort()
                    Tally().record()
                    PartitionSorter().run {
                        sortByName()
                        exerciseAlt()
                    }
                }
            }
        }
    }

    fun exerciseHelpers() {
        val partitionSorter = PartitionSorter()
        partitionSorter.run {
            bubbleSort()
            exercise()
        }

        MergeProbe().run {
            runMergeCheck()
            runMergeCheck()
        }

        Tally().record()

        Tally().record()
    }

    companion object {
        /**
         * Takes the byte values of the 36-character hyphenated lowercase-hex UUID string, so the
         * array holds 36 ints drawn from '-' (45), '0' to '9' (48 to 57) and 'a' to 'f' (97 to
         * 102).
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toTypedArray().toIntArray()
        }
    }
}
