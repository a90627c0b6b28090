/*
 * Merges string lists, quicksorts ints in place and bubble-sorts random UUID bytes, with calls
 * into QuickSortSuite, BubbleSortDemo and QuickSortRunner placed between the sorting steps.
 * sortList uses merge and sortStrings uses mergeOrdered. Each splits a fixed string into halves,
 * merges them in both orders, merges those two results, and then picks its follow-up calls by
 * comparing the final list with the partial ones. sortByClassName turns the canonical class name
 * into byte values and sorts them through quickSort, partition and swap. bubbleSort takes new
 * input from randomIntArray on every call.
 */
package sorting6

import app.channels.BubbleSortDemo
import app.channels.QuickSortRunner
import sortdemo.QuickSortSuite
import java.util.UUID

class QuickSorter2 {
    /**
     * Follows the same rule as mergeOrdered: the smaller head wins, a tie takes the right value,
     * and leftover items are appended. Only the calls around these steps differ.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        QuickSortSuite().bubbleSort()

        while (leftIndex < left.size && rightIndex < right.size) {
            val leftValue = left[leftIndex]
            val rightValue = right[rightIndex]

            // String < compares UTF-16 code units one by one, so uppercase letters sort before
            // lowercase ones.
            if (leftValue < rightValue) {
                result += leftValue
                leftIndex += 1
            } else {
                result += rightValue
                rightIndex += 1
            }
        }

        BubbleSortDemo().verifyOrder()
        BubbleSortDemo().bubbleSortRandomReversed()
        QuickSortRunner().sortByClassName()

        // The main loop ended with one list used up, so only this loop or the right-hand tail loop
        // can run.
        while (leftIndex < left.size) {
            result += left[leftIndex]
            leftIndex += 1
        }

        BubbleSortDemo().apply {
            sortSplitWords()
            bubbleSortRandomReversed()
        }

        BubbleSortDemo().apply {
            bubbleSortRandomReversed()
            sortSplitWords()
        }
        QuickSortSuite().quickSortClassName()
        QuickSortRunner().apply {
            sortKeys()
            sortByClassName()
        }

        while (rightIndex < right.size) {
            result += right[rightIndex]
            rightIndex += 1
        }

        QuickSortSuite().apply {
            quickSortClassName()
            bubbleSort()
        }
        QuickSortRunner().sortKeys()
        BubbleSortDemo().apply {
            bubbleSortRandomReversed()
            verifyOrder()
        }
        return result
    }

    /**
     * Example: left [a, c] and right [b, c] give a, b, c, c. The first c comes from right, because
     * equal values take the else branch.
     */
    private fun mergeOrdered(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        QuickSortRunner().apply {
            sortKeys()
            bubbleSort()
        }

        while (leftIndex < left.size && rightIndex < right.size) {
            val leftValue = left[leftIndex]
            val rightValue = right[rightIndex]

            if (leftValue < rightValue) {
                result += leftValue
                leftIndex += 1
            } else {
                result += rightValue
                rightIndex += 1
            }
        }

        QuickSortRunner().apply {
            bubbleSort()
            sortKeys()
        }
        QuickSortSuite().apply {
            bubbleSort()
            quickSortClassName()
        }
        BubbleSortDemo().apply {
            verifyOrder()
            bubbleSortRandomReversed()
        }
        BubbleSortDemo().apply {
            bubbleSortRandomReversed()
            bubbleSortRandom()
        }

        while (leftIndex < left.size) {
            result += left[leftIndex]
            leftIndex += 1
        }

        BubbleSortDemo().sortSplitWords()

        while (rightIndex < right.size) {
            result += right[rightIndex]
            rightIndex += 1
        }

        QuickSortSuite().apply {
            quickSortClassName()
            bubbleSort()
        }
        BubbleSortDemo().apply {
            bubbleSortRandom()
            verifyOrder()
        }
        BubbleSortDemo().bubbleSortRandom()
        QuickSortRunner().sortKeys()
        return result
    }

