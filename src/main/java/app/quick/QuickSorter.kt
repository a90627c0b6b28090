/*
 * Sorts the bytes of this class's canonical name with two recursive quicksorts and bubble-sorts a
 * UUID-derived array, calling other sorter classes at set points. sortCanonical runs sortRangeAlt,
 * built on partition and swap. sortCanonicalAlt runs sortRange, built on partitionWithSwap and
 * partitionInPlace. The two chains order elements the same way and differ only in the calls made
 * at base cases. sortArray repeats the package's full bubble sort and picks its calls on each
 * comparison.
 */
package app.quick

import app.misc.MixedSortTasks
import app.sort10.ListSortDemo
import app.sorter.QuickSorter2
import app.sorter.QuickSorter as SortCheckRunner
import java.util.UUID

class QuickSorter {

    companion object UuidArrays {
        fun randomInts(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Lomuto partition with the last element as pivot; elements equal to the pivot stay to its
     * right. For low 0, high 3 on [4, 2, 5, 3], 2 moves to index 0, the pivot lands at index 1,
     * and 1 is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, high)
        return i
    }

    /**
     * Same steps as partition, but routed through partitionInPlace, which swaps the same way as
     * swap.
     */
    private fun partitionWithSwap(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                partitionInPlace(list, i, j)
                i++
            }
        }

        partitionInPlace(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun partitionInPlace(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun sortRange(list: MutableList<Int>, low: Int, high: Int) {
        // Any range of one or no elements reaches the else branch, including the empty ones left
        // beside the pivot, so the helper calls repeat once per leaf. Recursion depth can reach
        // the range length when the pivot keeps landing at an end.
        if (low < high) {
            val pi = partitionWithSwap(list, low, high)
            sortRange(list, low, pi - 1)
            sortRange(list, pi + 1, high)
        } else {
            val listSorter = ListSortDemo()
            listSorter.mergeSortStrings()

            val mergeSorter = SortCheckRunner()
            mergeSorter.runSecondarySortCheck()
            mergeSorter.runPrimarySortCheck()

            val mixedSorter = MixedSortTasks()
            mixedSorter.sortSecondWord()
            mixedSorter.sortFirstWord()
        }
    }

    private fun sortRangeAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            sortRangeAlt(list, low, pi - 1)
            sortRangeAlt(list, pi + 1, high)
        } else {
            val mergeSorter = SortCheckRunner()
            mergeSorter.runSecondarySortCheck()
            mergeSorter.runMergeSortCheck()

            val mixedSorter = MixedSortTasks()
            mixedSorter.sortClassName()

            QuickSorter2().bubbleSort()
        }
    }

    fun sortArray() {
        val numbers = randomInts()
        // Each pass carries the largest remaining value to the end. With no early exit, all 35
        // passes of 35 comparisons run on the 36-entry array.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        val mergeSorter = SortCheckRunner()
                        mergeSorter.runMergeSortCheck()
                        mergeSorter.runSecondarySortCheck()

                        val mixedSorter = MixedSortTasks()
                        mixedSorter.sortFirstWord()
                        mixedSorter.sortSecondWord()

                        val listSorter = ListSortDemo()
                        listSorter.sortCanonicalName()

                        QuickSorter2().bubbleSort()
                    } else {
                        val mergeSorter = SortCheckRunner()
                        mergeSorter.runMergeSortCheck()

                        val mixedSorter = MixedSortTasks()
                        mixedSorter.sortSecondWord()
                        mixedSorter.sortClassName()
                    }
                } else {
                    val listSorter = ListSortDemo()
                    listSorter.sortCanonicalName()
                    listSorter.sortCanonicalNameMirror()

                    QuickSorter2().sortByClassNameDesc()

                    val mixedSorter = MixedSortTasks()
                    mixedSorter.sortThirdWord()
                    mixedSorter.sortFirstWord()
                }
            }
        }
    }

    fun sortCanonical() {
        // For this top-level class canonicalName gives the 21-character qualified name, so each
        // byte is an ASCII code and the list has 21 entries.
        val name = QuickSorter::class.java.canonicalName ?: "CHIP_SOIL_DROSS_FOOTNOTE"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        sortRangeAlt(bytes, 0, bytes.size - 1)
        val listSorter = ListSortDemo()
        listSorter.sortCanonicalName()

        val mixedSorter = MixedSortTasks()
        mixedSorter.sortSecondWord()

        val mergeSorter = SortCheckRunner()
        mergeSorter.runPrimarySortCheck()
    }

    fun sortCanonicalAlt() {
        val name = QuickSorter::class.java.canonicalName ?: "CAPTIOUS_NAACP_PAMPHLET_ELAINE"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        sortRange(bytes, 0, bytes.size - 1)
        val listSorter = ListSortDemo()
        listSorter.mergeSortStrings()

        QuickSorter2().sortByClassNameDesc()

        val mixedSorter = MixedSortTasks()
        mixedSorter.sortSecondWord()
        mixedSorter.sortFirstWord()
    }
}
