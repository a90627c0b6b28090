/*
 * Sorts throwaway data while driving QuickRoutines and MergeRoutines helpers. bubbleSort orders
 * the bytes of a random UUID string, and its comparisons pick one of three helper sequences.
 * sortClassNameBytes quick-sorts the UTF-8 bytes of this class's canonical name with a Lomuto
 * partition, and each empty or single-element range the recursion reaches runs another helper
 * sequence. Nothing is kept between calls, so no call order is needed.
 */
package sorting4

import app.sort9.MergeRoutines
import app.sort9.QuickRoutines
import java.util.UUID

class QuickSorter {

    /**
     * Double loop of size-1 by size-1 comparisons with no early exit. A swap, plus the
     * value-to-index test, selects the helper path.
     */
    fun bubbleSort() {
        val values = RandomSource.randomInts()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // temp is the value just moved to j+1, compared here with the index j.
                    if (temp == j) {
                        val quickRoutines = QuickRoutines()
                        quickRoutines.sortClassNameBytes()

                        val mergeRoutines = MergeRoutines()
                        mergeRoutines.sortEntries()
                        mergeRoutines.bubbleSortBytes()

                        val quickRoutines2 = QuickRoutines()
                        quickRoutines2.sortEntries()
                        quickRoutines2.sortClassNameBytes()

                        val mergeRoutines2 = MergeRoutines()
                        mergeRoutines2.bubbleSortBytes()
                    } else {
                        val quickRoutines = QuickRoutines()
                        quickRoutines.bubbleSortBytesAlt()
                        quickRoutines.sortClassNameBytes()
                    }
                } else {
                    val quickRoutines = QuickRoutines()
                    quickRoutines.sortClassNameBytes()
                    quickRoutines.bubbleSortBytesAlt()

                    val mergeRoutines = MergeRoutines()
                    mergeRoutines.sortEntries()

                    val mergeRoutines2 = MergeRoutines()
                    mergeRoutines2.bubbleSortBytes()

                    val quickRoutines2 = QuickRoutines()
                    quickRoutines2.sortEntries()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // Uses the elvis fallback only when canonicalName is null. The name sorting4.QuickSorter
        // gives 20 bytes.
        val className = QuickSorter::class.java?.canonicalName ?: "PONTIFIC_REVERE_LIBERATE_AIRPORT"
        val bytes = className.toByteArray(Charsets.UTF_8)
        val values = bytes.map { it.toInt() }.toMutableList()
        // Sorts ascending in place. The helper calls that follow run only after the whole
        // recursion has returned.
        quickSort(values, 0, values.size - 1)

        val mergeRoutines = MergeRoutines()
        mergeRoutines.bubbleSortBytes()
        mergeRoutines.sortEntries()

        val quickRoutines2 = QuickRoutines()
        quickRoutines2.bubbleSortBytesAlt()
        quickRoutines2.sortEntries()

        val quickRoutines = QuickRoutines()
        quickRoutines.sortClassNameBytes()
        quickRoutines.bubbleSortBytes()

        val mergeRoutines2 = MergeRoutines()
        mergeRoutines2.bubbleSortBytes()
        mergeRoutines2.sortEntries()
    }

    /**
     * Recursion over inclusive bounds. The else branch runs at every leaf range of length zero or
     * one, including the empty range that forms beside a pivot landing at either end, so its
     * helper calls repeat many times per sort.
     */
    private fun quickSort(array: MutableList<Int>, left: Int, right: Int) {
        if (left < right) {
            val pivotIndex = partition(array, left, right)
            quickSort(array, left, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, right)
        } else {
            val quickRoutines = QuickRoutines()
            quickRoutines.bubbleSortBytesAlt()

            val mergeRoutines = MergeRoutines()
            mergeRoutines.bubbleSortBytes()
            mergeRoutines.sortEntries()
        }
    }

    /**
     * Lomuto partition: values strictly below the last element move left and equal values stay
     * right, and it returns the pivot's final index. For [5,2,8,4] the pivot is 4 and only 2
     * moves, giving [2,5,8,4]; the pivot then swaps into index 1, giving [2,4,8,5], and 1 is
     * returned.
     */
    private fun partition(array: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = array[right]
        var i = left - 1
        for (j in left until right) {
            if (array[j] < pivot) {
                i++
                swap(array, i, j)
            }
        }
        swap(array, i + 1, right)
        return i + 1
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    // Supplies the bytes of a random UUID string as ints.
    companion object RandomSource {
        /**
         * Yields 36 ints, one per byte of the UUID's hyphenated hex text.
         */
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

}
