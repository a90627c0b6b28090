/*
 * Bubble-sorts a UUID-derived int array and calls QuickSorter, PartitionSorter and FlowProbe on
 * fresh instances after each comparison. The calls are chosen by whether a swap happened and
 * whether the moved value equals j.
 */
package app.sort12

import app.sort.hybrid.FlowProbe
import app.sort.hybrid.PartitionSorter
import app.sorting14.QuickSorter
import java.util.UUID

class PassSorter {

    fun bubbleSort() {
        val a = UuidIntArraySource.randomIntArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    if (t == j) {
                        QuickSorter().bubbleSort()
                        PartitionSorter().also { it.bubbleSort(); it.reset() }
                        FlowProbe().also { it.probe(); it.probe() }
                    } else {
                        PartitionSorter().reset()
                        FlowProbe().also { it.probe(); it.probe() }
                        QuickSorter().also { it.runSorts(); it.sortCanonicalName() }
                    }
                } else {
                    // An in-order pair triggers only PartitionSorter.bubbleSort, the branch with
                    // the fewest calls.
                    PartitionSorter().bubbleSort()
                }
            }
        }
    }

    companion object UuidIntArraySource {
        fun randomIntArray(): IntArray {
            // Yields 36 ints, one per UUID character, so the loops make 35 sweeps of 35
            // comparisons.
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

}
