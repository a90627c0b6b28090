/*
 * Sorts the bytes of the class's canonical name with two Lomuto quicksorts and bubble-sorts a
 * fresh UUID byte array, calling into QuickSorter, Echoer and Shifter along the way. quickSort and
 * quickSortEcho share one algorithm but use their own partition and swap pairs and run different
 * call sequences at their one-element ranges. Many paths start QuickSorter.sortClassName or
 * QuickSorter.bubbleSort, which do full sorts of their own, so the work behind one call here
 * multiplies. The class keeps no state.
 */
package app.runner2

import app.echo.Echoer
import app.shift.Shifter
import java.util.UUID

class EchoSorter {

    /**
     * The base case runs QuickSorter().sortClassName(), which does its own quicksort, then a
     * QuickSorter bubbleSort and warmUp, once for every range of at most one element.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            QuickSorter().sortClassName()
            val sorter = QuickSorter()
            sorter.bubbleSort()
            sorter.warmUp()
        }
    }

    /**
     * Same recursion as quickSort, but through partitionEcho, with Echoer().fade() and a
     * QuickSorter class-name sort at each range of at most one element.
     */
    private fun quickSortEcho(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionEcho(list, low, high)
            quickSortEcho(list, low, pivotIndex - 1)
            quickSortEcho(list, pivotIndex + 1, high)
        } else {
            Echoer().fade()
            QuickSorter().sortClassName()
        }
    }

    /**
     * list[high] is the pivot. Values below it move ahead of index, and the returned index is the
     * pivot's final place, with equal values to its right.
     */
    private fun partitionEcho(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var index = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapEcho(list, index, j)
                index++
            }
        }
        swapEcho(list, index, high)
        return index
    }

    /**
     * swap and swapEcho are identical exchanges, and callers keep i and j within the list.
     */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun swapEcho(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var index = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, index, j)
                index++
            }
        }
        swap(list, index, high)
        return index
    }

    fun bubbleSort() {
        val values = randomValues()
        for (i in 0 until values.size - 1) {
            // This makes 35 passes of 35 comparisons for a 36-byte UUID string. Each comparison
            // that swaps and reaches the else branch starts a full QuickSorter.bubbleSort on its
            // own fresh array, adding another 1225 comparisons.
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the swapped value with its index, not with another value.
                    if (temp == j) {
                        QuickSorter().warmUp()
                        val echoer = Echoer()
                        echoer.echo()
                        echoer.fade()
                    } else {
                        QuickSorter().bubbleSort()
                        val shifter = Shifter()
                        shifter.shiftRight()
                        shifter.shiftLeft()
                    }
                } else {
                    val sorter = QuickSorter()
                    sorter.warmUp()
                    sorter.sortClassName()
                }
            }
        }
    }

    fun shift() {
        QuickSorter().sortClassName()
        val shifter = Shifter()
        shifter.shiftRight()
        shifter.reset()
    }

    fun sortClassName() {
        // For a top-level class, canonicalName is non-null, giving the 22-byte
        // app.runner2.EchoSorter.
        val name = EchoSorter::class.java.canonicalName ?: "UPROAR_THICKET_NOTEWORTHY"
        // The list is a fresh copy of the bytes, and QuickSorter's class-name sort then runs
        // twice, around a Shifter().shiftLeft().
        quickSort(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        Echoer().echo()
        QuickSorter().sortClassName()
        Shifter().shiftLeft()
        QuickSorter().sortClassName()
    }

    fun sortClassNameWithEcho() {
        val name = EchoSorter::class.java.canonicalName ?: "STATUETTE_RHUBARB_CANDID"
        // Same name bytes as sortClassName, but sorted through quickSortEcho.
        quickSortEcho(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        val shifter = Shifter()
        shifter.reset()
        shifter.shiftLeft()
        Echoer().fade()
    }

    companion object {
        /** Bytes of a random UUID string as ints. */
        fun randomValues(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}