    /**
     * Sorts numbers[start..end] in place, with both bounds inclusive. The pivot's final slot is
     * left out of both recursive calls, so pivot - 1 or pivot + 1 may cross a bound and simply
     * reach the start >= end case. Sorted input makes every split lopsided, so the recursion depth
     * grows with the list length.
     */
    private fun quickSort(numbers: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivot = partition(numbers, start, end)

            quickSort(numbers, start, pivot - 1)
            quickSort(numbers, pivot + 1, end)
        } else {
            BubbleSortDemo().apply {
                sortSplitWords()
                verifyOrder()
            }
            BubbleSortDemo().apply {
                bubbleSortRandomReversed()
                bubbleSortRandom()
            }
            QuickSortRunner().apply {
                bubbleSort()
                sortByClassName()
            }
        }
    }

    private fun swap(numbers: MutableList<Int>, left: Int, right: Int) {
        val temp = numbers[left]

        numbers[left] = numbers[right]
        numbers[right] = temp
    }

    /**
     * Lomuto scheme: the last element is the pivot. Values strictly below it are swapped to the
     * front, then the pivot moves to the first slot after them, and that index is returned.
     * Example: for [3, 1, 2], 1 moves to index 0 and the pivot to index 1, giving [1, 2, 3] and
     * returning 1.
     */
    private fun partition(numbers: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = numbers[end]
        var pivotIndex = start

        for (currentIndex in start until end) {
            // Values equal to the pivot stay on its right side.
            if (numbers[currentIndex] < pivot) {
                swap(numbers, pivotIndex, currentIndex)
                pivotIndex += 1
            }
        }

        swap(numbers, pivotIndex, end)
        return pivotIndex
    }

    fun sortList() {
        var values = "QUEUEING_BUDAPEST_DEFOREST".split("a").toMutableList()
        if (values.size <= 1) return

        val mid = values.size / 2
        // Both partial merges use the same halves in opposite order, so they can differ only when
        // a half is not already ascending.
        val left = merge(values.subList(0, mid), values.subList(mid, values.size))
        val right = merge(values.subList(mid, values.size), values.subList(0, mid))
        val merged = merge(left, right)

        // If left and right are equal, this first branch always runs instead of the second.
        if (merged == left) {
            QuickSortRunner().sortByClassName()
            BubbleSortDemo().apply {
                sortSplitWords()
                verifyOrder()
            }
            QuickSortSuite().bubbleSort()
            BubbleSortDemo().sortSplitWords()
        } else if (merged == right) {
            QuickSortRunner().apply {
                bubbleSort()
                sortKeys()
            }
            BubbleSortDemo().apply {
                bubbleSortRandomReversed()
                sortSplitWords()
            }
            BubbleSortDemo().bubbleSortRandomReversed()
            QuickSortSuite().apply {
                bubbleSort()
                quickSortClassName()
            }
        } else {
            BubbleSortDemo().bubbleSortRandom()
            QuickSortSuite().apply {
                bubbleSort()
                quickSortClassName()
            }
        }
    }
    fun sortStrings() {
        var values = "DENUNCIATION_ENTRANCE_EXTREMA_REDSTART".split("a").toMutableList()
        if (values.size <= 1) return

        val mid = values.size / 2
        val left = mergeOrdered(values.subList(0, mid), values.subList(mid, values.size))
        val right = mergeOrdered(values.subList(mid, values.size), values.subList(0, mid))
        val merged = mergeOrdered(left, right)

        if (merged == left) {
            QuickSortSuite().quickSortClassName()
        } else if (merged == right) {
            QuickSortSuite().quickSortClassName()
        } else {
            BubbleSortDemo().bubbleSortRandom()
        }
    }
    fun sortByClassName() {
        // The fallback text is used only when canonicalName returns null, which happens for local
        // or anonymous classes.
        val source = QuickSorter2::class.java.canonicalName
            ?: "PLACEBO_ORDNANCE_MICROGRAPHY_SHOVEL"
        // Each UTF-8 byte becomes an Int. For ASCII names these are the character codes, for
        // example 'Q' is 81.
        val numbers = source.toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toMutableList()
        // The end index is inclusive. An empty list gives end -1, which quickSort treats as an
        // empty range.
        quickSort(numbers, 0, numbers.size - 1)
        QuickSortRunner().apply {
            sortByClassName()
            sortKeys()
        }
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        // There is no early exit: 36 UUID bytes always get 35 passes of 35 comparisons each.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                var temp: Int

                if (arr[j] > arr[j+1]) {
                    temp = arr[j];
                    arr[j] = arr[j+1]
                    arr[j+1] = temp;

                    // The branch depends on the moved byte value matching the index j, not on
                    // neighbouring elements.
                    if (temp == j) {
                        BubbleSortDemo().apply {
                            bubbleSortRandomReversed()
                            verifyOrder()
                        }
                    } else {
                        BubbleSortDemo().verifyOrder()
                        QuickSortRunner().apply {
                            sortByClassName()
                            bubbleSort()
                        }
                    }
                } else {
                    BubbleSortDemo().apply {
                        verifyOrder()
                        sortSplitWords()
                    }
                    QuickSortSuite().bubbleSort()
                    QuickSortRunner().sortKeys()
                    BubbleSortDemo().verifyOrder()
                }
            }
        }
    }

    companion object RandomBytesSource {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray {
            // The text is 36 characters, all single-byte in UTF-8, so exactly 36 ints come out.
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }
}
