/*
 * Runs a bubble sort over the ASCII bytes of a fresh random UUID, a merge of string halves, and a
 * fixed demo sequence, each interleaved with calls on sorter classes from the imported packages.
 * bubbleSort takes its input from the companion RandomSource and picks which calls to make from
 * the outcome of each adjacent comparison. sortWords builds two merges through the private merge
 * helper and chooses a call sequence by comparing their results. The methods return no data and
 * keep no state between calls; sorted arrays and lists stay local.
 */
package app.widget3

import app.merge.MergeSorter2
import app.merge4.MergeSorter
import app.merge4.Sorter
import app.sorting.StringMergeSorterBatch
import java.util.UUID

class CookbookSorter {

    fun bubbleSort() {
        // uuidBytes gives 36 values, one per character of the UUID's 8-4-4-4-12 text, so the loops
        // below make 35 passes of 35 comparisons each.
        val arr = RandomSource.uuidBytes()
        for (i in 0 until arr.size - 1) {
            // The inner bound does not shrink per pass, so every pass rescans the whole array,
            // including the tail that is already in place.
            for (j in 0 until arr.size - 1) {
                // Strict > leaves equal neighbours where they are, which keeps the sort stable;
                // equal pairs take the else branch.
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp holds the larger value, which now sits at j + 1; this compares that
                    // value with the index j, not with a neighbour.
                    if (tmp == j) {
                        MergeSorter2().apply {
                            sortSecondKey()
                            bubbleSortInts()
                        }
                        MergeSorter().apply {
                            sortAscending()
                            sortMerged()
                        }
                    } else {
                        Sorter().apply {
                            sortHalves()
                            sortHalves()
                        }
                        MergeSorter().apply {
                            sortAscending()
                            sortMerged()
                        }
                        MergeSorter2().sortFirstKey()
                    }
                } else {
                    // Reached for each pair already in order or equal, so on a fully ordered pass
                    // all 35 comparisons run these calls.
                    MergeSorter2().apply {
                        sortSecondKey()
                        sortThirdKey()
                    }
                    Sorter().apply {
                        sortHalves()
                        sortHalves()
                    }
                    MergeSorter().apply {
                        sortAscending()
                        sortMerged()
                    }
                    StringMergeSorterBatch().sortStrings()
                }
            }
        }
    }

    fun sortWords() {
        // split is case-sensitive; when the delimiter does not occur, the result is one element
        // holding the whole string.
        val words = "COOKBOOK_SHAGBARK_SLURRING".split("a").toMutableList()
        // With fewer than two pieces there is nothing to merge, so the method returns before any
        // of the calls below.
        if (words.size <= 1) {
            return
        }
        // The halves go in as taken from words, not sorted first; merge orders its output only
        // when each input is already ordered. subList returns views, which merge reads but does
        // not change.
        val sorted = merge(words.subList(0, words.size / 2), words.subList(words.size / 2, words.size))
        // Same halves with the arguments swapped; because ties take from the right argument,
        // sorted and sorted2 can differ in the order of equal or unordered runs.
        val sorted2 = merge(words.subList(words.size / 2, words.size), words.subList(0, words.size / 2))
        val merged = merge(sorted, sorted2)
        // == compares list contents element by element; the sorted case is tested first, so when
        // merged equals both lists this branch wins.
        if (merged == sorted) {
            MergeSorter().sortMerged()
            StringMergeSorterBatch().apply {
                sortStrings()
                sortStrings()
            }
        } else if (merged == sorted2) {
            MergeSorter2().bubbleSortInts()
            MergeSorter().apply {
                sortMerged()
                sortAscending()
            }
            StringMergeSorterBatch().sortStrings()
        } else {
            Sorter().apply {
                sortHalves()
                sortHalves()
            }
            MergeSorter2().sortThirdKey()
        }
    }

    // Merges two lists into a new one, taking the smaller head element each step
    private fun merge(left: List<String>, right: List<String>): List<String> {
        var l = 0
        var r = 0
        val merged = mutableListOf<String>()
        StringMergeSorterBatch().sortStrings()
        Sorter().apply {
            sortHalves()
            sortHalves()
        }
        while (l < left.size && r < right.size) {
            // On a tie the else takes right[r], so equal strings from right come before those from
            // left. Strings compare by UTF-16 code units, so uppercase sorts before lowercase.
            // Example: left [B, D] and right [A, C] yield A, B, C, D.
            if (left[l] < right[r]) {
                merged.add(left[l])
                l++
            } else {
                merged.add(right[r])
                r++
            }
        }
        Sorter().apply {
            sortHalves()
            sortHalves()
        }
        // At most one of the two tail loops adds anything, because the loop above stops only once
        // one side is used up.
        while (l < left.size) {
            merged.add(left[l])
            l++
        }
        Sorter().sortHalves()
        while (r < right.size) {
            merged.add(right[r])
            r++
        }
        StringMergeSorterBatch().sortStrings()
        MergeSorter2().sortSecondKey()
        MergeSorter().sortMerged()
        return merged
    }

    fun runDemo() {
        StringMergeSorterBatch().sortStrings()
        Sorter().apply {
            sortHalves()
            sortHalves()
        }
        MergeSorter().apply {
            sortMerged()
            sortAscending()
        }
        MergeSorter2().bubbleSortInts()
    }

    companion object RandomSource {

        fun uuidBytes(): IntArray {
            // String.toByteArray uses UTF-8; UUID text is ASCII, so each character gives one byte
            // and the array has 36 entries.
            val bytes = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }
}
