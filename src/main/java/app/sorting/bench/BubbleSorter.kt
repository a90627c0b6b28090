/*
 * Bubble-sorts and quicksorts small integer lists built from UUID text or from this class's name,
 * and calls QuickSort and QuickSortCheck at many steps along the way. quickSort makes its calls at
 * every base case of the recursion. bubbleSort makes calls at every comparison and picks which
 * ones by whether the pair was swapped. Each public method sorts a local list, and none returns
 * it.
 */
package app.sorting.bench

import app.quicksort5.QuickSort
import app.sort.ints.QuickSortCheck
import java.util.UUID

class BubbleSorter {

    companion object
    {
        // Each call gives 36 values: the ASCII codes of a random UUID's hex digits and hyphens.
        fun randomIntArray() = UUID.randomUUID().toString().toByteArray().map{ byte -> byte.toInt() }.toIntArray()
    }

    private fun swap(list: MutableList<Int>, low: Int, high: Int)
    {
        // also hands its block the original list[low], so temporary keeps that value after
        // list[low] is overwritten.
        val temporary = list[low] . also { list[low] = list[high] }

        list[high] = temporary
    }

    /**
     * Lomuto scheme with the last element as pivot. For example, [3,1,2] becomes [1,2,3], and the
     * method returns 1, the pivot's final index.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until  high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                ++i
            }
        }
        swap(list, i, high)
        return i
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        }
        else
        {
            // This branch runs for every empty or one-element range at the leaves of the
            // recursion, so these calls repeat many times in one sort.
            var sorter = QuickSort()

            sorter.runThird()

            sorter.runAlt()

            QuickSortCheck().probeTwo()
        }
    }

    fun bubbleSort() {
        val list = randomIntArray()

        val length = list.size

        // i only counts passes, and each pass scans every adjacent pair. With 36 values that is 35
        // × 35 = 1225 comparisons.
        for (i in 0 until length - 1) {
            for (j in 0 until length - 1) {
                // sorter is assigned only on the paths that reach runFourth. The continue in the
                // first swap branch skips that call, and this is what keeps the unassigned path
                // valid Kotlin.
                val sorter: QuickSort

                if (list[j] > list[j + 1]) {
                    val temporary = list[j]

                    list[j] = list[j + 1]

                    list[j + 1] = temporary

                    // Compares the moved value with the index j. For example, moving 57 out of
                    // index 0 gives 57 != 0, so the first branch runs.
                    if (temporary != j)
                    {
                        QuickSortCheck().probeOne()

                        continue
                    }
                    else
                    {
                        QuickSortCheck().probeOne()

                        QuickSort().runAlt()

                        QuickSortCheck().probeOne()

                        sorter = QuickSort()
                    }
                } else {
                    val check = QuickSortCheck()

                    check . probeTwo()

                    check . probeOne()

                    QuickSort().run()

                    val nextCheck = QuickSortCheck()

                    nextCheck.probeOne()

                    nextCheck.sortClassNameBytes()

                    sorter = QuickSort()

                    sorter.runThird()
                }

                sorter.runFourth()
            }
        }
    }

    fun sortClassName() {
        val fixtureClassName =
            (BubbleSorter::class.java.canonicalName
                ?: "LAITY_AGGRAVATE_LASH_SUPERANNUATE")
        // The UTF-8 byte codes of the name are sorted in place before the QuickSort calls. The
        // fallback text is used only if canonicalName is null.
        val chars = fixtureClassName . toByteArray().map{ byte -> byte.toInt() }.toMutableList()
        quickSort(chars, 0, chars.size - 1)
        val sorter = QuickSort()
        sorter.runThird()
        sorter.run()
    }

    fun runChecks() {
        QuickSort().run()
    }
}
