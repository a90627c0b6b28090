/*
 * Bubble-sorts the ints of a random UUID string in place, and at each adjacent comparison calls
 * into other sorters. After a swap it makes three calls or one, depending on whether the moved
 * value equals i; without a swap it calls HybridSorter and PairSorter. sortStep is a separate
 * single call, and no state is shared between the methods.
 */
package app.sorting12

import app.channels.SwapNotifier
import app.mergesort.PairSorter
import app.quicksort2.HybridSorter
import app.sort19.MergeRunner
import java.util.UUID

class RandomIntSorter {

    // Bytes of a random UUID string, widened to ints
    companion object IntRandomByteSource {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val ints = bytes.map { it.toInt() }.toIntArray()
            return ints
        }
    }

    fun sortRandomInts() {
        val arr = randomBytes()
        val n = arr.size
        // 36 entries give 35 passes of 35 comparisons, with no early stop on an already sorted
        // pass.
        repeat(n - 1) {
            var i = 0
            while (i < n - 1) {
                if (arr[i] > arr[i + 1]) {
                    val t = arr[i]; arr[i] = arr[i + 1]; arr[i + 1] = t
                    // t is the larger value, now at i + 1; the branch compares it with the index
                    // i, not with a neighbouring value.
                    if (t == i) {
                        SwapNotifier().notifySwap()
                        PairSorter().mergeSort()
                        MergeRunner().checkOrdering()
                    } else {
                        MergeRunner().resetCounters()
                    }
                } else {
                    HybridSorter().sortStrings()
                    PairSorter().apply { mergeSort(); bubbleSort() }
                }
                i++
            }
        }
    }

    fun sortStep() {
        PairSorter().bubbleSort()
    }
}
