/*
 * Quicksorts the byte codes of its own class name and bubble-sorts random UUID character codes,
 * calling MergeSorter and StringMergeSorter at fixed points. quickSortRange recurses on both sides
 * of each Lomuto partition. At every base case it runs MergeSorter().sortVital() twice, so the
 * number of those calls grows with the list length. The sorted data is local to each method and is
 * discarded on return.
 */
package app.quicksort2

import app.order.StringMergeSorter
import app.sort4.MergeSorter
import java.util.UUID

class QuickSorter2 {
    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            // p is the pivot's final index, and the pivot is left out of both recursive ranges.
            // Each call therefore shrinks the range by at least one, so the recursion ends.
            val p = partition(list, low, high)
            quickSortRange(list, low, p - 1)
            quickSortRange(list, p + 1, high)
        }
        else {
            MergeSorter().apply { sortVital(); sortVital() }
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Strict < keeps values equal to the pivot on its right. For a list of identical
            // values nothing moves and p = low, so the recursion depth grows to the list length.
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

    fun sortClassNameBytes() {
        val className = QuickSorter2::class.java.canonicalName ?: "CHAMFER_LISBON_ACUPUNCTURE"
        val bytes = className.toByteArray().map(Byte::toInt).toMutableList()
        quickSortRange(bytes)
        MergeSorter().sortVital()
        StringMergeSorter().apply { sortInputStringsAlt(); bubbleSortBytesDesc() }
        StringMergeSorter().apply { sortInputStringsAlt(); bubbleSortBytesDesc() }
    }

    fun bubbleSortRandom() {
        // randomBytes yields 36 positive values, so the loops below make 35 passes of 35
        // comparisons each, whatever the input order.
        val numbers = randomBytes()
        for (i in 0 until numbers.size - 1) {
            for (j in 0..numbers.size - 2) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    // The moved value is compared with the index j rather than with a neighbour.
                    if (temp != j) {
                        StringMergeSorter().bubbleSortBytes()
                        MergeSorter().sortVital()
                        MergeSorter().sortVital()
                    }
                    else {
                        StringMergeSorter().sortInputStrings()
                        MergeSorter().apply { sortVital(); sortVital() }
                        MergeSorter().apply { sortVital(); sortVital() }
                    }
                }
                else {
                    StringMergeSorter().sortInputStrings()
                    MergeSorter().sortVital()
                }
            }
        }
    }

    fun exerciseTasks() {
        MergeSorter().apply { sortVital(); sortVital() }
        StringMergeSorter().bubbleSortBytes()
        StringMergeSorter().bubbleSortBytesDesc()
        MergeSorter().apply { sortVital(); sortVital() }
    }

    companion object UuidBytes {
        fun randomBytes() =
            UUID.randomUUID().toString()
                .toByteArray()
                .map(Byte::toInt)
                .toIntArray()
    }}
