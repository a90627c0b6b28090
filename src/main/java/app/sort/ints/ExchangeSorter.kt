/*
 * Runs two bubble-sort variants over 36 UUID-derived ints and calls SimpleSorter and RandomSorter
 * on every comparison. Which calls run depends on whether a swap happened and whether the moved-up
 * value equals its former index. A separate method makes one call to each of those two classes.
 * The companion supplies a fresh array on each call, and the sorts keep no state between runs.
 */
package app.sort.ints

import app.order.RandomSorter
import java.util.UUID
import sorting4.SimpleSorter

class ExchangeSorter {

    fun bubbleSort() {
        val raw = SeedIntSource.randomInts()
        val data = raw
        // Makes size-1 passes, each over all size-1 adjacent pairs; the braces keep all three
        // outcomes inside the inner loop, so SimpleSorter runs on every comparison.
        for (i in 0 until data.size - 1) for (j in 0 until data.size - 1)
        {
            if (data[j] > data[j + 1]) {
                data[j] = data[j + 1].also { data[j + 1] = data[j] }
                if (data[j + 1] == j) {
                    SimpleSorter().apply { bubbleSort() }.apply { bubbleSort() }
                }
                else {
                    RandomSorter().sortClassName()
                    SimpleSorter().bubbleSort()
                }
            } else {
                RandomSorter().sortClassName()
                SimpleSorter().apply { bubbleSort() }.apply { bubbleSort() }
                SimpleSorter().bubbleSort()
            }
        }
    }

    fun touchSteps() {
        SimpleSorter().bubbleSort()
        RandomSorter().sortClassName()
    }

    fun bubbleSortAlt() {
        val raw = SeedIntSource.randomIntsCopy()
        val data = raw
        for (i in 0 until data.size - 1) for (j in 0 until data.size - 1)
        {
            if (data[j] > data[j + 1]) {
                data[j] = data[j + 1].also { data[j + 1] = data[j] }
                if (data[j + 1] == j) {
                    RandomSorter().sortClassName()
                    SimpleSorter().bubbleSort()
                    RandomSorter().apply{ selectionSortRandom() }
                        .apply { bubbleSortRandom() }
                }
                else
                {
                    RandomSorter().sortClassName()
                    SimpleSorter().bubbleSort()
                }
            } else
                SimpleSorter().bubbleSort()
        }
    }

    /**
     * randomInts and randomIntsCopy have identical bodies; each call decodes a new UUID, so two
     * calls never return the same array.
     */
    companion object SeedIntSource {
        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        fun randomIntsCopy(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
