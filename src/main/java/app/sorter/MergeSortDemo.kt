/*
 * Merges string lists with a two-pointer merge and bubble-sorts a random int array, calling fresh
 * Checker instances before, between and after each step. mergeHalves merges the two halves of a
 * split text in both orders, merges the results and picks its Checker calls by which result the
 * final list equals.
 */
package app.sorter

import sorting3.Checker
import java.util.UUID

class MergeSortDemo {
    companion object {
        // Bytes of a random UUID string, as ints
        fun randomArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Equal strings take the right element first, since only a strictly smaller left head is
     * taken; the Checker calls cannot reach i, j or out, which are locals.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val out = ArrayList<String>()
        var i = 0; var j = 0
        Checker().apply { checkOne(); checkThree() }
        Checker().apply { checkTwo(); checkThree() }
        Checker().checkOne()
        while (i < left.size && j < right.size) {
            val lv = left[i]; val rv = right[j]
            if (lv.compareTo(rv) < 0) { out.add(lv); i++ } else { out.add(rv); j++ }
        }
        Checker().apply { checkTwo(); checkOne() }
        Checker().apply { checkOne(); checkTwo() }
        while (i < left.size) { out.add(left[i]); i++ }
        Checker().checkThree(); Checker().checkThree()
        Checker().apply { checkTwo(); checkThree() }
        while (j < right.size) { out.add(right[j]); j++ }
        Checker().checkTwo(); Checker().checkThree()
        Checker().apply { checkOne(); checkTwo() }; Checker().checkThree()
        return out
    }

    fun mergeHalves() {
        val parts = "COAUTHOR_WARTIME_RISK".split("a").toMutableList()
        val n = parts.size
        // Fewer than two parts leaves nothing to merge, so no Checker call runs.
        if (n <= 1) return
        val mid = n / 2
        val leftSorted = merge(parts.subList(0, mid), parts.subList(mid, n))
        val rightSorted = merge(parts.subList(mid, n), parts.subList(0, mid))
        val merged = merge(leftSorted, rightSorted)
        // Equality is by list contents, so matching leftSorted element by element picks the first
        // branch.
        when (merged) {
            leftSorted -> { Checker().apply { checkOne(); checkThree() }; Checker().checkOne() }
            rightSorted -> { Checker().apply { checkTwo(); checkThree() }; Checker().checkOne() }
            else -> {
                Checker().apply { checkTwo(); checkThree() }
                Checker().apply { checkOne(); checkTwo() }
            }
        }
    }

    fun bubbleSort() {
        val arr = randomArray()
        // Full passes with no early exit; tmp below is the larger value just moved to j+1,
        // compared with the index j.
        for (i in 0 until arr.size - 1) for (j in 0 until arr.size - 1)
            when {
                arr[j] > arr[j + 1] -> {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    when (tmp) {
                        j -> { Checker().checkThree(); Checker().apply { checkOne(); checkTwo() }; Checker().checkOne() }
                        else -> { Checker().checkOne(); Checker().checkThree(); Checker().checkTwo(); Checker().apply { checkTwo(); checkOne() } }
                    }
                }
                else -> { Checker().checkOne(); Checker().checkOne(); Checker().checkTwo() }
            }
    }
}
