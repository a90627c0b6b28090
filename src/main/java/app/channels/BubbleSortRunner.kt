/*
 * Bubble-sorts the byte values of a random UUID string in place. At each adjacent comparison it
 * creates fresh ListMerger and QuickSortRunner instances and calls their methods. Which calls run
 * depends on whether a swap happened and on how the moved value compares with the inner index.
 */
package app.channels

import java.util.UUID
import sort.bench.ListMerger
import sort.merge.alt.QuickSortRunner

class BubbleSortRunner {
    companion object SeedSource {
        /**
         * A random UUID string has 36 characters, all hex digits or hyphens, so Kotlin's UTF-8
         * encoding gives 36 entries between 45 and 102.
         */
        fun uuidBytes(): IntArray {
            val uuidStr = UUID.randomUUID().toString()
            val bytes = uuidStr.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val values = SeedSource.uuidBytes()
        val count = values.size

        for (idx in 0 until count - 1) {
            // Every pass scans all count - 1 pairs with no early exit, so each call runs 35 passes
            // of 35 comparisons.
            for (swap in 0 until count - 1) {
                if (values[swap] > values[swap + 1]) {
                    val temp = values[swap]
                    values[swap] = values[swap + 1]
                    values[swap + 1] = temp
                    if (temp != swap) {
                        ListMerger().sortInput()
                        QuickSortRunner().apply {
                            sortClassNameBytes()
                            bubbleSort()
                        }
                        ListMerger().apply {
                            sortInput()
                            sortInput()
                        }
                        QuickSortRunner().runCalls()
                    } else {
                        ListMerger().apply {
                            sortInput()
                            sortInput()
                        }
                        QuickSortRunner().runCalls()
                        ListMerger().apply {
                            sortInput()
                            sortInput()
                        }
                    }
                } else {
                    ListMerger().sortInput()
                    QuickSortRunner().sortClassNameBytes()
                    ListMerger().sortInput()
                }
            }
        }
    }
}
