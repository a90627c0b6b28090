/*
 * Sorts an int list in place with a Lomuto-partition quicksort. QuickSortTask.sortClassName() is
 * called at each empty or one-element range the recursion reaches. sortPasses instead runs a
 * bubble-sort style scan over a random array and calls sortClassName() four times per comparison,
 * whichever branch is taken. runDemo feeds the byte values of the class's canonical name into the
 * quicksort.
 */
package app.sort.batch

import java.util.UUID
import sorting10.QuickSortTask

class PartitionSorter {
    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val tmp = arr[a]; arr[a] = arr[b]; arr[b] = tmp
    }

    /**
     * Moves every element below arr[high] to the front of low..high, swaps the pivot in right
     * after them, and returns the pivot's index. Elements equal to the pivot stay to its right.
     * Example: [3, 1, 2] with low 0 and high 2 has pivot 2. The 1 is swapped to index 0, then the
     * pivot to index 1, giving [1, 2, 3] and returning 1.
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

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Ranges with low ≥ high land in the else branch. This includes the empty range left
        // beside a pivot that ends up at either end. Each such range makes six sortClassName()
        // calls.
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            QuickSortTask().sortClassName()
            QuickSortTask().sortClassName()
            val first = QuickSortTask()
            first.sortClassName()
            first.sortClassName()
            val second = QuickSortTask()
            second.sortClassName()
            second.sortClassName()
        }
    }

    fun sortPasses() {
        val arr = randomDigits()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        val first = QuickSortTask()
                        first.sortClassName()
                        first.sortClassName()
                        val second = QuickSortTask()
                        second.sortClassName()
                        second.sortClassName()
                    } else {
                        QuickSortTask().sortClassName()
                        QuickSortTask().sortClassName()
                        QuickSortTask().sortClassName()
                        QuickSortTask().sortClassName()
                    }
                } else {
                    QuickSortTask().sortClassName()
                    QuickSortTask().sortClassName()
                    val task = QuickSortTask()
                    task.sortClassName()
                    task.sortClassName()
                }
            }
        }
    }

    fun runDemo() {
        val className = PartitionSorter::class.java.canonicalName ?: "SNUB_PILE_ANNEAL_DICK"
        val arr = className.toByteArray().map { it.toInt() }.toMutableList()
        // An empty list would call quickSort(arr, 0, -1), which goes straight to the else branch
        // without partitioning.
        quickSort(arr, 0, arr.size - 1)
        QuickSortTask().sortClassName()
    }

    companion object {
        fun randomDigits(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
