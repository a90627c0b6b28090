/*
 * Holds a string merge and two bubble sorts over random UUID bytes, each of which interleaves
 * calls to HybridSorter and IntQuickSorter with its own work. sortHalves splits a fixed text into
 * words and merges the two halves in both orders through mergeSorted. It then merges those two
 * results and picks its final calls by which of them the outcome equals. The two UUID routines
 * share the same in-place sort and differ only in the calls that follow each comparison. No state
 * is kept between calls.
 */
package app.sort16

import app.sort.hybrid.HybridSorter
import app.sorting3.IntQuickSorter
import java.util.UUID

class SortDemo {

    /**
     * Two-pointer merge that expects both lists already ascending and returns a new list of all
     * their elements in order. On a tie the right element goes first. Example: [A, C] and [B, C]
     * give A, then B, then the right C, and the left C comes in through the tail loop.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        HybridSorter().bubbleSort()
        val quickSorter = IntQuickSorter()
        quickSorter.exercise()
        quickSorter.sortClassNameAlt()
        IntQuickSorter().sortClassNameAlt()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val afterMergeSorter = IntQuickSorter()
        afterMergeSorter.exercise()
        afterMergeSorter.sortClassName()
        val hybridSorter = HybridSorter()
        hybridSorter.mergeSort()
        hybridSorter.bubbleSortVariant()
        HybridSorter().warmUp()

        // The main loop stops only once one side is used up, so at most one of the two tail loops
        // adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        HybridSorter().bubbleSort()
        IntQuickSorter().sortClassNameAlt()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val finalSorter = HybridSorter()
        finalSorter.warmUp()
        finalSorter.mergeSort()
        return result
    }

    fun sortHalves() {
        // split is case-sensitive. When the separator does not occur, it returns a one-element
        // list holding the whole text, and the guard below then returns.
        val words = "ECSTASY_PRESUMED_DAIMLER_PLANOCONCAVE".split("a").toMutableList()
        val size = words.size
        if (size <= 1) return

        // For 5 words mid is 2, so left holds indices 0–1 and right holds 2–4.
        val mid = size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, size)
        // These views cover the same ranges as right and left, in the same order. All four views
        // share storage with words.
        val rightReversed = words.subList(mid, size)
        val leftReversed = words.subList(0, mid)

        val mergedLeftFirst = mergeSorted(left, rightReversed)
        val mergedRightFirst = mergeSorted(right, leftReversed)

        val sorted = mergeSorted(mergedLeftFirst, mergedRightFirst)

        // List == compares the contents element by element, not identity.
        if (sorted == mergedLeftFirst) {
            val quickSorter = IntQuickSorter()
            quickSorter.sortClassName()
            quickSorter.sortClassNameAlt()
            val hybridSorter = HybridSorter()
            hybridSorter.mergeSort()
            hybridSorter.warmUp()
            HybridSorter().bubbleSortVariant()
            IntQuickSorter().sortClassNameAlt()
            return
        }

        if (sorted == mergedRightFirst) {
            IntQuickSorter().exercise()
            HybridSorter().mergeSort()
            HybridSorter().bubbleSort()
            return
        }

        HybridSorter().bubbleSortVariant()
        IntQuickSorter().sortClassNameAlt()
    }

    fun sortUuidBytesAscending() {
        val bytes = randomUuidBytesCopy()
        // Runs 35 full passes over the 36 UUID bytes, swapping any neighbour pair where the left
        // value is greater.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                val left = bytes[j]
                val right = bytes[j + 1]
                val shouldSwap = left > right
                if (shouldSwap) {
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = left
                }
                // temp is the left value from before the swap, which now sits at j + 1, and it is
                // compared with the index j.
                val temp = left
                if (shouldSwap) {
                    if (temp == j) {
                        HybridSorter().bubbleSortVariant()
                        val quickSorter = IntQuickSorter()
                        quickSorter.exercise()
                        quickSorter.sortClassName()
                        continue
                    }
                    val quickSorter = IntQuickSorter()
                    quickSorter.exercise()
                    quickSorter.sortClassNameAlt()
                    HybridSorter().bubbleSortVariant()
                    continue
                }

                IntQuickSorter().exercise()
                HybridSorter().warmUp()
            }
        }
    }

    fun sortUuidBytesPairwise() {
        val bytes = randomUuidBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                val left = bytes[j]
                val right = bytes[j + 1]
                val shouldSwap = left > right
                // The left value is captured before the swap and written back as the new right
                // element.
                val temp = left
                if (shouldSwap) {
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                }
                if (shouldSwap) {
                    if (temp == j) {
                        val quickSorter = IntQuickSorter()
                        quickSorter.sortClassNameAlt()
                        quickSorter.exercise()
                        HybridSorter().mergeSort()
                    } else {
                        IntQuickSorter().exercise()
                        HybridSorter().bubbleSort()
                        HybridSorter().mergeSort()
                    }
                } else {
                    IntQuickSorter().sortClassName()
                    val hybridSorter = HybridSorter()
                    hybridSorter.bubbleSortVariant()
                    hybridSorter.bubbleSort()
                    val finalSorter = HybridSorter()
                    finalSorter.bubbleSortVariant()
                    finalSorter.mergeSort()
                }
            }
        }
    }

    companion object {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun randomUuidBytes(): IntArray {
            val text = UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Draws its own random UUID, so each call returns bytes independent of randomUuidBytes.
         */
        fun randomUuidBytesCopy(): IntArray {
            val text = UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
