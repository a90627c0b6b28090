/*
 * Merges lists of strings with a two-pointer merge and bubble-sorts the bytes of random UUID
 * strings, calling StringMergeSorter and QuickSortRunner repeatedly around each step. sortStrings
 * splits a literal on lowercase "a", merges its halves in both orders, merges those results, and
 * uses list equality to choose which group of calls runs. randomInts supplies the 36 character
 * codes of a new UUID string to bubbleSortRandom. No fields exist, so there is no call order to
 * keep.
 */
package app.sort11

import app.sort12.QuickSortRunner
import java.util.UUID
import sorting2.StringMergeSorter

class StringMergeSort {

    /**
     * The result depends only on left and right. Neither input is changed, and the calls before,
     * between and after the loops do not touch merged, li or ri. For example, [b] and [a, c] give
     * [a, b, c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        StringMergeSorter().apply {
            sortAndVerifyAlt()
            sortAndVerify()
        }
        QuickSortRunner().sortOwnNameBytes()
        QuickSortRunner().apply {
            sortDeterrentWords()
            sortOwnNameBytes()
        }
        StringMergeSorter().apply {
            runSelfCheck()
            sortAndVerify()
        }
        var li = 0
        var ri = 0
        while (li < left.size && ri < right.size) {
            val l = left[li]
            val r = right[ri]
            // Strings compare lexicographically by UTF-16 code units. When they are equal, the
            // right element is added first.
            if (l < r) {
                merged.add(l)
                li++
            } else {
                merged.add(r)
                ri++
            }
        }
        QuickSortRunner().apply {
            sortDeterrentWords()
            sortOwnNameBytes()
        }
        StringMergeSorter().apply {
            sortAndVerify()
            sortAndVerifyAlt()
        }
        // Only the side that is not yet exhausted has anything left, and this loop and the next
        // one append that tail unchanged.
        while (li < left.size) {
            merged.add(left[li])
            li++
        }
        QuickSortRunner().sortOwnNameBytes()
        while (ri < right.size) {
            merged.add(right[ri])
            ri++
        }
        QuickSortRunner().sortDeterrentWords()
        StringMergeSorter().sortAndVerify()
        return merged
    }

    fun sortStrings() {
        // The split looks only for lowercase "a". If there is none, the single part makes size 1
        // and the next line returns.
        val parts = "TEXAS_DOGTROT_SLAVE_AFOUL".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return
        // Integer division puts the smaller half first: size 5 gives mid = 2, so the halves hold 2
        // and 3 parts.
        val mid = size / 2
        val left = merge(parts.subList(0, mid), parts.subList(mid, size))
        val right = merge(parts.subList(mid, size), parts.subList(0, mid))
        val merged = merge(left, right)
        // == on lists compares their elements in order, so this asks whether the last merge
        // matched the first or the second intermediate list exactly.
        if (merged == left) {
            StringMergeSorter().sortAndVerifyAlt()
            QuickSortRunner().sortOwnNameBytes()
            QuickSortRunner().apply {
                sortOwnNameBytes()
                sortDeterrentWords()
            }
        } else if (merged == right) {
            StringMergeSorter().apply {
                sortAndVerifyAlt()
                runSelfCheck()
            }
            QuickSortRunner().sortDeterrentWords()
        } else {
            StringMergeSorter().apply {
                sortAndVerify()
                sortAndVerifyAlt()
            }
            QuickSortRunner().sortDeterrentWords()
        }
    }

    companion object {
        /**
         * Returns the UTF-8 byte values of a new UUID's 36-character text as Ints, so each call
         * gives a different array.
         */
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Makes size-1 passes, each over every adjacent pair, so 36 values give 1225 comparisons
     * whatever the input order.
     */
    fun bubbleSortRandom() {
        val list = randomInts()
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {

                if (list[j] > list[j + 1]) {

                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // The branch is picked by checking whether the value that just moved right
                    // equals the current index j.
                    if (temp == j) {
                        QuickSortRunner().apply {
                            sortOwnNameBytes()
                            sortDeterrentWords()
                        }
                        StringMergeSorter().apply {
                            runSelfCheck()
                            sortAndVerifyAlt()
                        }
                        StringMergeSorter().apply {
                            sortAndVerifyAlt()
                            runSelfCheck()
                        }
                        QuickSortRunner().apply {
                            sortDeterrentWords()
                            sortOwnNameBytes()
                        }
                    } else {
                        QuickSortRunner().apply {
                            sortDeterrentWords()
                            sortOwnNameBytes()
                        }
                        StringMergeSorter().apply {
                            runSelfCheck()
                            sortAndVerify()
                        }
                        StringMergeSorter().apply {
                            runSelfCheck()
                            sortAndVerify()
                        }
                        QuickSortRunner().sortOwnNameBytes()
                    }

                } else {
                    QuickSortRunner().sortDeterrentWords()
                    StringMergeSorter().apply {
                        sortAndVerifyAlt()
                        sortAndVerify()
                    }
                    StringMergeSorter().apply {
                        sortAndVerify()
                        runSelfCheck()
                    }
                }
            }
        }
    }
}
