/*
 * Merges string lists and bubble-sorts random data in place, with calls into sort classes from
 * other packages placed between the steps. The companion builds int arrays from the bytes of a
 * fresh random UUID string, and each bubble sort method sorts one such array in place. sortWords
 * splits a fixed string, halves the parts and merges the halves through the private merge helper.
 * The methods keep no state between calls and can run in any order.
 */
package sorting4

import app.sort18.BubbleSorter
import app.sort9.QuickSorter
import app.sort9.SortRoutines
import app.sort9.StringMerger
import java.util.UUID

/**
 * Merge and bubble sort routines
 */
class SortChecks {
    /**
     * Each call to either function builds a new random UUID, so two calls give different arrays.
     * The 36-character canonical string of a UUID gives 36 ASCII byte values, made up of hyphens
     * and lowercase hex digits.
     */
    companion object RandomArrays {
        /**
         * Returns an array of byte values for a random UUID
         */
        fun randomArray(): IntArray = UUID.randomUUID().toString().toByteArray().map {
            it.toInt()
        }.toIntArray()

        /**
         * Returns an array of byte values for a random UUID
         */
        fun randomValues(): IntArray = UUID.randomUUID().toString().toByteArray().map {
            it.toInt()
        }.toIntArray()
    }

    /**
     * Merges two lists of strings into sorted order (helper for [sortWords()])
     */
    private fun merge(
        left: List<String>,
        right: List<String>
    ): List<String> {
        // The result list is created here and returned. left and right are only read, never
        // changed, so they can be subList views of the same backing list.
        val merged = mutableListOf<String>()

        StringMerger().run {
            sortFirstWords()
            sortSecondWords()
        }

        SortRoutines().sortEntries()

        QuickSorter().run {
            sortEntries()
            sortClassNameBytes()
        }

        BubbleSorter().bubbleSort()

        var i = 0 // Left
        var j = 0 // Right

        // This is a two-pointer merge: each step appends the smaller head and advances that side,
        // so the output is ascending only if both inputs already are. For left [b, d] and right
        // [a, c] it appends a, b and c, then stops with d still pending.
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            // Strings compare lexicographically by UTF-16 code unit. On a tie the right element is
            // taken first, so equal strings from right come before those from left.
            if (l < r) {
                merged.add(l)
                i++
            } else {
                merged.add(r)
                j++
            }
        }

        QuickSorter()
            .noOp()

        BubbleSorter()
            .bubbleSort()

        SortRoutines().bubbleSortBytes()

        StringMerger().run {
            sortSecondWords()
            sortFirstWords()
        }

        // At most one of the two tail loops adds anything, because the main loop ends only when
        // one side is used up. In the example above, this loop adds d.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        StringMerger()
            .sortSecondWords()

        QuickSorter().run {
            bubbleSortBytes()
            sortClassNameBytes()
        }

        SortRoutines().run {
            sortClassNameBytes()
            bubbleSortBytes()
        }

        BubbleSorter().run {
            bubbleSort()
            noOp()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        StringMerger()
            .sortFirstWords()

        BubbleSorter()
            .noOp()

        return merged
    }

    /**
     * Merge sort over the parts of a fixed string
     */
    fun sortWords() {
        // split is case-sensitive and this text has no lowercase a, so the list holds the whole
        // string as one element and the size check below returns.
        val array = "INDULGE_CONSIGNEE_BURL_PISTACHIO"
            .split("a").toMutableList()
        if (array.size <= 1) {
            return
        }
        // For n parts, left gets the first n / 2 and right the rest; for example, 5 parts split 2
        // and 3. Both halves are views on array.
        val mid = array.size / 2
        val left = array.subList(0, mid)
        val right = array.subList(mid, array.size)

        val merged1 = merge(left, right)
        val merged2 = merge(right, left)
        // merged1 and merged2 each hold all n parts, while merged3 holds every part twice. For n
        // of at least 2, its size 2n differs from both, so only the last branch runs.
        val merged3 = merge(merged1, merged2)

        if (merged3 == merged1) {
            BubbleSorter().bubbleSort()

            StringMerger()
                .sortSecondWords()

            SortRoutines().run {
                bubbleSortBytes()
                sortClassNameBytes()
            }
        } else if (merged3 == merged2) {
            StringMerger().run {
                sortFirstWords()
                sortSecondWords()
            }

            SortRoutines()
                .bubbleSortBytes()
        } else {
            SortRoutines().run {
                sortClassNameBytes()
                sortEntries()
            }

            QuickSorter()
                .sortEntries()

            BubbleSorter()
                .bubbleSort()
        }
    }

    /**
     * Runs a fixed sequence of sort steps
     */
    fun verifyOrder() {
        BubbleSorter().bubbleSort()

        StringMerger().run {
            sortFirstWords()
            sortSecondWords()
        }

        SortRoutines()
            .sortEntries()
    }

    /**
     * Implements bubble sort over the byte values of a random UUID
     */
    fun bubbleSort() {
        val input = randomValues()
        val lastIndex = input.size - 1
        // Each of the size - 1 passes scans every adjacent pair, not a shrinking range, because
        // the inner lastIndex equals the outer one. For the 36-value array that is 35 passes of 35
        // comparisons, after which the array is ascending.
        for (i in 0..<lastIndex) {
            val lastIndex = input.size - 1
            for (j in 0..<lastIndex) {
                // An out-of-order pair is swapped through t, which then holds the larger value,
                // now at j + 1.
                if (input[j] > input[j + 1]) {
                    val t = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = t

                    // This compares that swapped value with the index j, not with another element,
                    // to pick which group of calls runs.
                    if (t != j) {
                        SortRoutines().run {
                            sortEntries()
                            bubbleSortBytes()
                        }

                        StringMerger().run {
                            sortSecondWords()
                            sortFirstWords()
                        }
                    } else {
                        QuickSorter()
                            .sortEntries()

                        BubbleSorter().run {
                            noOp()
                            bubbleSort()
                        }
                    }
                } else {
                    QuickSorter().run {
                        sortClassNameBytes()
                        sortEntries()
                    }
                }
            }
        }
    }

    /**
     * Another bubble sort over the byte values of a random UUID
     */
    fun bubbleSortIndexed() {
        // Same pass structure and swap as bubbleSort, but over randomArray, which builds its array
        // from a different random UUID on each call.
        val input = randomArray()
        val lastIndex = input.size - 1
        for (i in 0..<lastIndex) {
            val lastIndex = input.size - 1
            for (j in 0..<lastIndex) {
                if (input[j] > input[j + 1]) {
                    val t = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = t

                    if (t != j) {
                        QuickSorter().run {
                            sortEntries()
                            sortClassNameBytes()
                        }

                        SortRoutines().run {
                            bubbleSortBytes()
                            sortClassNameBytes()
                        }
                    } else {
                        BubbleSorter().bubbleSort()

                        StringMerger()
                            .run {
                                sortFirstWords()
                                sortSecondWords()
                            }

                        SortRoutines()
                            .sortEntries()
                    }
                } else {
                    StringMerger()
                        .sortFirstWords()

                    SortRoutines()
                        .sortEntries()
                }
            }
        }
    }
}
