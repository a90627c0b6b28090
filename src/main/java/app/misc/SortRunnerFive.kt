/*
 * Runs two bubble sorts over the bytes of a fresh random UUID string. After every adjacent
 * comparison it calls QuickSortProbe and IntQuickSorter methods on newly built objects, choosing
 * the calls by whether a swap happened and, after a swap, by comparing the moved value with the
 * inner index. bubbleSort and bubbleSortShuffled differ only in their array helper and in the
 * calls each branch makes. Neither returns anything and the class has no fields, so SortRunnerTwo
 * can call them back to back.
 */
package app.misc

import app.merging.IntQuickSorter
import app.sort5.QuickSortProbe
import java.util.UUID

class SortRunnerFive {
    /**
     * For a 36-byte array both loops run 35 times, giving 1225 comparisons, each followed by at
     * least one call.
     */
    fun bubbleSort() {
        val arr: IntArray = randomBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    // After the swap temp holds the larger of the pair, now stored at j + 1.
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val m = QuickSortProbe()
                        m.runSortTwo()

                        val m2 = IntQuickSorter()
                        m2.sortClassNameBytes()
                        m2.sortClassNameBytes()

                        val m3 = IntQuickSorter()
                        m3.sortClassNameBytes()
                        m3.sortClassNameBytes()
                    } else {
                        val m3 = QuickSortProbe()
                        m3.runSortOne()

                        val m2 = IntQuickSorter()
                        m2.sortClassNameBytes()
                        m2.sortClassNameBytes()

                        val m = IntQuickSorter()
                        m.sortClassNameBytes()
                        m.sortClassNameBytes()
                    }
                } else {
                    // No swap happened here, including for equal neighbours, since the comparison
                    // is strict.
                    val m2 = QuickSortProbe()
                    m2.runSortTwo()
                    m2.runSortOne()

                    val m3 = IntQuickSorter()
                    m3.sortClassNameBytes()
                }
            }
        }
    }

    fun bubbleSortShuffled() {
        // Same pass structure as bubbleSort: every pass carries the largest remaining value to its
        // final slot, so the array ends ascending.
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
                        val m2 = QuickSortProbe()
                        m2.runSortOne()
                    } else {
                        val m3 = IntQuickSorter()
                        m3.sortClassNameBytes()
                    }
                } else {
                    val m4 = QuickSortProbe()
                    m4.runSortOne()

                    val m3 = IntQuickSorter()
                    m3.sortClassNameBytes()
                }
            }
        }
    }

    companion object {
        /**
         * Each call draws a new random UUID, so values are ASCII codes from 45 for '-' up to 102
         * for 'f', 36 of them.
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
         * Built exactly like randomBytes, with its own UUID per call.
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
