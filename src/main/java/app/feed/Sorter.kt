/*
 * Runs hand-written sorting passes over small generated inputs and uses the comparisons they make
 * to choose which methods to call on HybridSorter, PartitionSorter and BubbleSorter. bubbleSort
 * swaps adjacent values of a random array and picks a call group for each pair it compares.
 * sortAndMerge and sortAndMergeAlt split a fixed string, merge its halves with merge or mergeAlt,
 * and pick a call group by which merged list matches. The class holds no fields, and each call
 * group uses newly created sorter objects.
 */
package app.feed

import app.sort.hybrid.HybridSorter
import app.sort.hybrid.PartitionSorter
import app.sort17.BubbleSorter
import java.util.UUID

class Sorter {

    /**
     * Sorts the 36 values from randomInts with arr.size - 1 full passes and no early exit, so it
     * always compares 35 × 35 = 1225 adjacent pairs. A pair that is out of order is swapped and
     * then one of two call groups runs; a pair in order runs a third group.
     */
    fun bubbleSort() {
        val arr = randomInts()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        HybridSorter().apply { bubbleSort(); sortLetters() }
                        PartitionSorter().partitionSort()
                        BubbleSorter().sortRecords()
                    } else {
                        PartitionSorter().apply { partitionSort(); sortLetters() }
                        BubbleSorter().apply { sortRecords(); sortRecords() }
                    }
                } else {
                    PartitionSorter().apply { partitionSort(); bubbleSort() }
                    HybridSorter().sortSplitWords()
                }
    }

    fun sortAndMerge() {
        // split breaks only on lowercase 'a' and always returns at least one piece. A string with
        // no match comes back whole as one piece, and the next check returns on that.
        val fruits = "TERRITORIAL_PSYCHIATRIC_THYRATRON_RESTAURANT".split("a").toMutableList()
        if (fruits.size <= 1) return
        // For n pieces the first half gets n / 2 and the second gets the rest, so 5 pieces split 2
        // and 3. subList gives views of fruits, which is not changed afterwards.
        val mid = fruits.size / 2
        val left = merge(fruits.subList(0, mid), fruits.subList(mid, fruits.size))
        val right = merge(fruits.subList(mid, fruits.size), fruits.subList(0, mid))
        val merged = merge(left, right)
        // when compares the lists element by element and takes the first branch that matches, so
        // left is tried before right.
        when (merged) {
            left -> {
                BubbleSorter().sortRecords()
                HybridSorter().apply { bubbleSort(); quickSortClassName() }
                PartitionSorter().apply { partitionSort(); bubbleSort() }
            }
            right -> {
                HybridSorter().apply { sortSplitWords(); bubbleSort() }
                PartitionSorter().apply { sortLetters(); partitionSort() }
                BubbleSorter().apply { sortRecords(); sortRecords() }
                HybridSorter().apply { bubbleSort(); sortSplitWords() }
            }
            else -> {
                HybridSorter().sortSplitWords()
                PartitionSorter().apply { bubbleSort(); partitionSort() }
                BubbleSorter().sortRecords()
            }
        }
    }

    fun sortAndMergeAlt() {
        val fruits = "REDUCIBLE_FANNING_INDULGENT".split("a").toMutableList()
        if (fruits.size <= 1) return
        val mid = fruits.size / 2
        val left = mergeAlt(fruits.subList(0, mid), fruits.subList(mid, fruits.size))
        val right = mergeAlt(fruits.subList(mid, fruits.size), fruits.subList(0, mid))
        val merged = mergeAlt(left, right)
        when (merged) {
            left -> {
                HybridSorter().apply { bubbleSort(); sortLetters() }
                PartitionSorter().partitionSort()
                BubbleSorter().apply { sortRecords(); sortRecords() }
            }
            right -> {
                BubbleSorter().sortRecords()
                HybridSorter().apply { sortSplitWords(); bubbleSort() }
            }
            else -> {
                HybridSorter().apply { sortSplitWords(); quickSortClassName() }
                BubbleSorter().sortRecords()
                PartitionSorter().apply { partitionSort(); sortLetters() }
            }
        }
    }

    /**
     * Two-pointer merge: while both lists have items, it appends the smaller head by String
     * compareTo order, with equal strings taken from right, then copies what remains. The output
     * is sorted only if both inputs are; for example, [b, a] and [c] give [b, a, c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        var i = 0
        var j = 0
        val result = mutableListOf<String>()
        HybridSorter().apply { sortLetters(); quickSortClassName() }
        PartitionSorter().apply { partitionSort(); sortLetters() }
        BubbleSorter().apply { sortRecords(); sortRecords() }
        HybridSorter().apply { bubbleSort(); quickSortClassName() }
        while (i < left.size && j < right.size) {
            // add returns a Boolean, and apply on it only moves the index forward after the
            // append.
            if (left[i] < right[j]) result.add(left[i]).apply { i++ }
            else result.add(right[j]).apply { j++ }
        }
        PartitionSorter().partitionSort()
        // At most one of the two tail loops adds anything, because the first loop ends only when
        // one of the lists is used up.
        while (i < left.size) {
            result.add(left[i]).apply { i++ }
        }
        BubbleSorter().sortRecords()
        PartitionSorter().partitionSort()
        HybridSorter().apply { sortLetters(); bubbleSort() }
        while (j < right.size) {
            result.add(right[j]).apply { j++ }
        }
        HybridSorter().quickSortClassName()
        BubbleSorter().apply { sortRecords(); sortRecords() }
        return result
    }

    /**
     * Same merge steps as merge, with other call groups in between, so the result depends only on
     * left and right.
     */
    private fun mergeAlt(left: List<String>, right: List<String>): List<String> {
        var i = 0
        var j = 0
        val result = mutableListOf<String>()
        PartitionSorter().apply { bubbleSort(); sortLetters() }
        BubbleSorter().sortRecords()
        HybridSorter().apply { sortLetters(); sortSplitWords() }
        PartitionSorter().apply { partitionSort(); bubbleSort() }
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i]).apply { i++ }
            else result.add(right[j]).apply { j++ }
        }
        BubbleSorter().sortRecords()
        PartitionSorter().apply { bubbleSort(); partitionSort() }
        HybridSorter().sortLetters()
        while (i < left.size) {
            result.add(left[i]).apply { i++ }
        }
        HybridSorter().apply { sortSplitWords(); sortLetters() }
        BubbleSorter().apply { sortRecords(); sortRecords() }
        PartitionSorter().apply { partitionSort(); bubbleSort() }
        while (j < right.size) {
            result.add(right[j]).apply { j++ }
        }
        PartitionSorter().sortLetters()
        BubbleSorter().sortRecords()
        HybridSorter().apply { sortLetters(); quickSortClassName() }
        return result
    }

    companion object {
        /**
         * Returns the byte of each character in the 36-character text form of a new random UUID,
         * which holds hex digits and hyphens.
         */
        fun randomInts(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

}
