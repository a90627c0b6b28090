/*
 * Runs two full bubble-sort passes over separate random UUID-derived int arrays, calling
 * ComparisonCounter, IntQuickSorter, Stepper and MergeSorter instances at every comparison. The
 * calls chosen depend on whether a pair was swapped and whether the moved value equals the index
 * j.
 */
package app.sorter

import sorting5.ComparisonCounter
import java.util.UUID
import merging.MergeSorter
import app.quick2.IntQuickSorter
import app.runner2.Stepper

class ShuffleSortDemo {
    companion object {
        // Bytes of a random UUID string, as ints
        fun randomArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        }

        fun randomArrayCopy(): IntArray {
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        }
    }

    fun sortFirst() {
        val arr = randomArray()
        // Both index loops stop at size - 1, so j + 1 stays in range; 36 ints make 1225
        // comparisons.
        for (i in 0 until arr.size - 1) for (j in 0 until arr.size - 1)
            when {
                arr[j] > arr[j + 1] -> {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // arr[j + 1] now holds the former arr[j], the larger of the pair.
                    when (arr[j + 1]) {
                        j -> ComparisonCounter().countComparisons()
                        else -> IntQuickSorter().sortByClassName()
                    }
                }
                else -> {
                    // In-order pairs still trigger three calls, one per new instance.
                    IntQuickSorter().sortByClassName(); Stepper().step(); MergeSorter().sortWords()
                }
            }
    }

    fun sortSecond() {
        val arr = randomArrayCopy()
        for (i in 0 until arr.size - 1) for (j in 0 until arr.size - 1)
            when {
                arr[j] > arr[j + 1] -> {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    when (arr[j + 1]) {
                        j -> { ComparisonCounter().countSwaps(); IntQuickSorter().sortByClassName() }
                        else -> IntQuickSorter().apply { sortByClassName(); sortByClassName() }
                    }
                }
                else -> {
                    // apply runs both calls on the same MergeSorter.
                    MergeSorter().apply { sortWords(); runChecks() }
                    Stepper().step(); ComparisonCounter().countOrdering()
                }
            }
    }
}
