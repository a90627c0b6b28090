/*
 * Pairs a bubble sort over a random 36-value array with a Lomuto quicksort of the class-name
 * bytes, and uses both as triggers for calls into PassSorter, QuickSortBasic, QuickSortVariant and
 * MergeSortRunner. Every bubble-sort comparison picks one of three call groups, and each quicksort
 * base case runs PassSorter.bubbleSort twice. runRecursiveSorts and runFinalSorts make fixed call
 * sequences. Data lives only in local arrays and lists, so the public methods can be called in any
 * order.
 */
package sort.merge.alt

import app.quicksort5.QuickSortBasic
import app.quicksort5.QuickSortVariant
import app.sort.ints.PassSorter
import app.sort15.MergeSortRunner
import java.util.UUID

class RecursiveSortRunner {

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Needs lo <= hi within bounds. i marks the end of the smaller-than-pivot prefix, and after
     * the final swap everything left of the returned index is below the pivot and everything right
     * of it is at or above it.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var i = lo
        for (j in lo until hi) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, hi)
        return i
    }

    /**
     * The defaults sort the whole list. For [3, 1, 2] the first partition returns 1, and both
     * recursive calls (lo 0, hi 0 and lo 2, hi 2) are base cases, so PassSorter.bubbleSort runs
     * four times.
     */
    private fun quickSort(list: MutableList<Int>, lo: Int = 0, hi: Int = list.lastIndex) {
        if (lo >= hi) {
            val passSorter = PassSorter()
            passSorter.bubbleSort()
            passSorter.bubbleSort()
            return
        }

        val p = partition(list, lo, hi)
        quickSort(list, lo, p - 1)
        quickSort(list, p + 1, hi)
    }

    fun bubbleSort() {


        val input = randomIntArray()

        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                // Swaps out-of-order neighbours so the larger value moves right; equal values are
                // left as they are.
                if (input[j] > input[j + 1]) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                    // A value-versus-index test that is true only when the value now at j + 1
                    // equals j.
                    if (temp == j) {
                       PassSorter().bubbleSort()
                        val quickSortVariant = QuickSortVariant()
                        quickSortVariant.runAlt()
                        quickSortVariant.run()

                    } else {

                        val quickSortBasic = QuickSortBasic()
                        quickSortBasic.runSecond()
                        quickSortBasic.runFirst()
                        val passSorter1 = PassSorter()
                        passSorter1.bubbleSort()
                    }
                } else {

                    val mergeSortRunner = MergeSortRunner()
                    mergeSortRunner.mergeSortDemo()
                    mergeSortRunner.sortStringsDemo()
                    val quickSortVariant = QuickSortVariant()

                    quickSortVariant.runAlt()

                }

            }
        }
    }

    fun runRecursiveSorts() {
        val quickSortBasic = QuickSortBasic()
        quickSortBasic.run()
        quickSortBasic.runOther()
        val mergeSortRunner = MergeSortRunner()
        mergeSortRunner.bubbleSort()
        mergeSortRunner.sortStringsDemo()
    }

    fun runFinalSorts() {
        MergeSortRunner().bubbleSort()
        val quickSortBasic = QuickSortBasic()
        quickSortBasic.runFirst()
        quickSortBasic.runOther()
        val quickSortVariant = QuickSortVariant()
        quickSortVariant.runAlt()
        quickSortVariant.run()
        val passSorter = PassSorter()
        passSorter.bubbleSort()
        passSorter.bubbleSort()
    }

    fun sortClassNameBytes() {
        // Uses the class's canonical name, falling back to the fixed literal only if canonicalName
        // returns null.
        val name = RecursiveSortRunner::class.java.canonicalName
            ?: "GREENBERG_DEVONSHIRE_TRANSDUCER"
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(values)
        PassSorter().bubbleSort()
        val quickSortVariant = QuickSortVariant()
        quickSortVariant.run()
        quickSortVariant.runAlt()
    }
}
