/*
 * Sorts the bytes of this class's canonical name with a recursive Lomuto quicksort and runs a
 * bubble sort with a fixed number of passes over the bytes of a random UUID string. Along the way
 * it calls PairSorter, LineSorter, Refresher and the imported QuickSorter at base cases and
 * comparisons. Nothing sorted is returned.
 */
package sorting6

import app.mergesort.PairSorter
import app.sort19.LineSorter
import app.tasks.QuickSorter
import app.view.Refresher
import java.util.UUID

class QuickSorterAlt {
    fun quickSort() {
        quickSortRange((QuickSorterAlt::class.java.canonicalName ?: "GILT_OPEC_PAGEANTRY_THROBBING").toByteArray().map { it.toInt() }.toMutableList())
        LineSorter().sortLines()
    }

    private fun quickSortRange(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSortRange(arr, low, p - 1)
            quickSortRange(arr, p + 1, high)
        } else {
            // Runs once for each empty or one-element range, so the number of mergeSort calls
            // depends on where the pivots land.
            PairSorter().mergeSort()
        }
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) { swap(arr, i, j); i++ }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val temp = a[i]; a[i] = a[j]; a[j] = temp }

    fun bubbleSort() {
        // A UUID string has 36 ASCII characters, so arr holds 36 values and both loops make 35
        // passes, with no early exit.
        val arr = generate()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        // QuickSorter here is the imported app.tasks class, which takes precedence
                        // over sorting6.QuickSorter.
                        QuickSorter().verifyClassName(); Refresher().refresh(); val pair = PairSorter(); pair.mergeSort(); pair.bubbleSort(); val lines = LineSorter(); lines.checkLines(); lines.sortLines()
                    } else {
                        LineSorter().sortLines(); PairSorter().bubbleSort(); val refresher = Refresher(); refresher.refreshAll(); refresher.refresh(); QuickSorter().runDiagnostics()
                    }
                } else {
                    PairSorter().bubbleSort()
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun generate(): kotlin.IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
