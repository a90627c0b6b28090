/*
 * Drives app.sorting's QuickSortRunner and QuickSortTracer from the comparisons of a bubble sort
 * over a random 36-value array, and through two fixed call sequences in runSwapSorts and
 * runLoopSorts. The explicit import means QuickSortRunner here is the app.sorting class, not the
 * same-named class in this package.
 */
package sort.merge.alt

import app.sorting.QuickSortRunner
import app.sorting.QuickSortTracer
import java.util.UUID

class SwapSortRunner {

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    fun bubbleSort() {


        val input = randomIntArray()

        // 35 passes of 35 comparisons each leave the 36 values in ascending order.
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                if (input[j] > input[j + 1]) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                    // Picks the two-call group only when the value moved to j + 1 equals j.
                    // Otherwise it runs a QuickSortTracer pass and two separate QuickSortRunner
                    // instances.
                    if (temp == j) {
                        val quickSort = QuickSortRunner()
                        quickSort.bubbleSort()
                        quickSort.sortClassName()
                    } else {
                        val quickSort = QuickSortTracer()
                        quickSort.bubbleSort()
                        quickSort.exercise()
                        QuickSortRunner().bubbleSort()
                        QuickSortRunner().sortClassName()
                    }
                } else {
                    val quickSort = QuickSortTracer()
                    quickSort.bubbleSort()
                    quickSort.exercise()
                    val quickSortRunner = QuickSortRunner()
                    quickSortRunner.sortCanonicalName()
                    val quickSort1 = QuickSortTracer()
                    quickSort1.bubbleSort()
                    quickSort1.exercise()


                }

            }
        }
    }

    fun runSwapSorts() {
        val quickSortRunner = QuickSortRunner()
        quickSortRunner.runSortChecks()
        quickSortRunner.sortCanonicalName()
        val quickSortTracer = QuickSortTracer()
        quickSortTracer.exercise()
        quickSortTracer.runQuickSort()
        QuickSortTracer().runQuickSort()

    }

    fun runLoopSorts() {
        val quickSortTracer = QuickSortTracer()
        quickSortTracer.runQuickSort()
        quickSortTracer.exercise()
        QuickSortRunner().bubbleSort()
        QuickSortTracer().bubbleSort()
    }
}
