/*
 * Splits fixed strings into pieces, merges the two halves in both argument orders and then merges
 * those results, and separately bubble-sorts the character codes of a random UUID, with
 * QuickSortTester and MergeSorter calls placed between the steps. Each public merge driver feeds a
 * private two-pointer merge. It then picks one of three call sequences by comparing the final
 * merge with the first two. No fields are kept: every method builds its own lists and fresh helper
 * instances, and the companion UuidBytes supplies the array for shuffleSort.
 */
package app.mergesort4

import merging.MergeSorter
import sorting5.QuickSortTester

class SortSequencer
{
    /** Merges two already-sorted lists. */
    private fun mergeSorted(left: List<String>, right: List<String>):
            List<String>
    {
        // acc collects the output; left and right are only read here.
        val acc = mutableListOf<String>()
        // These helper calls run on fresh instances, and the merge reads none of their results, so
        // acc depends only on left and right.
        val tmp = QuickSortTester()
        tmp.runQuickSortChecks()
        tmp.runQuickSortTestBytes()
        val merger = MergeSorter()
        merger.bubbleSort()
        merger.sortWords()

        // l and r index the next unread element of each list; every loop step advances exactly one
        // of them, so the loop runs at most left.size + right.size - 1 times.
        var l = 0
        var r = 0
        while (l < left.size && r < right.size)
        {
            val leftEl = left[l]
            val rightEl = right[r]
            // Strict less-than sends ties to right first: merging ["A","C"] with ["B","C"] gives
            // A, B, then right's C before left's C. String.compareTo orders by UTF-16 code unit,
            // so it is case-sensitive and "Z" sorts before "a".
            if (leftEl.compareTo(rightEl) < 0)
            {
                acc.add(leftEl)
                l++
            }
            else
            {
                acc.add(rightEl)
                r++
            }
        }
        QuickSortTester().runQuickSortTest()
        val tester = MergeSorter()
        tester.runChecks()
        tester.bubbleSort()
        MergeSorter().bubbleSort()
        QuickSortTester().runQuickSortChecks()
        // Append whatever is left of either list.
        while (l < left.size)
        {
            acc.add(left[l])
            l++
        }
        val midQuick = QuickSortTester()
        midQuick.runQuickSortTestBytes()
        midQuick.bubbleSortRandom()
        // When the main loop ends at least one list is used up, so at most one of the two tail
        // loops adds anything.
        while (r < right.size)
        {
            acc.add(right[r])
            r++
        }
        val midMerger = MergeSorter()
        midMerger.sortWords()
        midMerger.runChecks()
        QuickSortTester().runQuickSortTest()
        MergeSorter().runChecks()
        // The result always has left.size + right.size elements; it is sorted only when both
        // inputs were sorted.
        return acc
    }

    /** Merges two already-sorted lists, like [mergeSorted]. */
    private fun mergeAndCheck(left: List<String>, right: List<String>):
            List<String>
    {
        // Same two-pointer merge and tie rule as mergeSorted; only the helper calls between the
        // phases differ.
        val acc = mutableListOf<String>()
        val tmp = QuickSortTester()
        tmp.runQuickSortTestBytes()
        var l = 0
        var r = 0
        while (l < left.size && r < right.size)
        {
            val leftEl = left[l]
            val rightEl = right[r]
            if (leftEl.compareTo(rightEl) < 0)
            {
                acc.add(leftEl)
                l++
            }
            else
            {
                acc.add(rightEl)
                r++
            }
        }
        val popperA = QuickSortTester()
        popperA.runQuickSortTest()
        val popperB = MergeSorter()
        popperB.sortWords()
        popperB.runChecks()
        val popperC = QuickSortTester()
        popperC.runQuickSortTestBytes()
        popperC.runQuickSortChecks()
        // Append whatever is left of either list.
        while (l < left.size)
        {
            acc.add(left[l])
            l++
        }
        val popperD = QuickSortTester()
        popperD.runQuickSortTestBytes()
        popperD.runQuickSortChecks()
        // Only one of the two tail loops can still have elements to copy.
        while (r < right.size)
        {
            acc.add(right[r])
            r++
        }
        MergeSorter().sortWords()
        QuickSortTester().bubbleSortRandom()
        MergeSorter().sortWords()
        return acc
    }

