/*
 * Drives other sorting classes; it keeps no state, and each method creates new instances and calls
 * them in a fixed order. bubbleSort sorts UUID-derived numbers and, after each comparison, calls
 * different collaborators depending on whether a swap happened.
 */
package app.sorting7

import app.merging.StringMerger
import app.sort20.PartitionSort
import app.sort5.QuickSorter
import sorting5.StringMergeCheck
import java.util.UUID

class SortRunner {

    // Runs several other sorting classes in sequence
    fun runAll() {
        PartitionSort().runQuickSortDemo()
        QuickSorter().bubbleSortShuffled()
        StringMerger().sortSecond()
    }

    // Creates a random list of numbers from the bytes of a random UUID string
    companion object {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            // A UUID string is 36 ASCII characters, so the array holds 36 character codes.
            return uuid.toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }
    }

    // Sorts a random list of numbers using bubble sort
    fun bubbleSort() {
        val array = randomIntArray()
        for (i in 0 until array.size - 1) {
            // The inner range never shrinks, so every one of the 35 passes makes 35 comparisons.
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp is the larger value just moved to j + 1; this branch is chosen only
                    // when it equals j.
                    if (temp == j) {
                        QuickSorter().bubbleSortShuffled()
                        StringMergeCheck().checkMergeBeta()
                        StringMerger().sortSecond()
                    } else {
                        StringMerger().sortFirst()
                    }
                } else {
                    StringMerger().sortSecond()
                }
            }
        }
    }

    /**
     * Runs the StringMergeCheck step before both PartitionSort steps.
     */
    fun prepare() {
        StringMergeCheck().sortClassNameBytes()
        val partitionSort = PartitionSort()
        partitionSort.runMergeDemo()
        partitionSort.bubbleSort()
    }

    fun finish() {
        StringMergeCheck().checkMergeBeta()
        val stringMerger = StringMerger()
        stringMerger.sortFirst()
        stringMerger.sortSecond()
    }
}
