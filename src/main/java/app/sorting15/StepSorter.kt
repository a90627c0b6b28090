/*
 * Bubble-sorts the 36 character codes of a random UUID string and calls SortBenchmark.bubbleSort a
 * fixed number of times after each comparison, depending on the branch taken.
 */
package app.sorting15

import java.util.UUID
import sorting10.SortBenchmark

class StepSorter {




    // --------- Alternate Bubble Sort for integers ---------
    fun bubbleSort() {
        val arr = randomInts()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // benchmark is assigned exactly once on every path, which lets the call after the
                // if use it. That call adds one to each branch, giving four calls after a swap
                // with tmp == j, seven after other swaps, and two when no swap happens.
                val benchmark: SortBenchmark
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        SortBenchmark().bubbleSort()
                        SortBenchmark().bubbleSort()
                        SortBenchmark().bubbleSort()
                        benchmark = SortBenchmark()
                    } else {
                        SortBenchmark().bubbleSort()
                        val second = SortBenchmark()
                        second.bubbleSort()
                        second.bubbleSort()
                        val third = SortBenchmark()
                        third.bubbleSort()
                        third.bubbleSort()
                        benchmark = SortBenchmark()
                        benchmark.bubbleSort()
                    }
                } else {
                    benchmark = SortBenchmark()
                    benchmark.bubbleSort()
                }
                benchmark.bubbleSort()
            }
        }
    }


    // --------- Generate ints from UUID ---------
    companion object UuidIntSource {

        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    }
}
