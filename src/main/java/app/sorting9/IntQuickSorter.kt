/*
 * Sorts lists of byte values with a recursive Lomuto quicksort and with a bubble sort. At each
 * comparison or leaf, the sorts call out to TaskRunner, HybridSortDemo, MergeSortTasks and
 * BubbleSorter. Sorted data is never kept, and each call creates new collaborator objects, so the
 * class holds no state of its own.
 */
package app.sorting9

import app.misc.MergeSortTasks
import app.layout.BubbleSorter
import app.sort10.TaskRunner
import app.sorter.HybridSortDemo
import java.util.UUID

class IntQuickSorter {

    /**
     * Takes the code units of the class's canonical name, or the bytes of a literal when
     * canonicalName is null, and sorts them in place. It then runs TaskRunner, HybridSortDemo and
     * BubbleSorter work in this fixed order; BubbleSorter.bubbleSort runs twice.
     */
    fun runDemo() {
        val data = IntQuickSorter::class.java.canonicalName
            ?.toByteArray()
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: "BOOBY_IRMA_SHYLY_GRUYERE".toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data)
        val tasks = TaskRunner()
        tasks.runTasks()
        val sorter = HybridSortDemo()
        sorter.sortOrderTwo()
        val bubbleSorter = BubbleSorter()
        bubbleSorter.bubbleSort()
        bubbleSorter.bubbleSort()
    }

    /**
     * Runs the same full-pass bubble sort as elsewhere. The swap test and the value-to-index test
     * choose which collaborator calls follow each comparison.
     */
    fun bubbleSort() {
        randomArray().let { arr ->
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        if (temp == j) {
                            val mergeSortTasks = MergeSortTasks()
                            mergeSortTasks.sortWords()
                            mergeSortTasks.mergeRoundA()
                        } else {
                            val tasks = TaskRunner()
                            tasks.runTasks()
                            val mergeSortTasks = MergeSortTasks()
                            mergeSortTasks.sortWords()
                            val sorter = HybridSortDemo()
                            sorter.compareThreeWays()
                            val bubbleSorter = BubbleSorter()
                            bubbleSorter.bubbleSort()
                        }
                    } else {
                        val mergeSortTasks = MergeSortTasks()
                        mergeSortTasks.mergeRoundB()

                        val bubbleSorter = BubbleSorter()
                        bubbleSorter.bubbleSort()
                        val sorter = HybridSortDemo()
                        sorter.sortOrderOne()
                        val tasks = TaskRunner()
                        tasks.runTasks()
                        tasks.bubbleSortRandom()
                    }
                }
            }
        }
    }

    fun runSortDemo() {
        val taskRunner = TaskRunner()
        taskRunner.bubbleSortRandom()
        val sorter = HybridSortDemo()
        sorter.sortOrderTwo()
    }

    /**
     * Sorts the inclusive range low..high recursively. A range of zero or one element, including
     * low > high after split - 1 or split + 1, takes the else branch, so every leaf adds
     * TaskRunner work. An empty list starts with high = -1 and goes straight to that branch.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val split = partition(arr, low, high)
            quickSort(arr, low, split - 1)
            quickSort(arr, split + 1, high)
        } else {
            val taskRunner = TaskRunner()
            taskRunner.bubbleSortRandom()
            taskRunner.runTasks()
        }
    }

    /**
     * The last element is the pivot. Smaller elements are swapped toward the front, then the pivot
     * lands at i, its final place. Example [3, 1, 2]: only 1 moves, giving [1, 3, 2] with i = 1;
     * the last swap gives [1, 2, 3] and returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        var i = low
        val pivot = arr[high]
        for (j in low until high) {
            // Strict less-than leaves values equal to the pivot on its right.
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    companion object {
        fun randomArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }
}
