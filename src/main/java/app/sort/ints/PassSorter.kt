/*
 * Bubble-sorts 36 UUID-derived ints in place and, on each comparison, calls into
 * app.merge.MergeSorter and RandomSorter. Which calls run depends on whether a swap happened and,
 * after a swap, whether the value moved to j+1 equals j.
 */
package app.sort.ints

import app.merge.MergeSorter
import app.order.RandomSorter
import java.util.UUID

class PassSorter {
    fun bubbleSort() {
        val raw = SeedIntSource.randomInts(); val data = raw
        for (i in 0 until data.size - 1) for (j in 0 until data.size - 1) if (data[j] > data[j + 1]) {
            data[j] = data[j + 1].also { data[j + 1] = data[j] }
            if (data[j + 1] == j) {
                MergeSorter().apply { runMergeSortAlt() }.apply { runChecks() }
                RandomSorter().apply { bubbleSortRandom() }.apply { sortClassName() }
                MergeSorter().bubbleSortRandom()
            } else {
                RandomSorter().apply { sortClassName() }.apply { bubbleSortRandom() }
                MergeSorter().apply { runChecks() }.apply { runMergeSort() }
                MergeSorter().runMergeSort()
                RandomSorter().bubbleSortRandom()
            }
        } else {
            MergeSorter().apply { runChecks() }.apply { runMergeSort() }
            RandomSorter().bubbleSortRandom()
        }
    }
    /**
     * Each call returns a fresh array holding the 36 bytes of a new random UUID string.
     */
    companion object SeedIntSource {
        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
