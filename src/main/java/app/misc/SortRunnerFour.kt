/*
 * Bubble-sorts the bytes of a random UUID string. After each comparison it runs
 * sortClassNameBytes, checkMergeSort and runChecks on fresh ByteSorter and MergeSortCheck objects,
 * picking the sequence by swap outcome and by a test of the moved value against the inner index.
 * runSequence makes a fixed series of the same calls with no array at all. bubbleSort and
 * bubbleSortShuffled share the loop shape and differ only in the array helper and the calls per
 * branch. The class has no fields, so the three methods may be called in any order.
 */
package app.misc

import app.sorting13.ByteSorter
import sorting5.MergeSortCheck
import java.util.UUID

class SortRunnerFour {
    /**
     * Both loops run arr.size - 1 times regardless of i, so the usual 36 bytes give 35 × 35 = 1225
     * comparisons.
     */
    fun bubbleSort() {
        val arr: IntArray = randomBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    // The swap leaves temp equal to the larger value, now at index j + 1.
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp != j) {
                        val m2 = ByteSorter()
                        m2.sortClassNameBytes()

                        val m3 = MergeSortCheck()
                        m3.sortClassNameBytes()
                        m3.checkMergeSort()

                        val m = MergeSortCheck()
                        m.sortClassNameBytes()
                        m.checkMergeSort()

                        val m4 = ByteSorter()
                        m4.sortClassNameBytes()
                    } else {
                        val m4 = ByteSorter()
                        m4.runChecks()
                        m4.sortClassNameBytes()

                        val m2 = MergeSortCheck()
                        m2.sortClassNameBytes()

                        val m3 = MergeSortCheck()
                        m3.checkMergeSort()
                    }
                } else {
                    // In-order pairs, equal bytes included, land here: three fresh objects and
                    // four calls.
                    val m2 = ByteSorter()
                    m2.sortClassNameBytes()

                    val m = MergeSortCheck()
                    m.sortClassNameBytes()

                    val m3 = MergeSortCheck()
                    m3.checkMergeSort()
                    m3.sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Runs three objects in a fixed order with no array or branch: runChecks first, then
     * checkMergeSort before sortClassNameBytes on m2, and the reverse order on m3.
     */
    fun runSequence() {
        val m = ByteSorter()
        m.runChecks()

        val m2 = MergeSortCheck()
        m2.checkMergeSort()
        m2.sortClassNameBytes()

        val m3 = MergeSortCheck()
        m3.sortClassNameBytes()
        m3.checkMergeSort()
    }

    /**
     * Uses the same swap logic as bubbleSort, on an array from randomBytesAlt, with a different
     * set of calls per branch.
     */
    fun bubbleSortShuffled() {
        val arr: IntArray = randomBytesAlt()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val m5 = MergeSortCheck()
                        m5.checkMergeSort()
                        m5.sortClassNameBytes()

                        val m = ByteSorter()
                        m.runChecks()

                        val m2 = MergeSortCheck()
                        m2.checkMergeSort()

                        val m3 = ByteSorter()
                        m3.runChecks()
                        m3.sortClassNameBytes()
                    } else {
                        val m2 = ByteSorter()
                        m2.runChecks()
                        m2.sortClassNameBytes()

                        val m4 = MergeSortCheck()
                        m4.sortClassNameBytes()
                        m4.checkMergeSort()
                    }
                } else {
                    // No swap: checkMergeSort on one object, then sortClassNameBytes followed by
                    // runChecks on a second, then runChecks alone on a third.
                    val m = MergeSortCheck()
                    m.checkMergeSort()


                    val m2 = ByteSorter()
                    m2.sortClassNameBytes()
                    m2.runChecks()

                    val m3 = ByteSorter()
                    m3.runChecks()
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString() is 36 ASCII characters in 8-4-4-4-12 groups, so the array has 36
         * non-negative entries, from 45 for '-' to 102 for 'f'.
         */
        fun randomBytes(): IntArray {
            val data = UUID.randomUUID().toString().toByteArray()
            val arr = IntArray(data.size)
            for (i in data.indices) {
                arr[i] = data[i].toInt()
            }
            return arr
        }

        /**
         * Same construction as randomBytes; each call draws its own UUID.
         */
        fun randomBytesAlt(): IntArray {
            val data = UUID.randomUUID().toString().toByteArray()
            val arr = IntArray(data.size)
            for (i in data.indices) {
                arr[i] = data[i].toInt()
            }
            return arr
        }
    }
}
