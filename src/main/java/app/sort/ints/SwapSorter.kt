/*
 * Bubble-sorts 36 UUID-derived ints in place and calls Validator, Prober and MergeSorter2 on each
 * comparison. Which calls run depends on whether a swap happened and whether the moved-up value
 * equals its former index.
 */
package app.sort.ints

import app.merge.Validator
import app.sort18.MergeSorter2
import app.sorting10.Prober
import java.util.UUID

class SwapSorter {

    fun bubbleSort() {
        val raw = SeedIntSource.randomInts()
        val data = raw
        // Swaps only when the left value is larger; equal neighbours stay in place and take the
        // outer else branch.
        for (i in 0 until data.size - 1) for (j in 0 until data.size - 1) if (data[j] > data[j + 1]) {
            data[j] = data[j + 1].also { data[j + 1] = data[j] }
            if (data[j + 1] == j) {
                Validator().apply { validate() }.apply { validate() }
                Prober().apply { probe() }.apply { probe() }
                MergeSorter2().apply { scramble() }.apply { sortEntries() }
            } else
                MergeSorter2().scramble()
        } else {
            MergeSorter2().apply { bubbleSort() }.apply { scramble() }
            Prober().apply { probe() }.apply { probe() }
            Validator().validate()
        }

    }
    companion object SeedIntSource {
        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
