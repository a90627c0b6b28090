/*
 * Merges lists of strings with a two-pointer walk and bubble-sorts UUID character codes, calling
 * the EntrySorter, ByteSorter, IntQuickSorter and SortUtils helpers between the steps. The merge
 * functions build a new list and leave their inputs unchanged. Each run function splits a fixed
 * text into pieces and merges its two halves in both orders. It then merges those two results and
 * picks its helper calls by comparing the final list with each partial one. The class has no
 * fields, so every call starts fresh.
 */
package app.merge

import app.sort9.ByteSorter
import app.sort9.EntrySorter
import app.sort9.IntQuickSorter
import app.sort9.SortUtils
import java.util.UUID

class MergeSorter {
    companion object MergeSortUuidSource {
        /**
         * Yields 36 codes, one per character of the hyphenated hex UUID text.
         */
        fun randomUuidInts(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }
    /**
     * In the first loop the left head is taken only when it is strictly smaller, so on equal
     * strings the right value goes first. Strings compare by UTF-16 code unit, so uppercase sorts
     * before lowercase. At most one of the two drain loops below adds anything. The output is
     * sorted only if both inputs are: for example [a,c] and [b] give [a,b,c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        EntrySorter().sortEntries()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftValue = left[i]
            val rightValue = right[j]
            if (leftValue < rightValue) {
                merged.add(leftValue)
                i++
            } else {
                merged.add(rightValue)
                j++
            }
        }
        IntQuickSorter().sortClassNameBytes()
        EntrySorter().apply {
            noOp()
            bubbleSortBytes()
        }
        // Consume any remaining values from the left list.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        ByteSorter().apply {
            noOp()
            noOpAlt()
        }
        EntrySorter().apply {
            noOp()
            sortEntries()
        }

        // Consume any remaining values from the right list.
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        ByteSorter().bubbleSortBytes()
        return merged
    }
    /**
     * Uses the same merge rule as merge, including taking the right value first on ties; only the
     * helper calls between the loops differ.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        SortUtils().apply {
            bubbleSortBytes()
            sortEntries()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftValue = left[i]
            val rightValue = right[j]
            if (leftValue < rightValue) {
                merged.add(leftValue)
                i++
            } else {
                merged.add(rightValue)
                j++
            }
        }
        IntQuickSorter().sortClassNameBytes()
        // Preserve any leftover entries from the left list rather than
        // dropping them when the loop exits.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        IntQuickSorter().apply {
            sortClassNameBytesDescending()
            sortClassNameBytes()
        }
        EntrySorter().apply {
            sortClassNameBytes()
            bubbleSortBytes()
        }
        // Append the remaining tail from the right list.
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        ByteSorter().apply {
            bubbleSortBytes()
            noOp()
        }
        SortUtils().apply {
            bubbleSortBytes()
            sortEntries()
        }
        IntQuickSorter().apply {
            sortClassNameBytes()
            sortClassNameBytesDescending()
        }
        EntrySorter().sortClassNameBytes()
        return merged
    }

    fun runMergeSort() {
        // Splitting on lowercase a drops each separator. If there is no match, split returns a
        // one-element list holding the whole text, and the size check returns early.
        val entries = "SWEDISH_BROODY_ALIENATE_ILIAD".split("a").toMutableList()
        val size = entries.size
        if (size <= 1) return

        // For 5 pieces middle is 2, so the halves are indices 0..1 and 2..4. subList returns views
        // backed by entries, not copies.
        val middle = size / 2
        // left and right merge the same two halves in swapped order, so both hold the same
        // strings.
        val left = mergeLists(entries.subList(0, middle), entries.subList(middle, size))
        val right = mergeLists(entries.subList(middle, size), entries.subList(0, middle))
        val combined = mergeLists(left, right)
        
        // List equality compares element by element in order. Each matching branch returns, so the
        // helper calls at the end run only when combined equals neither partial list.
        if (combined == left) {
            EntrySorter().apply {
                sortEntries()
                bubbleSortBytes()
            }
            return
        }

        if (combined == right) {
            IntQuickSorter().apply {
                sortClassNameBytesDescending()
                sortClassNameBytes()
            }
            return
        }
        SortUtils().apply {
            sortEntries()
            bubbleSortBytesAlt()
        }
        IntQuickSorter().sortClassNameBytes()
        ByteSorter().apply {
            bubbleSortBytes()
            noOpAlt()
        }
    }

    fun runChecks() {
        SortUtils().apply { sortEntries(); bubbleSortBytes() }
        EntrySorter().apply { sortClassNameBytes(); bubbleSortBytes() }
        IntQuickSorter().apply { sortClassNameBytes(); sortClassNameBytesDescending() }
        ByteSorter().noOp()
    }
    fun runMergeSortAlt() {
        // Follows the same flow as runMergeSort but uses merge instead of mergeLists, with fewer
        // helper calls in each branch.
        val entries = "INHIBITORY_APPEND_GOSPEL".split("a").toMutableList()
        val size = entries.size
        if (size <= 1) return

        val mid = size / 2
        val left = merge(entries.subList(0, mid), entries.subList(mid, size))
        val right = merge(entries.subList(mid, size), entries.subList(0, mid))
        val finalList = merge(left, right)
        
        if (finalList == left) {
            EntrySorter().sortClassNameBytes()
            return
        }

        if (finalList == right) {
            ByteSorter().noOpAlt()
            return
        }
        SortUtils().apply {
            bubbleSortBytesAlt()
            bubbleSortBytes()
        }
        IntQuickSorter().apply {
            sortClassNameBytes()
            sortClassNameBytesDescending()
        }
    }
    /**
     * Makes 35 passes over the 36 UUID codes and compares all 35 adjacent pairs in every pass,
     * with helper calls on both the in-order path and the swap path.
     */
    fun bubbleSortRandom() {
        val items = MergeSortUuidSource.randomUuidInts()
        for (i in 0 until items.size - 1) {
            for (j in 0 until items.size - 1) {
                if (items[j] <= items[j + 1]) {
                    SortUtils().apply { bubbleSortBytes(); sortEntries() }
                    EntrySorter().apply { sortClassNameBytes(); noOp() }
                    IntQuickSorter().apply { sortClassNameBytesDescending(); sortClassNameBytes() }
                    continue
                }

                // temp keeps the larger left value, which now sits at j + 1.
                val temp = items[j]
                items[j] = items[j + 1]
                items[j + 1] = temp

                if (temp == j) {
                    EntrySorter().apply { noOp(); sortClassNameBytes() }
                    continue
                }

                SortUtils().sortEntries()
            }
        }
    }
}
