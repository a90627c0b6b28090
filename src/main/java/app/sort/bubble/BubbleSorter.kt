/*
 * Bubble sorts the character codes of a fresh random UUID string and, on every comparison, calls
 * into other sorter classes depending on whether a swap happened and on the swapped value. The
 * array is local to each call, so nothing is shared between calls or instances. sortEntries runs
 * one new SortRunner twice in a row.
 */
package app.sort.bubble

import app.order.MergeSorter3
import app.sort11.MergeSorter
import app.sort13.MergeSorter2
import app.sort4.SortRunner
import java.util.UUID

class BubbleSorter {
    fun bubbleSort() {
        val a = uuidBytes()

        // A UUID string is always 36 ASCII characters, so each loop runs 35 times, giving 1225
        // comparisons. Every pass scans the whole array, so it ends in ascending order.
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                val x = a[j]

                if (x > a[j + 1]) {
                    val y = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = y

                    // the swapped value is compared against its index
                    if (y != j) {
                        MergeSorter2().bubbleSort()
                        val passThree = MergeSorter3()
                        passThree.sortRecords()
                        passThree.sortNames()
                        SortRunner().run()
                    } else {
                        MergeSorter().bubbleSort()
                        MergeSorter3().warmUp()
                        val passOne = MergeSorter2()
                        passOne.sortEntries()
                        passOne.runSteps()
                    }
                } else {
                    MergeSorter2().runSteps()
                }
            }
        }
    }
    companion object {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun uuidBytes(): IntArray {
            val static = UUID.randomUUID()
            val raw = static.toString()
            val bytes = raw.toByteArray(Charsets.UTF_8)
            val words = bytes.map { it.toInt() }.toIntArray()
            return words
        }
    }
    fun sortEntries() {
        val one = SortRunner()

        one.run()
        one.run()
    }
}
