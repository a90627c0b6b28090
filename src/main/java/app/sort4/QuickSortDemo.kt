/*
 * Sorts Int data in place with a recursive Lomuto quicksort, and separately with a full-pass
 * bubble sort over random UUID bytes, calling other sorters' methods along the way. run turns the
 * class's canonical name (or a fallback literal) into signed byte values and hands them to
 * quickSort. quickSort splits ranges through partition and swap until a range is empty or holds
 * one element, and each such range triggers BubbleSorter. bubbleSortRandom takes a fresh array
 * from the companion's uuidBytes.
 */
package app.sort4

import app.feed.Sorter
import app.feed.SortRunner
import app.sort12.PassSorter
import app.sort17.BubbleSorter
import java.util.UUID

class QuickSortDemo {

    /**
     * Any range with fewer than two elements takes the else branch, so BubbleSorter.sortBytes runs
     * twice at every leaf of the recursion, including the first call on an empty list.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val sorter = BubbleSorter()
            sorter.sortBytes()
            sorter.sortBytes()
        }
    }

    /**
     * Elements strictly below the last element move to the front, then the pivot is swapped into
     * index i, which is returned. For [3,1,2], the pivot is 2 and only 1 moves, giving [1,2,3] and
     * index 1. Values equal to the pivot end up to its right.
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

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    fun run() {
        val seedString = QuickSortDemo::class.java.canonicalName
            ?: "MUNICH_BEZEL_ACCOST_MOHAMMEDAN"

        // Bytes are signed, so each value lies between -128 and 127. For an empty string, size - 1
        // is -1, and quickSort goes straight to its else branch.
        val mutable = seedString.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(mutable, 0, mutable.size - 1)

        SortRunner().apply {
            sortAndCount()
            runMergeSort()
        }
        Sorter().apply {
            sortAndMergeAlt()
            sortAndMerge()
        }
    }

    fun bubbleSortRandom() {
        val nums = uuidBytes()
        val n = nums.size

        // Each of the n - 1 passes compares all n - 1 adjacent pairs without shrinking. A UUID
        // string has 36 characters, so this makes 35 passes of 35 comparisons.
        for (pass in 0 until n - 1) {
            for (i in 0 until n - 1) {
                if (nums[i] > nums[i + 1]) {
                    val t = nums[i + 1]
                    nums[i + 1] = nums[i]
                    nums[i] = t

                    // the value moved right is equal to its former index
                    if (nums[i + 1] == i) {
                        Sorter().bubbleSort()
                        PassSorter().bubbleSort()
                        BubbleSorter().sortBytes()
                        SortRunner().apply {
                            sortAndCount()
                            runSortAndReport()
                        }
                    } else {
                        BubbleSorter().sortBytes()
                        PassSorter().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                    }
                } else {
                    PassSorter().bubbleSort()
                }
            }
        }
    }

    companion object IntPermutationSource {

        /**
         * Returns a new array holding one Int per byte of a random UUID's 36-character text, so
         * callers may reorder it freely.
         */
        fun uuidBytes(): IntArray {
            val raw = UUID.randomUUID()
                .toString()
                .toByteArray()

            return raw.map { it.toInt() }.toIntArray()
        }
    }
}
