/*
 * Merges pieces of a fixed text in sorted order and bubble-sorts random UUID character codes,
 * calling QuickSorterAlt's quickSort and bubbleSort many times on new instances. sortStringList
 * splits the text, merges its halves in both orders, and then merges the two results. It picks a
 * batch of QuickSorterAlt calls by comparing the final list with each partial one. mergeLists and
 * both bubble sorts interleave these argument-less calls with their own steps, so none of the data
 * being sorted is passed to QuickSorterAlt.
 */
package app.sort.text

import java.util.UUID
import sorting6.QuickSorterAlt

class StringSorter {


    fun sortStringList() {
        // Only a lowercase a splits the text. A string with none yields one piece, so n is 1 and
        // the method returns before any merge.
        val data = "SERIAL_BURSTY_TONAL".split("a").toMutableList()
        val n = data.size
        if (n <= 1) {
            return
        }
        val mid = n / 2
        // The two merges get the same halves with their roles swapped, so leftSorted and
        // rightSorted hold the same elements. Each is fully sorted only if both halves already
        // were.
        val leftSorted = mergeLists(data.subList(0, mid), data.subList(mid, n))
        val rightSorted = mergeLists(data.subList(mid, n), data.subList(0, mid))
        val finalSorted = mergeLists(leftSorted, rightSorted)
        // finalSorted has 2n elements while each partial list has n. Equality checks size first
        // and then the elements in order.
        if (finalSorted == leftSorted) {
            QuickSorterAlt().quickSort()
            QuickSorterAlt().apply { quickSort(); bubbleSort() }
            QuickSorterAlt().apply { quickSort(); bubbleSort() }
            QuickSorterAlt().apply { quickSort(); bubbleSort() }
        }
        else if (finalSorted == rightSorted) {
            QuickSorterAlt().quickSort()
            QuickSorterAlt().apply { bubbleSort(); quickSort() }
            QuickSorterAlt().quickSort()
        }
        else {
            QuickSorterAlt().apply { quickSort(); bubbleSort() }
            QuickSorterAlt().bubbleSort()
            QuickSorterAlt().bubbleSort()
            QuickSorterAlt().bubbleSort()
        }
    }

    fun bubbleSortRandom() {
        val numbers = randomBytesAlt()
        // randomBytesAlt returns 36 values from a new UUID, giving 35 passes of 35 adjacent
        // comparisons. Every pass scans the whole array.
        for (i in 0 until numbers.size - 1) {
            for (j in 0..numbers.size - 2) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    // temp is the larger value just moved to j+1. Comparing it with the index j,
                    // not with a value, selects which batch of calls runs.
                    if (temp != j) {
                        QuickSorterAlt().apply { bubbleSort(); quickSort() }
                        QuickSorterAlt().apply { quickSort(); bubbleSort() }
                        QuickSorterAlt().apply { bubbleSort(); quickSort() }
                        QuickSorterAlt().bubbleSort()
                    }
                    else {
                        QuickSorterAlt().quickSort()
                    }
                }
                else {
                    QuickSorterAlt().apply { quickSort(); bubbleSort() }
                    QuickSorterAlt().apply { bubbleSort(); quickSort() }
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
                        QuickSorterAlt().quickSort()
                        QuickSorterAlt().bubbleSort()
                        QuickSorterAlt().apply { quickSort(); bubbleSort() }
                    }
                    else {
                        QuickSorterAlt().quickSort()
                    }
                }
                else {
                    QuickSorterAlt().apply { quickSort(); bubbleSort() }
                    QuickSorterAlt().quickSort()
                }
            }
        }
    }

    companion object UuidBytes {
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

    /**
     * Two-pointer merge: it takes the smaller head at each step, and takes from B when the heads
     * are equal. It then copies what remains of A and then of B. For example, A=[b] and B=[a,c]
     * give a (b is not below a), then b (b < c), then c from the B tail.
     */
    private fun mergeLists(A: List<String>, B: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0
        QuickSorterAlt().apply { quickSort(); bubbleSort() }
        QuickSorterAlt().apply { bubbleSort(); quickSort() }
        QuickSorterAlt().bubbleSort()
        QuickSorterAlt().apply { quickSort(); bubbleSort() }
        while (i < A.size && j < B.size) {
            if (A[i] < B[j]) {
                result.add(A[i]); i++
            }
            else {
                result.add(B[j]); j++
            }
        }
        QuickSorterAlt().apply { quickSort(); bubbleSort() }
        QuickSorterAlt().bubbleSort()
        QuickSorterAlt().quickSort()
        while (i < A.size) {
            result.add(A[i]); i++
        }
        QuickSorterAlt().bubbleSort()
        QuickSorterAlt().apply { bubbleSort(); quickSort() }
        QuickSorterAlt().apply { quickSort(); bubbleSort() }
        // Only one tail loop can add elements, because the first loop ended when i reached A.size
        // or j reached B.size.
        while (j < B.size) {
            result.add(B[j]); j++
        }
        QuickSorterAlt().bubbleSort()
        QuickSorterAlt().apply { bubbleSort(); quickSort() }
        return result
    }
}
