/*
 * Bubble-sorts the bytes of a fresh random UUID string into ascending order. After each comparison
 * it calls other sorter classes, and which calls it makes depends on whether the pair was swapped.
 * The array is local to runBubbleSort, so nothing carries over between calls.
 */
package app.bubble

import app.core.BubbleVariantSorter
import app.sort.main.SortDemo
import java.util.UUID
import sorting7.QuickSortDemo

class BubbleSortA {

    fun runBubbleSort() {
        val bytes = randomUuidBytes()
        // A UUID string has 36 characters, so this runs 35 passes of 35 comparisons each, 1225 in
        // all. Each pass scans the whole array again instead of stopping at the part already
        // sorted.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                val left = bytes[j]
                val right = bytes[j + 1]
                // Example: 52 followed by 45 gives 52 > 45, so the pair becomes 45, 52. Equal
                // values are never swapped.
                val shouldSwap = left > right
                if (shouldSwap) {
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = left
                }
                if (shouldSwap) {
                    val quickSortDemo: QuickSortDemo
                    if (left == j) {
                        BubbleVariantSorter().bubbleSort()
                        quickSortDemo = QuickSortDemo()
                    } else {
                        quickSortDemo = QuickSortDemo()
                        quickSortDemo.run()
                    }
                    quickSortDemo.bubbleSort()
                    continue
                }

                val sortDemo = SortDemo()
                sortDemo.runBubbleSort()
                sortDemo.run()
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
