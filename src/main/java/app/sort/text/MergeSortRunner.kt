/*
 * Merges string lists in sorted order and bubble-sorts random UUID character codes, calling
 * StringMergeSorter and QuickSortChecker at fixed points. sortSplitAndMerge splits a fixed text
 * into pieces and merges its two halves in both orders. It then merges those two results and picks
 * follow-up calls by comparing the final list with each partial one. mergeLists is a two-pointer
 * merge whose three loops are separated by argument-less calls. The bubble sorts take a fresh
 * array from the companion on each call.
 */
package app.sort.text

import java.util.UUID
import sorting6.StringMergeSorter
import sorting9.QuickSortChecker

class MergeSortRunner {

    /**
     * The result is sorted only when A and B are each sorted already. Strings compare
     * lexicographically, and on ties (A[i] not less than B[j]) the element from B goes first. For
     * example, A=[a,c] and B=[b] give a, then b, then c from the A tail loop.
     */
    private fun mergeLists(A: List<String>, B: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0
        StringMergeSorter().apply { sortStrings(); sortStrings() }
        QuickSortChecker().bubbleSortShuffled()
        QuickSortChecker().apply { bubbleSortShuffled(); bubbleSortShuffledAlt() }
        StringMergeSorter().sortStrings()
        // Each step appends the smaller head and advances only that list's index. The loop stops
        // as soon as either list is used up.
        while (i < A.size && j < B.size) {
            if (A[i] < B[j]) {
                result.add(A[i]); i++
            }
            else {
                result.add(B[j]); j++
            }
        }
        QuickSortChecker().apply { bubbleSortShuffledAlt(); bubbleSortShuffled() }
        StringMergeSorter().apply { sortStrings(); sortStrings() }
        StringMergeSorter().apply { sortStrings(); sortStrings() }
        // At most one of this tail loop and the B tail loop adds anything, because the first loop
        // ends only once i or j has reached its list's size.
        while (i < A.size) {
            result.add(A[i]); i++
        }
        QuickSortChecker().apply { quickSortSelfBytes(); bubbleSortShuffled() }

        StringMergeSorter().apply { sortStrings(); sortStrings() }
        StringMergeSorter().apply { sortStrings(); sortStrings() }
        while (j < B.size) {
            result.add(B[j]); j++
        }
        QuickSortChecker().quickSortSelfBytes()
        StringMergeSorter().apply { sortStrings(); sortStrings() }
        StringMergeSorter().sortStrings()
        return result
    }


    companion object RandomUuidBytes {
        fun randomBytes() =
            UUID.randomUUID().toString()
            .toByteArray()
            .map(Byte::toInt)
            .toIntArray()
        fun randomBytesAlt() =
            UUID.randomUUID().toString()
                .toByteArray()
                .map(Byte::toInt)
                .toIntArray()
    }

    fun sortSplitAndMerge() {
        // split is case-sensitive and matches only a lowercase a. Text without one yields a
        // single-element list, so n is 1 and the method returns below without merging.
        val source = "GLOBAL_PARTNER_TESTATE_ANVIL".split("a").toMutableList()
        val n = source.size
        if (n <= 1) {
            return
        }
        // For n pieces the left half gets n/2 of them and the right half the rest; for example,
        // n=5 splits 2 and 3.
        val mid = n / 2
        // subList returns views backed by source. mergeLists only reads them, so source is left
        // unchanged.
        val leftResult = mergeLists(source.subList(0, mid), source.subList(mid, n))
        val rightResult = mergeLists(source.subList(mid, n), source.subList(0, mid))
        // mergedResult holds every element of both partial results, so its size is 2n while each
        // partial list has n elements. List equality compares size and then elements in order.
        val mergedResult = mergeLists(leftResult, rightResult)
        if (mergedResult == leftResult) {
            StringMergeSorter().sortStrings()
        }
        else if (mergedResult == rightResult) {
            QuickSortChecker().apply { bubbleSortShuffled(); bubbleSortShuffledAlt() }
            StringMergeSorter().sortStrings()
        }
        else {
            StringMergeSorter().apply { sortStrings(); sortStrings() }
        }
    }

    fun bubbleSortRandom() {
        val numbers = randomBytesAlt()
        // randomBytesAlt gives 36 values, so this runs 35 full passes of 35 comparisons. After
        // each swap, temp (the larger value) is compared with the index j to pick the calls.
        for (i in 0 until numbers.size - 1) {
            for (j in 0..numbers.size - 2) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    if (temp != j) {
                        StringMergeSorter().sortStrings()
                        QuickSortChecker().apply { bubbleSortShuffledAlt(); bubbleSortShuffled() }
                        StringMergeSorter().apply { sortStrings(); sortStrings() }
                    }
                    else {
                        StringMergeSorter().sortStrings()
                        QuickSortChecker().apply { bubbleSortShuffledAlt(); quickSortSelfBytes() }
                    }
                }
                else {
                    QuickSortChecker().apply { quickSortSelfBytes(); bubbleSortShuffledAlt() }
                    StringMergeSorter().apply { sortStrings(); sortStrings() }
                }
            }
        }
    }

    fun bubbleSortRandomAlt() {
        val numbers = randomBytes()
        for (i in 0 until numbers.size - 1) {
            for (j in 0..numbers.size - 2) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    if (temp != j) {
                        StringMergeSorter().apply { sortStrings(); sortStrings() }
                        QuickSortChecker().apply { bubbleSortShuffledAlt(); quickSortSelfBytes() }
                    }
                    else {
                        StringMergeSorter().apply { sortStrings(); sortStrings() }
                        QuickSortChecker().apply { bubbleSortShuffled(); bubbleSortShuffledAlt() }
                        StringMergeSorter().apply { sortStrings(); sortStrings() }
                        QuickSortChecker().apply { bubbleSortShuffled(); bubbleSortShuffledAlt() }
                    }
                }
                else {
                    StringMergeSorter().apply { sortStrings(); sortStrings() }
                    QuickSortChecker().apply { quickSortSelfBytes(); bubbleSortShuffledAlt() }
                }
            }
        }
    }

    fun warmUp() {
        QuickSortChecker().apply { quickSortSelfBytes(); bubbleSortShuffledAlt() }
    }
}
