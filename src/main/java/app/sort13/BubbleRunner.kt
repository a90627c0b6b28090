/*
 * Bubble-sorts the character codes of a random UUID, and at every comparison calls fresh
 * ChainTracer and MergeSorter instances, picking the calls by whether the pair was swapped. The
 * two runSteps methods make fixed sequences of the same calls in different orders. No state is
 * shared: each method builds its own array and instances.
 */
package app.sort13

import app.mergesort3.ChainTracer
import app.sort12.MergeSorter
import java.util.UUID

class BubbleRunner {
    companion object SeedSource {
        /**
         * A UUID string has 36 characters (digits, a-f, hyphens), so this yields 36 codes between
         * 45 and 102.
         */
        fun randomValues(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomValues()
        val n = arr.size

        // j stops at n - 2 so arr[j + 1] stays in range; the inner range ignores i, giving 35
        // passes of 35 comparisons for n = 36.
        for (i in 0..<n - 1) {
            for (j in 0..<n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp0 = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp0
                    // temp0 is the larger value, now at j + 1, and it is compared with the index j
                    // rather than with an element; codes are at least 45 while j is at most 34.
                    if (temp0 != j) {
                        val temp2 = ChainTracer()
                        temp2.runTrace()
                        val temp1 = MergeSorter()
                        temp1.sortCanonical()
                        temp1.sortList()
                        continue
                    }
                    val temp = MergeSorter()
                    temp.sortCanonical()
                    val temp3 = ChainTracer()
                    temp3.finishTrace()
                    temp3.runTrace()
                    val temp4 = MergeSorter()
                    temp4.sortCanonical()
                    val temp5 = ChainTracer()
                    temp5.finishTrace()
                    continue
                }
                // Runs only for a pair already in order, since both swap paths end in continue.
                val temp = MergeSorter()
                temp.sortList()
                val temp2 = ChainTracer()
                temp2.runTrace()
                val temp1 = MergeSorter()
                temp1.sortCanonical()
                temp1.sortAlt()
                val temp3 = ChainTracer()
                temp3.finishTrace()
            }
        }
    }

    fun runSteps() {
        val temp = ChainTracer()
        temp.runTrace()
        temp.finishTrace()
        val temp0 = MergeSorter()
        temp0.sortCanonical()
        val temp1 = ChainTracer()
        temp1.finishTrace()
        temp1.runTrace()
    }

    fun runStepsReversed() {
        val temp = MergeSorter()
        temp.sortCanonical()
        temp.sortAlt()
        val temp0 = ChainTracer()
        temp0.runTrace()
        temp0.finishTrace()
        val temp1 = ChainTracer()
        temp1.finishTrace()
        temp1.runTrace()
        val temp2 = MergeSorter()
        temp2.sortCanonical()
    }
}
