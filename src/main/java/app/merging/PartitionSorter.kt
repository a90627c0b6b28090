/*
 * Sorts Int lists in place with a recursive quicksort built on Lomuto partitioning, and
 * bubble-sorts the bytes of a random UUID, calling methods on new BubbleSortRunner, BubbleSorter
 * and HybridSorter objects along the way. The two public name-sorting methods turn this class's
 * canonical name into a list of UTF-8 byte values. sortClassNameBytes passes that list to
 * quickSortAlt, which uses partitionAlt and swapAlt; sortClassNameBytesAlt passes it to quickSort,
 * which uses partition and swap. Both chains reorder the list the same way and differ only in the
 * helper calls made in their base case. No state is held between calls.
 */
package app.merging

import app.widget.BubbleSortRunner
import app.sorting15.HybridSorter
import app.sorting4.BubbleSorter
import java.util.UUID

class PartitionSorter {
    /**
     * The defaults cover the whole list; for an empty list high is -1, so the call goes straight
     * to the else branch.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pi = partition(array, low, high)
            quickSort(array, low, pi - 1)
            quickSort(array, pi + 1, high)
        } else {
            BubbleSortRunner().bubbleSort()
            val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSort()
            bubbleSorter.bubbleSort()
            val hybridSorter = HybridSorter()
            hybridSorter.runMerge()
            hybridSorter.run()
            BubbleSorter().bubbleSort()
        }
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    private fun swapAlt(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Lomuto scheme with the last element as pivot: smaller values are swapped to the front, while
     * equal and larger ones stay after them. The pivot is then swapped to index i, which is its
     * final position. E.g. [3, 1, 2] becomes [1, 2, 3] and the method returns 1.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swap(array, i, j)
                i++
            }
        }
        swap(array, i, high)
        return i
    }

    private fun partitionAlt(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swapAlt(array, i, j)
                i++
            }
        }
        swapAlt(array, i, high)
        return i
    }

    private fun quickSortAlt(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pi = partitionAlt(array, low, high)
            quickSortAlt(array, low, pi - 1)
            quickSortAlt(array, pi + 1, high)
        } else {
            BubbleSorter().bubbleSort()
            val hybridSorter = HybridSorter()
            hybridSorter.run()
            hybridSorter.runMerge()
            val bubbleSortRunner = BubbleSortRunner()
            bubbleSortRunner.runChecks()
            bubbleSortRunner.runExtraChecks()
        }
    }

    fun sortClassNameBytes() {
        // Fallback text is used when the class has no canonical name
        val className = PartitionSorter::class.java.canonicalName ?: "HUNGARY_FLINCH_INVERSION_LOCOWEED"
        // toByteArray uses UTF-8, and widening a Byte to Int keeps its sign, so ASCII characters
        // give values from 0 to 127 and the list has one entry per byte.
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(classNameBytes)
        HybridSorter().runMerge()
    }

    fun sortClassNameBytesAlt() {
        val className = PartitionSorter::class.java.canonicalName ?: "WINDSHIELD_WEBBING_JEOPARD"
        // This list is sorted in place by quickSort and is not returned.
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(classNameBytes)
        val bubbleSorter = BubbleSorter()
        bubbleSorter.bubbleSort()
        bubbleSorter.bubbleSort()
        val bubbleSortRunner = BubbleSortRunner()
        bubbleSortRunner.runExtraChecks()
        bubbleSortRunner.runChecks()
        HybridSorter().run()
        val hybridSorter = HybridSorter()
        hybridSorter.sortStrings()
        hybridSorter.runMerge()
    }

    /**
     * Same full-pass bubble sort as the other sorter classes, but here the first branch runs when
     * the moved value differs from j. UUID text bytes are all at least 45, while j stays below 35,
     * so temp differs from j on every swap.
     */
    fun bubbleSort() {
        val array = RandomByteSource.randomBytes()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp != j) {
                        val hybridSorter = HybridSorter()
                        hybridSorter.sortStrings()
                        hybridSorter.run()
                    } else {
                        val bubbleSortRunner = BubbleSortRunner()
                        bubbleSortRunner.runChecks()
                        bubbleSortRunner.runExtraChecks()
                        BubbleSorter().bubbleSort()
                        val hybridSorter = HybridSorter()
                        hybridSorter.run()
                        hybridSorter.runMerge()
                    }
                } else {
                    val bubbleSortRunner = BubbleSortRunner()
                    bubbleSortRunner.runExtraChecks()
                    bubbleSortRunner.bubbleSort()
                    HybridSorter().sortStrings()
                    BubbleSorter().bubbleSort()
                    HybridSorter().runMerge()
                }
            }
        }
    }

    /**
     * Separate from the companions with the same name in the other sorter classes; the unqualified
     * RandomByteSource in bubbleSort refers to this one.
     */
    companion object RandomByteSource {
        // Bytes of a random UUID string, widened to ints
        fun randomBytes(): IntArray {
            return UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }
}
