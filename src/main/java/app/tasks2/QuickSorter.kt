/*
 * Quick-sorts the byte values of this class's canonical name in place, using Lomuto partitioning
 * with the last element as pivot. It also runs a bubble sort over random values like the other
 * sorters. Every recursion base case and every branch of the bubble sort calls into SortDemo,
 * SortSuite, app.sorting.QuickSorter or app.tasks.MergeSorter on new instances.
 */
package app.tasks2

import app.channels.SortDemo
import app.quicksort2.SortSuite
import app.tasks.MergeSorter

class QuickSorter {


    /**
     * Moves every element smaller than the pivot before index i, then swaps the pivot into i and
     * returns it. For [3, 1, 2]: 1 swaps to the front, giving [1, 3, 2], then the pivot swap gives
     * [1, 2, 3] and returns 1.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIdx = partition(list, low, high)
            quickSort(list, low, pivotIdx - 1)
            quickSort(list, pivotIdx + 1, high)
        } else {
            // MergeSorter here is the imported app.tasks class, because an explicit import
            // outranks the same-named class in this package. This branch runs for each range of
            // zero or one element, so once per leaf of the recursion.
            MergeSorter().apply {
                sortInput()
                flushQueue()
            }

            SortDemo().apply {
                sortClassNameBytes()
                bubbleSortRandom()
            }

        }
    }

    fun bubbleSort() {
        val randomNums = RandomIntSource.randomIntArray()

        for (i in 0 until randomNums.size - 1) {
            for (j in 0 until randomNums.size - 1) {
                if (randomNums[j] > randomNums[j + 1]) {
                    val temp = randomNums[j]
                    randomNums[j] = randomNums[j + 1]
                    randomNums[j + 1] = temp

                    if (temp == j) {
                        app.sorting.QuickSorter().sortByClassName()
                        SortDemo().apply {
                            sortClassNameBytes()
                            bubbleSortRandom()
                        }
                    }

                    else {
                        app.sorting.QuickSorter().apply {
                            sortByClassName()
                            sortByClassName()
                        }

                        SortSuite().sortClassNameBytes()
                    }

                } else {
                    SortSuite().sortClassNameBytes()
                }

            }
        }

    }

    fun sortClassNameBytes() {
        // canonicalName is non-null for a named top-level class, so the fallback string applies
        // only when it returns null.
        val input = QuickSorter::class.java.canonicalName ?: "HELMSMAN_REPAIRMEN_BRAZILIAN_BURP"
        val elems = input.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(elems)
        SortDemo().apply {
            bubbleSortRandom()
            sortClassNameBytes()
        }
    }

    companion object RandomIntSource {

        fun randomIntArray(): IntArray {
            return java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

    }
}
