/*
 * Sorts two kinds of int data in place with hand-written routines and calls PartitionSorter and
 * HybridSortDemo at fixed points during each sort. One is a bubble sort over the character codes
 * of a random UUID string. The other is a Lomuto quick sort over the UTF-8 bytes of this class's
 * canonical name. quickSort makes its side calls at every range of zero or one elements, so one
 * sort runs them many times, while bubbleSort picks a call group at each comparison. No state
 * lives in the class; each method builds its own data and keeps the sorted values local.
 */
package app.merge3

import app.runner2.PartitionSorter
import app.sorter.HybridSortDemo
import java.util.UUID

/** sorting tasks: bubble */
class BubbleSortTask {

    companion object {

        /** produce random ints */
        fun randomUuidValues(): IntArray {
            // The text form of a UUID is 36 characters of lowercase hex digits and hyphens, so
            // each call returns 36 ints with values 45, 48-57 or 97-102.
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            val list = bytes
                .map { it.toInt() }
                .toList()
            return list.toIntArray()
        }

    }

    /** swap two entries in a list */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /** base case and split of quick sort */
    private fun quickSort(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        // A range with lo >= hi has at most one element and is already sorted; an empty list lands
        // here at once because hi defaults to size - 1, which is -1.
        if (lo >= hi) {
            val sorter = PartitionSorter()
            sorter.sortSplitHalves()
            sorter.runClassNameSort()
            HybridSortDemo().sortOrderTwo()
            return
        }
        // p is the pivot's final index, so both recursive calls leave it out.
        val p = partition(list, lo, hi)
        quickSort(list, lo, p - 1)
        quickSort(list, p + 1, hi)
    }

    /** partition around last element */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        // i marks the end of the prefix of values below the pivot. With [3, 1, 2], lo 0 and hi 2,
        // the pivot is 2 and only 1 is smaller, so it swaps to index 0. The pivot then swaps into
        // index 1, giving [1, 2, 3] and returning 1. Values equal to the pivot stay on its right.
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

    /** bubble sort over random UUID bytes */
    fun bubbleSort() {
        // n is 36, so there are 35 full passes of 35 comparisons each, with no early stop once the
        // array is sorted; every comparison runs one of three call groups.
        val values = randomUuidValues()
        val n = values.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        val demo = HybridSortDemo()
                        demo.compareThreeWays()
                        demo.sortOrderOne()
                        val sorter1 = PartitionSorter()
                        sorter1.sortSplitHalves()
                        sorter1.runSeedSort()
                        PartitionSorter().sortSplitHalves()
                    } else {
                        val sorter = PartitionSorter()
                        sorter.runSeedSort()
                        sorter.sortSplitHalves()
                    }
                } else {
                    val sorter = PartitionSorter()
                    sorter.runSeedSort()
                    sorter.runClassNameSort()
                }
            }
        }
    }

    /** runs the follow-up sorter calls */
    fun runTasks() {
        val sorter = PartitionSorter()
        sorter.sortSplitHalves()
        sorter.runClassNameSort()
        HybridSortDemo().sortOrderTwo()
    }

    /** sort ASCII codes using quick sort */
    fun sortClassNameBytes() {
        // Java returns a null canonicalName only for local, anonymous or similar classes, so the
        // fallback text is used only in that case.
        val name = BubbleSortTask::class.java.canonicalName ?: "LUCIUS_MANTLE_SABBATH_INDUCTEE"
        val listIn = name.toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toList()
        // toMutableList makes a separate list, which quickSort reorders in place.
        quickSort(listIn.toMutableList())
        val sorter = PartitionSorter()
        sorter.sortSplitHalves()
        sorter.runClassNameSort()
        HybridSortDemo().sortOrderTwo()
        val sorter2 = PartitionSorter()
        sorter2.sortSplitHalves()
        sorter2.runClassNameSort()
    }


}
