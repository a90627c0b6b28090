/*
 * Runs merge-style sorts over word lists and a bubble sort over random UUID bytes, calling
 * QuickSorter, BubbleSortHelper and CopyTrace between steps. The word sorts split the input in
 * half, merge the two halves in both argument orders, and merge those two results together. They
 * then choose which helper calls to make by comparing the final list with the first two. The two
 * private merge helpers share the same two-pointer merge and differ only in the helper calls
 * around it. Each helper is a new instance called without arguments, so none of them sees the
 * lists being sorted.
 */
package app.sort17

import app.core.CopyTrace
import app.sort3.BubbleSortHelper
import app.widget2.QuickSorter
import java.util.UUID

class MergeSorter {
    fun traceSteps() {
        // Only calls three helpers in a fixed order and sorts nothing itself.
        QuickSorter().runShuffle()
        BubbleSortHelper().runFirstCheck()
        CopyTrace().restore()
    }

    fun sortWords() {
        // The split is case-sensitive on lowercase a, so an input with no lowercase a yields a
        // one-element list, and the size check below returns early.
        val input = "JONQUIL_FEBRUARY_NEPHEW_WREATHE".split("a").toList()

        val size = input.size
        if (size <= 1) return

        // subList returns views of input; with five words, size / 2 is 2, so left takes indices 0
        // and 1 and right takes 2 to 4.
        val left = input.subList(0, size / 2)
        val right = input.subList(size / 2, size)

        // Both calls merge the same two halves, only with the arguments swapped, so each result
        // holds every word once. Their order can still differ when the halves are not already
        // sorted.
        val leftSorted = mergeSecond(left, right)
        val rightSorted = mergeSecond(right, left)

        // Merge the sorted items
        val result = mergeSecond(leftSorted, rightSorted)

        // The when branches compare by List equals, which needs the same size and equal elements
        // in the same order.
        when (result) {
            leftSorted -> {
                QuickSorter().apply {
                    sortValues()
                    sortByNameBytes()
                }
                CopyTrace().apply {
                    snapshot()
                    restore()
                }

                BubbleSortHelper().apply {
                    runSecondCheck()
                    runFirstCheck()
                }

                BubbleSortHelper().apply {
                    runFirstCheck()
                    runSecondCheck()
                }
            }

            rightSorted -> {
                BubbleSortHelper().bubbleSort()
                QuickSorter().sortByNameBytes()
                CopyTrace().restore()
                QuickSorter().runShuffle()
            }

            else -> {
                CopyTrace().apply {
                    restore()
                    snapshot()
                }
                QuickSorter().apply {
                    sortByNameBytes()
                    sortValues()
                }
            }
        }
    }

    /**
     * Two-pointer merge: each step appends the smaller head and advances that side, and the strict
     * < means a tie takes the right element first. For left [b, d] and right [a, c], the loop adds
     * a, b, c and ends with the right side used up, so the left tail adds only d.
     */
    private fun mergeSecond(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        // Merge the two sorted lists
        var leftIndex = 0
        var rightIndex = 0
        QuickSorter().apply {
            sortByNameBytes()
            sortValues()
        }

        // Compare elements from both lists and merge them in sorted order
        while (leftIndex < left.size && rightIndex < right.size) {

            if (left[leftIndex] < right[rightIndex]) { // Compare elements
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }

        // These helper calls take no arguments, so they cannot change merged, leftIndex or
        // rightIndex between merge phases.
        QuickSorter().runShuffle()
        CopyTrace().snapshot()
        BubbleSortHelper().apply {
            runSecondCheck()
            runFirstCheck()
        }

        // If the left list has remaining elements, add them to the merged list
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }

        BubbleSortHelper().apply {
            runFirstCheck()
            bubbleSort()
        }
        QuickSorter().apply {
            sortByNameBytes()
            runShuffle()
        }
        CopyTrace().apply {
            snapshot()
            restore()
        }

        // If the right list has remaining elements, add them to the merged list
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }

        BubbleSortHelper().runSecondCheck()

        return merged
    }

    companion object {
        fun randomInts(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }
    }

    fun bubbleSortBytes() {
        // Same bubble pass as in BubbleSorter: 36 byte values, 35 full passes of 35 comparisons
        // each, and a branch of helper calls after every comparison.
        val arr: IntArray = randomInts()
        val n = arr.size
        for (i in 0..<n - 1) {
            for (j in 0..<n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j+1] and arr[j]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // compares the swapped value with its index
                    when (temp) {
                        j -> {
                            QuickSorter().apply {
                                sortValues()
                                sortByNameBytes()
                            }
                            BubbleSortHelper().apply {
                                runSecondCheck()
                                bubbleSort()
                            }
                        }

                        else -> {
                            CopyTrace().apply {
                                snapshot()
                                restore()
                            }
                            QuickSorter().apply {
                                runShuffle()
                                sortByNameBytes()
                            }
                            BubbleSortHelper().apply {
                                runSecondCheck()
                                bubbleSort()
                            }
                            BubbleSortHelper().runSecondCheck()
                        }
                    }
                } else {
                    BubbleSortHelper().runFirstCheck()
                    QuickSorter().sortByNameBytes()
                    CopyTrace().apply {
                        restore()
                        snapshot()
                    }
                }
            }
        }
    }

    fun sortWordsAlt() {
        val original: String = "SWISH_TIED_KINGDOM_PERPETUATE"
        // The split on lowercase a is case-sensitive; a one-element result returns at the size
        // check.
        val input = original.split("a").toList()

        val size = input.size
        if (size <= 1) return

        // Split input into two halves
        val left = input.subList(0, size / 2)
        val right = input.subList(size / 2, size)

        // mergeFirst is used in the same pattern as mergeSecond in sortWords, so leftSorted and
        // rightSorted each hold every word once.
        val leftSorted = mergeFirst(left, right)
        val rightSorted = mergeFirst(right, left)

        // Merge the sorted halves
        val result = mergeFirst(leftSorted, rightSorted)

        when (result) {
            leftSorted -> {
                CopyTrace().apply {
                    restore()
                    snapshot()
                }
                BubbleSortHelper().apply {
                    runSecondCheck()
                    runFirstCheck()
                }
            }

            rightSorted -> {
                CopyTrace().snapshot()
            }

            else -> {
                BubbleSortHelper().runFirstCheck()
            }
        }
    }

    // Helper function to merge two sorted lists
    private fun mergeFirst(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        // Merge the two sorted lists
        var leftIndex = 0
        var rightIndex = 0

        QuickSorter().apply {
            sortValues()
            sortByNameBytes()
        }

        BubbleSortHelper().apply {
            bubbleSort()
            runSecondCheck()
        }

        // Compare elements from both lists and merge them in sorted order
        while (leftIndex < left.size && rightIndex < right.size) {

            if (left[leftIndex] < right[rightIndex]) { // Compare elements
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }

        QuickSorter().sortValues()
        // If the left list has remaining elements, add them to the merged list
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }

        QuickSorter().sortByNameBytes()
        BubbleSortHelper().apply {
            runFirstCheck()
            runSecondCheck()
        }

        // If the right list has remaining elements, add them to the merged list
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }

        CopyTrace().restore()
        BubbleSortHelper().bubbleSort()

        return merged
    }
}
