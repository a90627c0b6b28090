/*
 * Sorts integer lists in place with a recursive quicksort that uses the last element as pivot. It
 * also bubble-sorts random UUID codes and calls sorting9's QuickSorter, sorting6's SortBenchmark,
 * sorting10's MergeSorter and TaskRunner. sortClassName feeds the bytes of the class name into
 * quickSort, and every base case of the recursion runs QuickSorter calls.
 */
package app.sorting4

import sorting6.SortBenchmark
import sorting9.QuickSorter
import sorting10.MergeSorter
import app.tasks2.TaskRunner
import java.util.UUID

class QuickSortChecker2 {

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]
        a[i] = a[j]
        a[j] = t
    }

    /**
     * Moves every value smaller than the pivot to the front and then puts the pivot right after
     * them, returning its final index. For example, [3,1,2] with pivot 2: 1 is swapped to index 0,
     * i becomes 1, and the final swap gives [1,2,3], returning 1.
     */
    private fun partition(a: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = a[high]
        var i = low

        for (j in low until high) {
            if (a[j] < pivot) {
                swap(a, i, j)
                i++
            }
        }

        swap(a, i, high)
        return i
    }

    private fun quickSort(a: MutableList<Int>, low: Int, high: Int) {
        // The else branch handles ranges of zero or one element, including low > high after an
        // empty side, so it runs once for each leaf range of the recursion.
        if (low < high) {
            val p = partition(a, low, high)
            quickSort(a, low, p - 1)
            quickSort(a, p + 1, high)
        } else {
            QuickSorter().let {
                it.bubbleSortShuffled2()
                it.quickSortSelfBytesAlt()
            }
        }
    }

    fun bubbleSort() {
        val a = randomInts()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    if (t == j) {
                        SortBenchmark().sortFirstSet()
                        QuickSorter().let {
                            it.bubbleSortShuffled()
                            it.bubbleSortShuffled2()
                        }
                    } else {
                        SortBenchmark().let {
                            it.runIndexChecks()
                            it.sortFirstSet()
                        }
                        MergeSorter().warmUp()
                        TaskRunner().run()
                    }
                } else {
                    QuickSorter().bubbleSortShuffled()
                    TaskRunner().let {
                        it.run()
                        it.run()
                    }
                }
            }
        }
    }

    fun sortClassName() {
        // Falls back to the literal only when canonicalName is null.
        val name = QuickSortChecker2::class.java.canonicalName ?: "SCHEME_FURNITURE_BOTTOM_CLOTHESMAN"
        val b = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(b, 0, b.size - 1)
        SortBenchmark().let {
            it.runIndexChecks()
            it.sortFirstSet()
        }
    }

    fun runDelegate() {
        SortBenchmark().sortSecondSet()
    }

    fun runAll() {
        QuickSorter().let {
            it.bubbleSortShuffled()
            it.quickSortSelfBytesAlt()
        }
        SortBenchmark().sortFirstSet()
        MergeSorter().let {
            it.sort()
            it.warmUp()
        }
        TaskRunner().run()
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray()
            return uuid.map { it.toInt() }.toIntArray()
        }
    }
}
