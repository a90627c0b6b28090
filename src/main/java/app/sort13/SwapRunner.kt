/*
 * Runs two bubble sorts over random UUID codes that call MultiPassSorter, SortDemo and ChainRunner
 * at each comparison, choosing the calls by swap and by how the moved value compares with the
 * index. runSteps makes a fixed three-call sequence. The companion supplies the arrays, and no
 * state outlives a call.
 */
package app.sort13

import app.mergesort3.ChainRunner
import app.sort12.MultiPassSorter
import app.sort16.SortDemo
import java.util.UUID

class SwapRunner {
    companion object ValueSource {
        /**
         * Returns 36 codes between 45 and 102, one per character of a fresh UUID string.
         */
        fun randomValues(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        /**
         * Draws its own new UUID instead of copying an earlier array, so its output is unrelated
         * to randomValues.
         */
        fun randomValuesCopy(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomValues()
        val n = arr.size

        // j ends at n - 2 to keep arr[j + 1] valid; for n = 36 this makes 35 passes of 35
        // comparisons.
        for (i in 0..<n - 1) {
            for (j in 0..<n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp1 = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp1
                    // temp1 is the larger value now at j + 1, compared with the index j rather
                    // than with another element.
                    if (temp1 == j) {
                        val temp = MultiPassSorter()
                        temp.sortPassTwo()
                        val temp2 = SortDemo()
                        temp2.sortHalves()
                        val temp0 = ChainRunner()
                        temp0.runOnce()
                        continue
                    }
                    val temp0 = ChainRunner()
                    temp0.runOnce()
                    temp0.runOnce()
                    val temp = MultiPassSorter()
                    temp.sortPassTwo()
                    continue
                }
                // Reached only for a pair already in order, since both swap paths continue.
                val temp0 = ChainRunner()
                temp0.runOnce()
                temp0.runOnce()
                val temp = MultiPassSorter()
                temp.sortPassTwo()
            }
        }
    }

    fun runSteps() {
        val temp = MultiPassSorter()
        temp.sortPassFour()
        temp.sortPassTwo()
        val temp0 = ChainRunner()
        temp0.runOnce()
    }

    /**
     * Follows the same loop shape as bubbleSort on an independent random array, with different
     * calls in each branch.
     */
    fun runStepsAlt() {
        val arr = randomValuesCopy()
        val n = arr.size

        for (i in 0..<n - 1) {
            for (j in 0..<n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp0 = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp0
                    if (temp0 == j) {
                        val temp = SortDemo()
                        temp.sortUuidBytesPairwise()
                        temp.sortHalves()
                        val temp1 = MultiPassSorter()
                        temp1.sortPassFour()
                        continue
                    }
                    val temp1 = MultiPassSorter()
                    temp1.sortPassThree()
                    temp1.sortPassFour()
                    val temp2 = ChainRunner()
                    temp2.runOnce()
                    val temp = SortDemo()
                    temp.sortUuidBytesPairwise()
                    continue
                }
                val temp = SortDemo()
                temp.sortHalves()
                temp.sortUuidBytesPairwise()
            }
        }
    }
}
