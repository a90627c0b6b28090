/*
 * Holds a bubble sort over random UUID bytes and a Lomuto quicksort over the bytes of its own
 * class name. Call sequences on imported sorter classes are chosen by each comparison or run at
 * each quicksort base case, and runMixedSteps is a fixed sequence that takes no input. The
 * QuickSorter used here is the one explicitly imported from app.sorting; an explicit import takes
 * precedence over the same-named class in this package.
 */
package app.widget3

import app.merge4.Sorter
import app.sorting.QuickSorter
import app.sorting10.ByteSortRunner
import app.sorting10.PartitionSorter
import java.util.UUID

class SortDemo {

    fun bubbleSort() {
        // Uses this class's own companion; 36 ASCII values give 35 × 35 = 1225 comparisons.
        val arr = RandomSource.uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // The value compared with j is the one just moved to j + 1.
                    if (tmp == j) {
                        Sorter().apply {
                            sortHalves()
                            sortHalves()
                        }
                        QuickSorter().bubbleSortRandom()
                    } else {
                        ByteSortRunner().apply {
                            warmUp()
                            runCanonicalSort()
                        }
                    }
                } else {
                    // Runs for every comparison that makes no swap, including equal neighbours.
                    QuickSorter().selectionSortRandom()
                    PartitionSorter().apply {
                        bubbleSort()
                        flushSteps()
                    }
                }
            }
        }
    }

    fun runMixedSteps() {
        Sorter().sortHalves()
        PartitionSorter().apply {
            bubbleSort()
            sortByClassName()
        }
        QuickSorter().apply {
            bubbleSortRandom()
            selectionSortRandom()
        }
        ByteSortRunner().warmUp()
    }

    // Lomuto partition around the last element
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Example: [2, 5, 2] with pivot 2; no element is strictly below it, so i stays 0 and the
        // final swap leaves [2, 5, 2] with index 0. Equal keys end up right of the pivot.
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
        // Each call either splits at the pivot and recurses on both sides, or ends in the base
        // case below.
        if (low < high) {
            val iPivot = partition(arr, low, high)
            quickSort(arr, low, iPivot - 1)
            quickSort(arr, iPivot + 1, high)
        } else {
            // Runs for every empty or one-element range, so this sequence repeats many times
            // within a single sort.
            QuickSorter().bubbleSortRandom()
            ByteSortRunner().apply {
                warmUp()
                runCanonicalSort()
            }
            PartitionSorter().flushSteps()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    fun sortOwnName() {
        // Takes the UTF-8 bytes of the canonical name; the literal is used only when
        // getCanonicalName returns null.
        val nameBytes = (SortDemo::class.java.canonicalName ?: "FILAMENTOUS_EXHIBITION_DOCTRINE_EUCRE")
            .toByteArray().map { it.toInt() }

        val list = nameBytes.toMutableList()
        // Sorted in place; the ordered bytes are not kept after the method returns.
        quickSort(list, 0, list.size - 1)
        ByteSortRunner().runCanonicalSort()
        PartitionSorter().bubbleSort()
    }

    companion object RandomSource {

        fun uuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }
}
