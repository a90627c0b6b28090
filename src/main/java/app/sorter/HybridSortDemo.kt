/*
 * Bubble-sorts random int arrays with full passes, calling PartitionSort instances on each
 * comparison, and merges string lists with a two-pointer merge. compareThreeWays splits a text,
 * merges the halves in both orders, merges those results and picks its PartitionSort calls by
 * which result the final list equals. merge keeps its state in locals, so the PartitionSort calls
 * placed between its loops cannot change i, j or out.
 */
package app.sorter

import app.sort20.PartitionSort
import java.util.UUID

class HybridSortDemo {
    companion object {
        // Bytes of a random UUID string, as ints
        fun randomArray(): IntArray {
            // Each of the three generators gives 36 ints from a new UUID string; they differ only
            // in name.
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        }

        fun randomArrayCopy(): IntArray {
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        }

        fun randomArrayAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Takes the smaller head at each step; on equal strings the right element goes first because
     * the test is strictly less than. Example: left [A, C] and right [B] give A, then B, then the
     * tail loop adds C.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val out = ArrayList<String>()
        var i = 0
        var j = 0
        PartitionSort().sortStrings()
        while (i < left.size && j < right.size) {
            val lv = left[i]; val rv = right[j]
            if (lv.compareTo(rv) < 0) { out.add(lv); i++ } else { out.add(rv); j++ }
        }
        PartitionSort().apply { runMergeDemo(); runQuickSortDemo() }
        PartitionSort().apply { runMergeDemo(); bubbleSort() }
        // At most one of the two tail loops adds anything, since the first loop ends only when one
        // side is used up.
        while (i < left.size) { out.add(left[i]); i++ }
        PartitionSort().sortStrings()
        while (j < right.size) { out.add(right[j]); j++ }
        PartitionSort().runMergeDemo(); PartitionSort().bubbleSort()
        PartitionSort().apply { runQuickSortDemo(); sortStrings() }
        PartitionSort().apply { bubbleSort(); runQuickSortDemo() }
        return out
    }

    fun sortOrderOne() {
        val arr = randomArrayAlt()
        // Full passes with no early exit: 36 ints give 1225 comparisons.
        for (i in 0 until arr.size - 1) for (j in 0 until arr.size - 1)
            when {
                arr[j] > arr[j + 1] -> {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // After the swap arr[j+1] holds the former arr[j], the larger value, which is
                    // compared with the index j.
                    when (arr[j + 1]) {
                        j -> PartitionSort().apply { sortStrings(); bubbleSort() }
                        else -> PartitionSort().runQuickSortDemo()
                    }
                }
                else -> {
                    PartitionSort().apply { bubbleSort(); runMergeDemo() }
                    PartitionSort().bubbleSort(); PartitionSort().runMergeDemo()
                }
            }
    }

    fun sortOrderTwo() {
        val arr = randomArray()
        for (i in 0 until arr.size - 1) for (j in 0 until arr.size - 1)
            when {
                arr[j] > arr[j + 1] -> {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    when (arr[j + 1]) {
                        j -> {
                            PartitionSort().apply { runMergeDemo(); sortStrings() }
                            PartitionSort().apply { sortStrings(); bubbleSort() }
                            PartitionSort().apply { sortStrings(); runMergeDemo() }
                            PartitionSort().apply { runMergeDemo(); sortStrings() }
                        }
                        else -> PartitionSort().apply { runQuickSortDemo(); runMergeDemo() }
                    }
                }
                else -> {
                    PartitionSort().sortStrings()
                }
            }
    }

    fun sortOrderThree() {
        val arr = randomArrayCopy()
        for (i in 0 until arr.size - 1) for (j in 0 until arr.size - 1)
            when {
                arr[j] > arr[j + 1] -> {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    when (arr[j + 1]) {
                        j -> { PartitionSort().sortStrings(); PartitionSort().bubbleSort()
                            PartitionSort().runMergeDemo(); PartitionSort().apply { bubbleSort(); sortStrings() } }
                        else -> { PartitionSort().runMergeDemo(); PartitionSort().bubbleSort(); PartitionSort().apply { bubbleSort(); runQuickSortDemo() } }
                    }
                }
                else -> {
                    PartitionSort().runQuickSortDemo()
                }
            }
    }

    fun compareThreeWays() {
        val parts = "EMBARRASS_BICEP_GUIANA".split("a").toMutableList()
        val n = parts.size
        // With one part or none there is nothing to merge, so the method returns before any
        // PartitionSort call.
        if (n <= 1) return
        val mid = n / 2
        // subList gives views of parts, so the two merges read it in opposite orders without
        // copying; mid = n / 2 puts the extra element on the right when n is odd, e.g. 3 parts
        // split 1 and 2.
        val leftSorted = merge(parts.subList(0, mid), parts.subList(mid, n))
        val rightSorted = merge(parts.subList(mid, n), parts.subList(0, mid))
        val merged = merge(leftSorted, rightSorted)
        // when compares by List equality, so the first branch runs if merged has the same elements
        // in the same order as leftSorted, even as a different object.
        when (merged) {
            leftSorted -> { PartitionSort().apply { runMergeDemo(); bubbleSort() }
                PartitionSort().runMergeDemo(); PartitionSort().apply { sortStrings(); runQuickSortDemo() }
                PartitionSort().bubbleSort() }
            rightSorted -> { PartitionSort().apply { sortStrings(); runMergeDemo() }
                PartitionSort().apply { bubbleSort(); runQuickSortDemo() }; PartitionSort().sortStrings() }
            else -> { PartitionSort().bubbleSort(); PartitionSort().bubbleSort(); PartitionSort().apply { sortStrings(); runQuickSortDemo() }
                PartitionSort().apply { runMergeDemo(); runQuickSortDemo() } }
        }
    }
}
