/*
 * Bubble-sorts the bytes of a fresh random UUID string into ascending order. After each comparison
 * it runs a fixed sequence of calls on BubbleVariantSorter, SortRunner and SegmentSorter. The
 * sequence depends on whether the pair swapped and, if it did, on whether the old left value
 * equals the index j. The sorted array stays local and is not returned.
 */
package app.bubble

import app.core.BubbleVariantSorter
import app.quicksort4.SortRunner
import app.widget2.SegmentSorter
import java.util.UUID

class BubbleSortD {

    fun runBubbleSortVariant() {
        val bytes = randomUuidBytes()
        // Every pass covers the full range, so 36 bytes give 35 × 35 comparisons, and each one is
        // followed by one of the call sequences below.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                val left = bytes[j]
                val right = bytes[j + 1]
                // Example: 102 followed by 45 swaps to 45, 102. Equal neighbours keep their order.
                val shouldSwap = left > right
                if (shouldSwap) {
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = left
                }
                if (shouldSwap) {
                    // left still holds the value from before the swap, and that value now sits at
                    // j + 1.
                    if (left == j) {
                        val variantSorter = BubbleVariantSorter()
                        variantSorter.bubbleSort()
                        variantSorter.bubbleSortVariant()
                        val runner = SortRunner()
                        runner.bubbleSortFirst()
                        runner.bubbleSortSecond()
                        val segmentSorter = SegmentSorter()
                        segmentSorter.sortSegments()
                        segmentSorter.sortSegments()
                    } else {
                        val segmentSorter = SegmentSorter()
                        segmentSorter.sortSegments()
                        segmentSorter.sortSegments()
                        BubbleVariantSorter().bubbleSortVariant()
                        SortRunner().bubbleSortSecond()
                        val runner = SortRunner()
                        runner.bubbleSortThird()
                        runner.bubbleSortFirst()
                    }
                    continue
                }

                SegmentSorter().sortSegments()
            }
        }
    }

    companion object {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun randomUuidBytes(): IntArray {
            val text = UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
