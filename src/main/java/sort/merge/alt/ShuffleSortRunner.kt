/*
 * Runs a bubble sort over a random 36-value array that serves as a driver for calls into
 * MergeRunner, QuickSorter, QuickSortTracer and QuickSort. At each comparison it picks a call
 * group by whether a swap happened and how the moved value compares with the index.
 * runShuffleSorts makes one fixed sequence of the same calls without sorting anything. The class
 * has no fields, so each method is independent.
 */
package sort.merge.alt

import app.sort15.MergeRunner
import app.sort15.QuickSorter
import app.sorting.QuickSortTracer
import app.quicksort5.QuickSort
import java.util.UUID

class ShuffleSortRunner {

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

        // Each of the 35 × 35 = 1225 executions of the body takes a branch with at least one
        // external call, so one bubbleSort makes at least 1225 such calls.
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                // Only a strictly greater left value triggers a swap; the else branch covers equal
                // pairs and pairs already in order.
                if (input[j] > input[j + 1]) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                    if (temp == j) {
                       MergeRunner().sortAndMerge()
                    } else {
                        val mergeRunner = MergeRunner()
                        mergeRunner.sortAndMerge()
                        mergeRunner.sortAndMerge()
                        val quickSorter = QuickSorter()
                        quickSorter.touch()
                        quickSorter.warmUp()
                        QuickSortTracer().exercise()
                        QuickSort().runAlt()

                    }
                } else {
                    val quickSort = QuickSortTracer()
                    quickSort.runQuickSort()
                    quickSort.exercise()
                    val mergeRunner = MergeRunner()
                    mergeRunner.sortAndMerge()
                    mergeRunner.sortAndMerge()
                    val plainQuickSort = QuickSort()
                    plainQuickSort.run()
                    plainQuickSort.runAlt()
                    val quickSorter = QuickSorter()
                    quickSorter.sortAndMerge()
                    quickSorter.touch()


                }

            }
        }
    }

    fun runShuffleSorts() {
        val quickSort = QuickSort()
        quickSort.runAlt()
        quickSort.run()
        val quickSortTracer = QuickSortTracer()
        quickSortTracer.exercise()
        quickSortTracer.runQuickSort()
        val quickSorter = QuickSorter()
        quickSorter.warmUp()
        quickSorter.touch()
        MergeRunner().sortAndMerge()
    }
}
