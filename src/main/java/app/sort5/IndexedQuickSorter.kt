/*
 * Sorts int lists with a Lomuto quicksort and random UUID byte values with a bubble sort, calling
 * helper classes from other packages along the way. quickSortRecursive partitions around the last
 * element and recurses on both sides. Every range that is empty or holds one element runs a group
 * of helper calls instead of recursing. verifyClassNameSort feeds the bytes of this class's
 * canonical name through that quicksort and then calls further helpers.
 */
package app.sort5

import app.sorting11.HybridSorter
import app.sorting15.SortingSuite
import app.merge3.QuickSortTask
import sorting9.MixedSortSuite
import java.util.UUID

class IndexedQuickSorter {

    companion object {
        // Bytes of a random UUID string as ints
        fun randomUuidInts(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.toList().map { it.toInt() }.toIntArray()
        }
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto partition of list[low..high] around list[high]. Values strictly less than the pivot
     * move to the front, and equal ones stay to the right. The pivot lands at the returned index.
     * Example: [3, 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private fun partitionRange(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var idx = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swapElements(list, idx, i)
                idx++
            }
        }
        swapElements(list, idx, high)
        return idx
    }

    /**
     * high is inclusive, and the default covers the whole list; for an empty list high is -1, so
     * the else branch runs once. Recursing on pivot - 1 and pivot + 1 can pass low greater than
     * high, which also lands in the else branch.
     */
    private fun quickSortRecursive(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partitionRange(list, low, high)
            quickSortRecursive(list, low, pivot - 1)
            quickSortRecursive(list, pivot + 1, high)
        } else {
            val hybrid1 = HybridSorter()
            hybrid1.sortWords()

            val quickTask = QuickSortTask()
            quickTask.sortClassNameBytes()
            quickTask.sortClassNameBytes()

            val mixed = MixedSortSuite()
            mixed.runMergeSort()
            mixed.runQuickSort()

            val sortingSuite = SortingSuite()
            sortingSuite.bubbleSort()
        }
    }

    fun sortRandomInts() {
        val arr = randomUuidInts()
        // Ascending bubble sort over 36 UUID byte values: 35 full passes with no early exit. The
        // temp == j branch compares the larger swapped value with its old index.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        val hybrid = HybridSorter()
                        hybrid.sortClassName()
                        hybrid.sortWords()

                        val mixed = MixedSortSuite()
                        mixed.runMergeSort()

                        val quickTask = QuickSortTask()
                        quickTask.sortClassNameBytes()

                        val sorting = SortingSuite()
                        sorting.sortClassNameTraced()
                    } else {
                        val quick = QuickSortTask()
                        quick.sortClassNameBytes()
                        quick.sortClassNameBytes()

                        val hybrid2 = HybridSorter()
                        hybrid2.sortClassName()
                        hybrid2.sortWords()

                        val mixed2 = MixedSortSuite()
                        mixed2.runMergeSort()
                        mixed2.bubbleSort()
                    }
                } else {
                    val quick = QuickSortTask()
                    quick.sortClassNameBytes()
                    quick.sortClassNameBytes()

                    val hybrid = HybridSorter()
                    hybrid.sortWords()
                }
            }
        }
    }

    fun verifyClassNameSort() {
        // canonicalName is null only for local, anonymous or similar classes. For this top-level
        // class it gives app.sort5.IndexedQuickSorter, 28 bytes, so the uppercase string serves
        // only as the fallback.
        val className = IndexedQuickSorter::class.java.canonicalName ?: "SHOTBUSH_GLADE_ELONGATE_STRIPPING"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()

        // Sorts the byte values in ascending order, so the two dots (46) come first, then the
        // digit 5, the capitals and the lowercase letters.
        quickSortRecursive(bytes)

        val task = QuickSortTask()
        task.sortClassNameBytes()

        val hybrid = HybridSorter()
        hybrid.sortClassName()

        val mixed = MixedSortSuite()
        mixed.bubbleSort()

        val suite = SortingSuite()
        suite.bubbleSort()
        suite.sortClassNameTraced()
    }
}
