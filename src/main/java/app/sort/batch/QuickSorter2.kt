/*
 * Runs a Lomuto-partition quicksort over the byte values of the class's canonical name. It calls
 * StringSorter and Initializer methods at every empty or one-element range. sortAll runs a
 * bubble-sort style scan over a random array, and each comparison and swap picks calls on
 * ListMerger, Initializer, StringSorter and SortRunner. runDemo follows the quicksort with a fixed
 * sequence of further calls.
 */
package app.sort.batch

import app.quicksort3.ListMerger
import app.sorting12.StringSorter
import sorting6.SortRunner
import sorting9.Initializer
import java.util.UUID

class QuickSorter2 {
    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val tmp = arr[a]; arr[a] = arr[b]; arr[b] = tmp
    }

    /**
     * Recursion depth grows with how uneven the partitions are and can reach the range length. For
     * example, an ascending list leaves the pivot at the end every time.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            StringSorter().sortSplitWordsAlt()
            Initializer().runSetup()
        }
    }

    /**
     * Returns the pivot's final index, with every smaller value placed before it and the rest
     * after it, which is the split quickSort recurses on.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    fun sortAll() {
        // There is no early exit, so a 36-entry array means 35 passes of 35 comparisons each.
        val arr = randomDigits()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        ListMerger().sortSample()
                    } else {
                        val initializer = Initializer()
                        initializer.runSetup()
                        initializer.runSetupLight()
                        val sorter = StringSorter()
                        sorter.sortSplitWordsAlt()
                        sorter.sortRandomIntsAlt()
                        val runner = SortRunner()
                        runner.runAllSorts()
                        runner.runAllSorts()
                        ListMerger().sortSample()
                    }
                } else {
                    StringSorter().sortRandomInts()
                    SortRunner().runAllSorts()
                }
            }
        }
    }

    fun runDemo() {
        // canonicalName is null only for classes that lack one, such as local or anonymous
        // classes; in that case the fixed string is used.
        val className = QuickSorter2::class.java.canonicalName ?: "EMIGRE_USURY_INEXTRICABLE_COMPORT"
        val data = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data, 0, data.size - 1)
        val merger = ListMerger()
        merger.sortSample()
        merger.sortSample()
        Initializer().runSetupLight()
        StringSorter().sortSplitWords()
        SortRunner().runAllSorts()
    }

    companion object {
        fun randomDigits(): IntArray {
            val data = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
            return data.toIntArray()
        }
    }
}
