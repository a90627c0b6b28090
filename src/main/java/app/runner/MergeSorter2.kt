/*
 * Drives calls on MergeSorter3 and Counter from two small computations. bubbleSort passes over
 * random UUID bytes and chooses a call group for each pair it compares. sortPairs splits a fixed
 * string, merges its halves and chooses a group by which merged list matches. The class has no
 * fields, and every call group uses newly created objects.
 */
package app.runner

import app.order.MergeSorter3
import app.sort.quick.Counter
import java.util.UUID

class MergeSorter2 {

    /**
     * Makes 35 full passes of 35 comparisons over the 36 values and swaps any out-of-order pair.
     * Which call group runs depends on whether that pair was swapped.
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
                        MergeSorter3().bubbleSort()
                        MergeSorter3().apply { runMergeStep(); bubbleSort() }
                        Counter().increment()
                    } else {
                        MergeSorter3().apply { sortNames(); sortRecords() }
                        Counter().apply { increment(); decrement() }
                    }
                } else {
                    Counter().apply { increment(); decrement() }
                    MergeSorter3().bubbleSort()
                    MergeSorter3().sortNames()
                }
    }

    companion object {
        fun randomInts(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun sortPairs() {
        val fruits = "RADICAL_PENSACOLA_HYDROCARBON_COATTAIL".split("a").toMutableList()
        if (fruits.size <= 1) return
        // With n pieces the halves hold n / 2 and n - n / 2, and both are subList views of fruits.
        val mid = fruits.size / 2
        val left = merge(fruits.subList(0, mid), fruits.subList(mid, fruits.size))
        val right = merge(fruits.subList(mid, fruits.size), fruits.subList(0, mid))
        val merged = merge(left, right)
        // Lists are compared element by element, and the first matching branch wins, so left is
        // tried before right.
        when (merged) {
            left -> MergeSorter3().bubbleSort()
            right -> Counter().apply { increment(); decrement() }
            else -> MergeSorter3().apply { bubbleSort(); runMergeStep() }
        }
    }

    /**
     * Appends the smaller head by string order until one list runs out, sending equal strings from
     * right first, then appends the remainder. The output is sorted only if both inputs were
     * sorted.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        var i = 0
        var j = 0
        val result = mutableListOf<String>()
        Counter().decrement()
        MergeSorter3().apply { runMergeStep(); sortRecords() }
        MergeSorter3().apply { runMergeStep(); bubbleSort() }
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i]).apply { i++ }
            else result.add(right[j]).apply { j++ }
        }
        MergeSorter3().apply { runMergeStep(); sortRecords() }
        while (i < left.size) {
            result.add(left[i]).apply { i++ }
        }
        MergeSorter3().apply { sortNames(); bubbleSort() }
        while (j < right.size) {
            result.add(right[j]).apply { j++ }
        }
        MergeSorter3().apply { bubbleSort(); sortNames() }
        return result
    }

}
