/*
 * Sorts byte values with a recursive Lomuto quicksort and a full-pass bubble sort, running Churner
 * and Ticker calls as they go, and offers warmUp as a fixed call sequence. sortClassName sends the
 * bytes of the class's canonical name through quickSort, which uses partition and swap. bubbleSort
 * works on a fresh array from the companion. Other sorter classes call sortClassName, bubbleSort
 * and warmUp. No state is kept between calls.
 */
package app.runner2

import app.churn.Churner
import app.tick.Ticker
import java.util.UUID

class QuickSorter {

    /**
     * For [2, 2] the pivot is 2, and 2 < 2 is false, so index stays 0 and the final swap changes
     * nothing. Equal values therefore stay right of the returned index.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var index = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, index, j)
                index++
            }
        }
        swap(list, index, high)
        return index
    }

    /**
     * Continuing [2, 2], the recursion reaches (0, -1) and (1, 1), so the churn, tick and settle
     * sequence runs twice, each time on new Churner and Ticker instances.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            Churner().churn()
            Ticker().tick()
            Churner().settle()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun bubbleSort() {
        val values = randomValues()
        for (i in 0 until values.size - 1) {
            // Each of the 35 passes makes 35 comparisons on a 36-byte array. Unlike the other
            // sorters, the first inner branch here is taken when temp differs from j. Both swap
            // branches begin with churn, settle and two ticks, and differ only in their last
            // calls.
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the swapped value with its index, not with another value.
                    if (temp != j) {
                        val churner = Churner()
                        churner.churn()
                        churner.settle()
                        val ticker = Ticker()
                        ticker.tick()
                        ticker.tick()
                        Ticker().tick()
                        Churner().churn()
                    } else {
                        val churner = Churner()
                        churner.churn()
                        churner.settle()
                        val ticker = Ticker()
                        ticker.tick()
                        ticker.tick()
                        val lastTicker = Ticker()
                        lastTicker.tick()
                        lastTicker.tick()
                    }
                } else {
                    // When no swap is made, only a single Ticker ticks twice.
                    val ticker = Ticker()
                    ticker.tick()
                    ticker.tick()
                }
            }
        }
    }

    fun warmUp() {
        val churner = Churner()
        churner.churn()
        churner.settle()
        val ticker = Ticker()
        ticker.tick()
        ticker.tick()
        val secondTicker = Ticker()
        secondTicker.tick()
        secondTicker.tick()
        Churner().churn()
    }

    fun sortClassName() {
        // For a top-level class, canonicalName is non-null, giving the 23-byte
        // app.runner2.QuickSorter.
        val name = QuickSorter::class.java.canonicalName ?: "TRIAC_FLANDERS_HORUS_ADVANTAGE"
        quickSort(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        val ticker = Ticker()
        ticker.tick()
        ticker.tick()
        val churner = Churner()
        churner.churn()
        churner.settle()
    }

    companion object {
        /** Bytes of a random UUID string as ints. */
        fun randomValues(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}
