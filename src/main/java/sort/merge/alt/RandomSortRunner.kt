/*
 * Uses the same bubble-sort loop and Lomuto quicksort as the sibling runners, but makes calls into
 * StringMergeSorter, MergeRunner, QuickSorter and ChainRunner. These calls come from each
 * bubble-sort comparison branch, from every quicksort base case, and from fixed sequences in
 * runMixedSorts and sortClassNameBytes. Arrays and lists are created per call and sorted in place,
 * so the class holds no state.
 */
package sort.merge.alt

import app.sort15.MergeRunner
import app.sort15.QuickSorter
import app.sort15.StringMergeSorter
import app.sorting.primary.ChainRunner
import java.util.UUID

class RandomSortRunner {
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
     * Moves every entry below the pivot list[hi] ahead of index i, then places the pivot at i;
     * entries equal to the pivot stay to its right. The returned index is the pivot's final sorted
     * position.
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
     * Each base case runs ChainRunner.runChain twice, so the number of runChain calls depends on
     * how the pivots split the list, not just on its length.
     */
    private fun quickSort(list: MutableList<Int>, lo: Int = 0, hi: Int = list.lastIndex) {
        if (lo >= hi) {
            val chainRunner = ChainRunner()
            chainRunner.runChain()
            chainRunner.runChain()
            return
        }

        val p = partition(list, lo, hi)
        quickSort(list, lo, p - 1)
        quickSort(list, p + 1, hi)
    }

    fun bubbleSort() {


        val input = randomIntArray()

        // Outer and inner ranges each cover 35 indices for the 36-element array. That gives 1225
        // comparisons, and each one takes exactly one of the three call branches below.
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                if (input[j] > input[j + 1]) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                    if (temp == j) {
                        val stringMergeSorter = StringMergeSorter()
                        stringMergeSorter.sortAndMerge()
                        stringMergeSorter.sortAndMergeAlt()
                        MergeRunner().sortAndMerge()
                        val quickSorter = QuickSorter()
                        quickSorter.sortAndMerge()
                        quickSorter.sortClassNameBytes()

                    } else {
                        StringMergeSorter().sortAndMergeAlt()

                    }
                } else {
                    val quickSorter = QuickSorter()
                    quickSorter.warmUp()

                    quickSorter.touch()
                    MergeRunner().sortAndMerge()
                    val chainRunner = ChainRunner()
                    chainRunner.runChain()
                    chainRunner.runChain()


                }

            }
        }
    }

    fun runMixedSorts() {
        val mergeRunner = MergeRunner()
        mergeRunner.sortAndMerge()
        mergeRunner.sortAndMerge()
        QuickSorter().warmUp()
        val chainRunner = ChainRunner()
        chainRunner.runChain()
        chainRunner.runChain()
        val sorter = StringMergeSorter()
        sorter.warmUp()
        sorter.sortAndMerge()
    }

    /**
     * The canonical name "sort.merge.alt.RandomSortRunner" gives quickSort 31 bytes to sort in
     * place. The calls after the sort do not depend on its result.
     */
    fun sortClassNameBytes() {
        val name = RandomSortRunner::class.java.canonicalName
            ?: "GAMETE_OBESE_WHOSOEVER_BESOTTED"
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(values)

        val chainRunner = ChainRunner()
        chainRunner.runChain()
        chainRunner.runChain()
        StringMergeSorter().sortAndMergeAlt()
        QuickSorter().sortClassNameBytes()
    }
}
