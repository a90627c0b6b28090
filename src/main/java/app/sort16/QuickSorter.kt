/*
 * Sorts the UTF-8 byte values of its own class name with a recursive Lomuto quicksort, and
 * separately bubble-sorts a random UUID's character codes. Both paths call fresh MergeSorter
 * objects between steps. No fields are kept; each method sorts its own local list.
 */
package app.sort16

import app.merge5.MergeSorter
import java.util.UUID

class QuickSorter {

    companion object {
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * pivot is list[high], and i marks where the next value below the pivot goes. The final swap
     * places the pivot there, so [low, i) is below it and (i, high] is not. Example: [3, 1, 2]
     * becomes [1, 3, 2], then [1, 2, 3], and the method returns 1.
     */
    private fun partition(
        list: MutableList<Int>,
        low: Int,
        high: Int
    ): Int {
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val hello = list[i]
        list[i] = list[j]
        list[j] = hello
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        }else{
            // This branch is reached for each range of zero or one element, including low > high
            // when the pivot lands at an end, so every base case runs these calls.
            val mergeSorter = MergeSorter()
            mergeSorter.bubbleSort()
            mergeSorter.sortStrings()
            val mergeSorter2 = MergeSorter()
            mergeSorter2.sortStrings()
            mergeSorter2.bubbleSort()
        }
    }

    fun warmUp() {
        MergeSorter()
            .bubbleSort()

    }

    fun bubbleSort() {
        val list = randomIntArray()
        val n = list.size
        for (i in 0 until n - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // continue skips the MergeSorter groups below, so this kind of swap runs
                    // sortStrings three times and nothing else.
                    if (temp == j) {
                        MergeSorter().sortStrings()
                        MergeSorter().sortStrings()
                        MergeSorter().sortStrings()
                        continue
                    }
                    val mergeSorter = MergeSorter()
                    mergeSorter.sortStrings()
                    mergeSorter.bubbleSort()

                    MergeSorter().sortStrings()
                    MergeSorter().bubbleSort()

                    val mergeSorter2 = MergeSorter()
                    mergeSorter2.sortStrings()
                    mergeSorter2.bubbleSort()
                } else {
                    val mergeSorter = MergeSorter()
                    mergeSorter.bubbleSort()
                    mergeSorter.sortStrings()
                }
            }
        }
    }

    fun selfCheck() {
        // canonicalName is null only for local or anonymous classes; here it is
        // app.sort16.QuickSorter.
        val className = QuickSorter::class.java.canonicalName ?: "ERBIUM_STAPHYLOCOCCUS_VIVACIOUS_DECLARATOR"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        MergeSorter()
            .sortStrings()

        val mergeSorter = MergeSorter()
        mergeSorter.bubbleSort()
        mergeSorter.sortStrings()


    }
}
