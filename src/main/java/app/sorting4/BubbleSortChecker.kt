/*
 * Bubble-sorts the character codes of a random UUID into ascending order and calls ArraySorter,
 * MergeSortChecker and app.order's QuickSorter at every comparison. Which calls run depends on
 * whether the pair was swapped and on the swapped value.
 */
package app.sorting4

import app.sort.bubble.ArraySorter
import app.mergesort2.MergeSortChecker
import app.order.QuickSorter
import java.util.UUID

class BubbleSortChecker {

    fun bubbleSort() {
        val a = randomInts()
        var i = 0
        // Each of the a.size - 1 passes compares every adjacent pair again, so the array is
        // ascending once all passes finish.
        while (i < a.size - 1) {
            var j = 0
            while (j < a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    // t is the larger value, now at j + 1, compared against the index j.
                    if (t == j) {
                        ArraySorter().runSort()
                    } else {
                        MergeSortChecker().runSortSteps()
                        ArraySorter().let {
                            it.runSort()
                            it.runSort()
                        }
                        ArraySorter().let {
                            it.runSort()
                            it.runSort()
                        }
                    }
                } else {
                    QuickSorter().let {
                        it.bubbleSortBytes()
                        it.sortCanonicalNameBytes()
                    }
                    ArraySorter().runSort()
                }
                j++
            }
            i++
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray()
            return uuid.map { it.toInt() }.toIntArray()
        }
    }
}
