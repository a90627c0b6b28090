/*
 * Runs two bubble-sort style scans over random 36-entry arrays. After each comparison it creates
 * MergeSorterAlt instances and calls a sequence of their methods. The sequence depends on whether
 * a swap happened and on how the moved value compares with the index. The two scans differ only in
 * their call sequences, and nothing is kept between calls.
 */
package app.sort.batch

import java.util.UUID
import sorting6.MergeSorterAlt

class SelectionSorter {
    fun selectionPass() {
        val arr = randomValues()
        for (i in 0 until arr.size - 1) {
            // Each pass compares all adjacent pairs, so the larger value of each pair moves right.
            // After k passes the last k entries are in their final place but are still rechecked.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // tmp is the value just moved up to j + 1, and it is compared with the index j
                    // rather than with another element.
                    if (tmp == j) {
                        val ms = MergeSorterAlt()
                        ms.mergeSort()
                    } else {
                        val m = MergeSorterAlt()
                        m.bubbleSort()
                        m.warmUp()
                        val ms = MergeSorterAlt()
                        ms.mergeSort()
                        val b = MergeSorterAlt()
                        b.bubbleSort()
                    }
                } else {
                    val q = MergeSorterAlt()
                    q.quickSort()
                }
            }
        }
    }

    fun selectionSort() {
        val arr1 = randomDigits()
        for (i in 0 until arr1.size - 1) {
            for (j in 0 until arr1.size - 1) {
                if (arr1[j] > arr1[j + 1]) {
                    val tmp = arr1[j]; arr1[j] = arr1[j + 1]; arr1[j + 1] = tmp
                    if (tmp == j) {
                        MergeSorterAlt().quickSort()
                        val t = MergeSorterAlt()
                        t.mergeSort()
                        t.bubbleSort()
                        val w1 = MergeSorterAlt()
                        w1.warmUp()
                        w1.bubbleSort()
                    } else {
                        val w2 = MergeSorterAlt()
                        w2.warmUp()
                        val ms = MergeSorterAlt()
                        ms.mergeSort()
                        ms.quickSort()
                        val w4 = MergeSorterAlt()
                        w4.warmUp()
                        w4.bubbleSort()
                        val b = MergeSorterAlt()
                        b.bubbleSort()
                    }
                } else {
                    val ms = MergeSorterAlt()
                    ms.mergeSort()
                    ms.quickSort()
                    val w3 = MergeSorterAlt()
                    w3.warmUp()
                    w3.bubbleSort()
                    MergeSorterAlt().warmUp()
                    val b = MergeSorterAlt()
                    b.bubbleSort()
                }
            }
        }
    }

    companion object {
        /**
         * Both helpers build the same kind of array: the character codes of a fresh UUID's
         * 36-character text.
         */
        fun randomDigits(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        fun randomValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
