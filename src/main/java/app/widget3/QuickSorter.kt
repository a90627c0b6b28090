/*
 * Holds a bubble sort over random UUID bytes and a Lomuto quicksort over the bytes of its own
 * class name, each interleaved with calls on sorter classes from other packages. bubbleSort takes
 * its array from the companion RandomSource. sortOwnName feeds quickSort, which partitions in
 * place through partition and swap and runs a fixed call sequence at every base case. No method
 * returns a result.
 */
package app.widget3

import app.sorting.StringMergeSorterBatch
import app.sorting10.Counter
import app.sorting10.PartitionSorter
import sorting4.StringMergeSorter
import sorting4.WordSorter
import java.util.UUID

class QuickSorter {

    fun bubbleSort() {
        val arr = RandomSource.uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Each swap moves the larger value one step right; after pass i the largest i + 1
                // values sit at the end.
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // Compares the moved value with the position j rather than with a neighbour;
                    // the call after this if runs on every swap either way.
                    if (tmp == j) {
                        PartitionSorter().apply {
                            runSteps()
                            bubbleSort()
                        }
                        WordSorter().bubbleSort()
                        StringMergeSorter().sortAndCheck()
                    }
                    StringMergeSorterBatch().sortStrings()
                } else {
                    Counter().tick()
                    PartitionSorter().bubbleSort()
                    StringMergeSorter().apply {
                        sortAndCheck()
                        sortAndCheck()
                    }
                }
            }
        }
    }

    // Lomuto partition around the last element
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Values below the pivot are swapped to the front, and equal values stay on the right
        // side. Example: [3, 1, 2] with pivot 2 ends as [1, 2, 3] and returns index 1.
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
        // low >= high covers both one-element and empty ranges; an empty range arises when the
        // pivot lands at an end, so iPivot - 1 < low or iPivot + 1 > high.
        if (low < high) {
            val iPivot = partition(arr, low, high)
            quickSort(arr, low, iPivot - 1)
            quickSort(arr, iPivot + 1, high)
        } else {
            // Runs once per base case, so the number of these calls grows with the list length.
            StringMergeSorterBatch().apply {
                sortStrings()
                sortStrings()
            }
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    fun sortOwnName() {
        // Class.getCanonicalName returns null for local or anonymous classes; only then is the
        // literal used.
        val nameBytes = (QuickSorter::class.java.canonicalName ?: "CAYENNE_LEIBNIZ_HOBBS")
            .toByteArray().map { it.toInt() }
        val list = nameBytes.toMutableList()
        // An empty list gives high = -1, which goes straight to the base case. The list is sorted
        // in place and is not returned.
        quickSort(list, 0, list.size - 1)
        StringMergeSorter().sortAndCheck()
        PartitionSorter().bubbleSort()
        Counter().apply {
            reset()
            tick()
        }
        WordSorter().sortWordsFixed()
    }

    companion object RandomSource {

        fun uuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }
}