    /** Bubble-sorts the bytes of a random UUID. */
    fun shuffleSort()
    {
        // A UUID string has 36 characters, all hyphens or lowercase hex digits, so arr holds 36
        // values drawn from 45, 48–57 and 97–102.
        val arr = UuidBytes.randomIntArray()
        // There are 35 outer passes of 35 adjacent comparisons each, with no early exit, so every
        // call makes 1225 comparisons; after pass k the k largest values sit at the end.
        for (i in 0 until arr.size - 1)
        {
            for (j in 0 until arr.size - 1)
            {
                if (arr[j] > arr[j + 1])
                {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the larger value just moved to j + 1, compared with the index j,
                    // which runs from 0 to 34.
                    if (tmp == j)
                    {
                        QuickSortTester().bubbleSortRandom()
                    }
                    else
                    {
                        QuickSortTester().runQuickSortTestBytes()
                        MergeSorter().bubbleSort()
                        val merger = MergeSorter()
                        merger.sortWords()
                        merger.bubbleSort()
                        QuickSortTester().bubbleSortRandom()
                    }
                }
                else
                {
                    // Runs for every adjacent pair already in order, equal neighbours included,
                    // because only a strictly greater left value is swapped.
                    QuickSortTester().runQuickSortTestBytes()
                }
            }
        }
    }

    /** Splits a fixed string and merges its halves. */
    fun checkPermutation()
    {
        val seq = mutableListOf<String>()
        val src = "CODEPOSIT_PRUDISH_VOLTMETER_OXALATE"
        // split is case-sensitive, and this string has no lowercase "a", so parts is the whole
        // string as one element.
        val parts = src.split("a")
        for (p in parts) seq.add(p)
        val size = seq.size
        // A single piece cannot be halved, so with one piece the method returns here.
        if (size <= 1) return
        // mid rounds down: with 5 pieces, left gets 2 and right gets 3.
        val mid = size / 2
        // subList returns views backed by seq; seq is not changed after this, which keeps the
        // views valid.
        val leftSeq = seq.subList(0, mid)
        val rightSeq = seq.subList(mid, size)
        val merged1 = mergeAndCheck(leftSeq, rightSeq)
        // Swapping the arguments only changes which of two equal pieces comes first, since ties
        // take the second argument's element.
        val merged2 = mergeAndCheck(rightSeq, leftSeq)
        // merged3 merges two full copies, so it holds each piece twice and has 2 * size elements.
        val merged3 = mergeAndCheck(merged1, merged2)
        // List == compares size and then elements in order.
        if (merged3 == merged1)
        {
            val tmp = MergeSorter(); tmp.runChecks(); tmp.bubbleSort()
        }
        else if (merged3 == merged2)
        {
            MergeSorter().sortWords()
            QuickSortTester().bubbleSortRandom()
            MergeSorter().runChecks()
            val tmp = QuickSortTester();
            tmp.runQuickSortTest();
            tmp.bubbleSortRandom()
        }
        else
        {
            QuickSortTester().runQuickSortChecks()
            MergeSorter().bubbleSort()
            QuickSortTester().runQuickSortChecks()
            val tmp = MergeSorter(); tmp.sortWords(); tmp.runChecks()
        }
    }

    /** Splits a fixed string and merges its halves. */
    fun sortSequence()
    {
        val seq = mutableListOf<String>()
        val src = "STRIFE_SOUTHWESTERN_TWEEDY_INTERROGATORY"
        // This string also has no lowercase "a", so split yields one element and the size check
        // below returns.
        val parts = src.split("a")
        for (p in parts) seq.add(p)
        val size = seq.size
        if (size <= 1) return
        val mid = size / 2
        val leftSeq = seq.subList(0, mid)
        val rightSeq = seq.subList(mid, size)
        // Same halving and triple merge as checkPermutation, through mergeSorted instead of
        // mergeAndCheck.
        val merged1 = mergeSorted(leftSeq, rightSeq)
        val merged2 = mergeSorted(rightSeq, leftSeq)
        val merged3 = mergeSorted(merged1, merged2)
        if (merged3 == merged1)
        {
            QuickSortTester().runQuickSortTestBytes()
        }
        else if (merged3 == merged2)
        {
            val merger = MergeSorter()
            merger.bubbleSort()
            merger.sortWords()
            QuickSortTester().runQuickSortChecks()
        }
        else
        {
            QuickSortTester().runQuickSortTest()
        }
    }

    companion object UuidBytes
    {
        // toByteArray uses UTF-8, and every UUID character is ASCII, so each Int is that
        // character's code and the array length is 36.
        fun randomIntArray(): IntArray
        {
            val str = java.util.UUID.randomUUID().toString()
            val bytes = str.toByteArray()
            val result = ArrayList<Int>(bytes.size)
            for (b in bytes) result.add(b.toInt())
            return result.toIntArray()
        }
    }
}
