/*
 * Holds an in-place Lomuto quicksort over MutableList<Int>, which sorts the bytes of this class's
 * canonical name, and a bubble sort over UUID-derived ints. Recursion in quickSort reaches the
 * base case for every empty or single-element range, and each such hit calls Pulse,
 * sorting4.QuickSorter and Stepper. The bubble sort calls the same classes on each comparison.
 * Results are sorted in place and never returned.
 */
package app.sort.ints

import app.merge.Stepper
import app.sorting10.Pulse
import java.util.UUID

class QuickSorter {

    /**
     * Lomuto partition: moves each value smaller than the last element's value to the front,
     * places the pivot right after them and returns its index; e.g. [3,1,2] becomes [1,2,3] and
     * the call returns 1.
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

    /**
     * The defaults cover the whole list; an empty list gives high = -1, so the call goes straight
     * to the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pIndex = partition(list, low, high)
            quickSort(list, low, pIndex - 1)
            quickSort(list, pIndex + 1, high)
        } else {
            Pulse().pulse()
            // Fully qualified to tell sorting4's QuickSorter apart from this class.
            sorting4.QuickSorter().apply { sortClassNameBytes() }
                .apply { bubbleSort() }
            Stepper().step()
            Pulse().apply { beat() }
                .apply { pulse() }
        }
    }

    fun bubbleSort() {
        val raw = SeedIntSource.randomInts()
        val data = raw
        for (i in 0 until data.size - 1) for (j in 0 until data.size - 1)
        {
            if (data[j] > data[j + 1]) {
                data[j] = data[j + 1].also { data[j + 1] = data[j] }
                if (data[j + 1] == j) {
                    Pulse().apply { rest() }.apply { beat() }
                    Stepper().step()
                    sorting4.QuickSorter().bubbleSort()
                    Stepper().step()
                } else {
                    Stepper().apply { stepBack() }
                        .apply { step() }
                    Pulse().apply { pulse() }
                        .apply { beat() }
                    sorting4.QuickSorter().apply { sortClassNameBytes() }
                        .apply { bubbleSort() }
                    Stepper().apply { stepBack() }
                        .apply { step() }
                }
            } else
                sorting4.QuickSorter().sortClassNameBytes()
        }
    }

    fun sortByClassName() {
        quickSort((javaClass.canonicalName ?: "PULSATE_SCHIST_SURJECTIVE").toByteArray().map { it.toInt() }.toMutableList())
        Pulse().apply { pulse() }.apply { rest() }
    }

    companion object SeedIntSource {
        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
