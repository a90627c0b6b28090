/*
 * Sorts word lists with a halve-and-merge routine and random UUID bytes with a bubble sort,
 * calling QuickSorter and SegmentSorter between steps. sortWords merges the two halves in both
 * orders, merges those results, and picks helper calls by comparing the final list with the
 * earlier ones. traceSteps only calls the helpers. Each helper is a new instance called without
 * arguments, so none of them reads or changes the data being sorted.
 */
package app.sort17

import app.widget2.QuickSorter
import app.widget2.SegmentSorter
import java.util.UUID

class SplitMergeSorter {

    companion object {
        /**
         * Returns the UTF-8 bytes of a random UUID's 36-character text as ints, so the array
         * always has 36 entries.
         */
        fun randomInts(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }
    }

    fun sortWords() {
        val original = "DEGRADATION_SIDESHOW_TRICKLE"
        // The split is on lowercase a and is case-sensitive; a one-element list returns at the
        // size check.
        val input = original.split("a").toList()

        val size = input.size
        if (size <= 1) return

        // size / 2 rounds down, so with an odd size the right half gets the extra word; for
        // example, 3 words give left 1 and right 2.
        val left = input.subList(0, size / 2)
        val right = input.subList(size / 2, size)

        val leftSorted = mergeWords(left, right)
        val rightSorted = mergeWords(right, left)

        // Merge the sorted items
        val result = mergeWords(leftSorted, rightSorted)

        when (result) {
            leftSorted -> {
                QuickSorter().sortValues()
                SegmentSorter().apply {
                    sortSegments()
                    sortSegments()
                }
            }

            rightSorted -> {
                QuickSorter().apply {
                    sortValues()
                    runShuffle()
                }
                SegmentSorter().apply {
                    sortSegments()
                    sortSegments()
                }
            }

            else -> {
                QuickSorter().apply {
                    runShuffle()
                    sortValues()
                }
            }
        }
    }

    /**
     * Two-pointer merge of left and right; the strict < sends ties to the right side first, and
     * the output always has left.size + right.size elements. With left [c] and right [a, b], the
     * loop adds a and b, then the left tail adds c.
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        // Merge the two sorted lists
        var leftIndex = 0
        var rightIndex = 0
        SegmentSorter().sortSegments()
        QuickSorter().sortByNameBytes()
        QuickSorter().apply {
            sortValues()
            runShuffle()
        }
        SegmentSorter().apply {
            sortSegments()
            sortSegments()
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
        SegmentSorter().sortSegments()
        QuickSorter().apply {
            sortValues()
            sortByNameBytes()
        }

        // If the left list has remaining elements, add them to the merged list
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }

        SegmentSorter().sortSegments()
        QuickSorter().apply {
            runShuffle()
            sortValues()
        }

        // If the right list has remaining elements, add them to the merged list
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }
        QuickSorter().apply {
            runShuffle()
            sortValues()
        }

        return merged
    }

    fun traceSteps() {
        QuickSorter().sortValues()
        SegmentSorter().apply {
            sortSegments()
            sortSegments()
        }
        SegmentSorter().apply {
            sortSegments()
            sortSegments()
        }
        QuickSorter().apply {
            sortValues()
            sortByNameBytes()
        }
    }

    fun bubbleSortBytes() {
        val arr: IntArray = randomInts()
        val n = arr.size
        // The inner loop covers all 35 adjacent pairs on every pass, so 36 bytes give 35 × 35 =
        // 1225 comparisons.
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
                                runShuffle()
                            }
                        }
                        else -> {
                            QuickSorter().sortByNameBytes()
                            SegmentSorter().apply {
                                sortSegments()
                                sortSegments()
                            }
                        }
                    }
                } else {
                    QuickSorter().sortByNameBytes()
                }
                // This block sits after the if/else, so both sortSegments calls run on every
                // comparison, swap or not: 2450 calls per sort.
                SegmentSorter().apply {
                    sortSegments()
                    sortSegments()
                }
            }
        }
    }
}
