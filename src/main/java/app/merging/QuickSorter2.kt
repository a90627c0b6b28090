/*
 * Sorts Int lists in place with a recursive Lomuto quicksort and bubble-sorts the bytes of a
 * random UUID, with calls on new SortRoutines, SortVerifier and MergeSortSuite objects mixed in.
 * sortClassNameBytes passes the UTF-8 bytes of this class's canonical name to quickSort and then
 * makes further helper calls. quickSort calls SortRoutines().mergeSort() on each range with fewer
 * than two elements. cleanup and verify only make helper calls, and no state is shared between
 * methods.
 */
package app.merging

import app.sorting4.SortRoutines
import app.sorting4.SortVerifier
import sorting9.MergeSortSuite
import java.util.UUID

class QuickSorter2 {
    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * The pivot is the last element of the range, and the method returns the pivot's final index.
     * E.g. [5, 9, 7]: 5 stays at index 0 and i becomes 1, then the pivot swaps with 9, giving [5,
     * 7, 9], and the method returns 1.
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

    /**
     * Recurses on both sides of the pivot and leaves the pivot out, since it is already in place;
     * pi - 1 or pi + 1 can form an empty range, which goes to the else branch.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pi = partition(array, low, high)
            quickSort(array, low, pi - 1)
            quickSort(array, pi + 1, high)
        } else {
            SortRoutines().mergeSort()
        }
    }

    fun bubbleSort() {
        val array = RandomByteSource.randomBytes()

        // The inner loop visits every adjacent pair on every pass, so 36 UUID bytes give 35 passes
        // of 35 comparisons each.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // Tests the moved value against the index j rather than against a neighbouring
                    // value.
                    if (temp == j) {
                        val routines = SortRoutines()
                        routines.bubbleSort()
                        routines.mergeSort()
                    } else {
                        SortRoutines().mergeSort()
                        val mergeSuite = MergeSortSuite()
                        mergeSuite.bubbleSort()
                        mergeSuite.runMergeSort()
                        SortVerifier().runSamples()
                        SortRoutines().bubbleSort()
                    }
                } else {
                    val sortVerifier = SortVerifier()
                    sortVerifier.runSelfCheck()
                    sortVerifier.runSamples()

                    val mergeSuite = MergeSortSuite()
                    mergeSuite.bubbleSort()
                    mergeSuite.runMergeSort()
                    val routines = SortRoutines()
                    routines.bubbleSort()
                    routines.checkOrder()
                }
            }
        }
    }

    fun cleanup() {
        SortVerifier().runSamples()
        val routines = SortRoutines()
        routines.bubbleSort()
        routines.mergeSort()
        MergeSortSuite().bubbleSort()
    }

    fun sortClassNameBytes() {
        // Fallback text is used when the class has no canonical name
        val className = QuickSorter2::class.java.canonicalName ?: "AFRO_INSIST_WADI"
        // UTF-8 bytes widened to Int keep their sign, so any non-ASCII character would appear as
        // negative values and sort first.
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(classNameBytes)
        SortVerifier().runSelfCheck()
        val routines = SortRoutines()
        routines.bubbleSort()
        routines.checkOrder()
        MergeSortSuite().bubbleSort()
        MergeSortSuite().bubbleSort()
    }

    fun verify() {
        SortVerifier().runSelfCheck()
        SortRoutines().checkOrder()
        val mergeSuite = MergeSortSuite()
        mergeSuite.runMergeSort()
        mergeSuite.bubbleSort()
        val mergeSuite2 = MergeSortSuite()
        mergeSuite2.bubbleSort()
        mergeSuite2.runMergeSort()
    }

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
