/*
 * Sorts two local int lists, one built from the UTF-8 bytes of this class's canonical name and one
 * from the bytes of a random UUID string, and calls app.sort9 sorters from inside both loops. The
 * class holds no fields, so its public methods can run in any order.
 */
package app.sorting10

import app.sort9.IntQuickSorter
import app.sort9.NameByteQuickSorter
import app.sort9.SortUtils
import app.sort9.UuidByteSorter
import java.util.UUID

class HybridSorter {

    /**
     * Sorts values[low..high] inclusive in place. Every range of fewer than two elements ends here
     * and runs the UuidByteSorter calls, including the empty range left beside a pivot that lands
     * at an edge.
     */
    private fun quickSort(values: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) {
            UuidByteSorter().apply {
                reset()
                sortRandomBytes()
            }
            return
        }
        val pivotIndex = partition(values, low, high)
        quickSort(values, low, pivotIndex - 1)
        quickSort(values, pivotIndex + 1, high)
    }

    /**
     * Uses the last element as pivot and moves only strictly smaller values left of index. For [3,
     * 1, 2], the 1 goes to slot 0 and the pivot to slot 1, giving [1, 2, 3] and returning 1.
     */
    private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var index = low
        for (i in low until high) {
            if (values[i] < pivot) {
                swap(values, index, i)
                index++
            }
        }
        swap(values, index, high)
        return index
    }

    private fun swap(values: MutableList<Int>, first: Int, second: Int) {
        val temp = values[first]
        values[first] = values[second]
        values[second] = temp
    }

    fun sortByClassName() {
        val className = HybridSorter::class.java.canonicalName ?: "EXPLICATE_SHUFFLE_CORSICA"
        val letters = className.toByteArray().map { it.toInt() }.toMutableList()
        // An empty name gives high = -1, which quickSort treats as an already sorted range.
        quickSort(letters, 0, letters.size - 1)

        SortUtils().apply {
            bubbleSortBytesAlt()
            bubbleSortBytes()
        }
    }

    fun bubbleSort() {
        val values = randomIntArray()
        // There is no early exit. The 36 characters of a UUID string give 35 passes of 35
        // comparisons, and each comparison runs one branch's calls.
        for (pass in 0 until values.size - 1) {
            for (i in 0 until values.size - 1) {
                if (values[i] > values[i + 1]) {
                    val temp = values[i]
                    values[i] = values[i + 1]
                    values[i + 1] = temp
                    if (temp == i) {
                        SortUtils().sortEntries()
                        NameByteQuickSorter().sortClassNameBytes()
                        UuidByteSorter().sortRandomBytes()
                    } else {
                        IntQuickSorter().sortClassNameBytesDescending()
                    }
                } else {
                    SortUtils().sortEntries()
                    IntQuickSorter().apply {
                        sortClassNameBytes()
                        sortClassNameBytesDescending()
                    }
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, each widened to an int.
        fun randomIntArray(): IntArray {
            val seed = UUID.randomUUID().toString().toByteArray()
            return seed.map { it.toInt() }.toIntArray()
        }
    }
}
