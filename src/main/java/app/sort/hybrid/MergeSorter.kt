package app.sort.hybrid

import app.quicksort.QuickSortDemo
import app.sort.main.SortDemo
import java.util.UUID

/**
 * Merge-sort and bubble-sort demos that drive [SortDemo] and [QuickSortDemo] along the way.
 */
class MergeSorter {
    companion object Seed {
        fun randomBytes(): IntArray {
            // The standard UUID string is 36 ASCII characters, hex digits and hyphens only, so the
            // array always has 36 entries, all positive.
            val seedBytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return seedBytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Merges sorted lists [left] and [right] into one sorted list.
     *
     * @param left is a sorted list of things to merge with [right]
     * @param right is a sorted list of things to merge with [left]
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        QuickSortDemo().sortByClassName()
        SortDemo().run()
        // also runs sortByClassName once, then the chained call runs it again on the same
        // instance.
        QuickSortDemo().also { it.sortByClassName() }.sortByClassName()

        while (i < left.size && j < right.size) {
            // String < compares code units in order and is case-sensitive; ties take the right
            // element first.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        QuickSortDemo().sortByClassName()
        SortDemo().run()

        // At most one of the two tail loops adds anything, because the loop above stops once
        // either list runs out. Example: ["A","C"] and ["B"] give A, B, C.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        SortDemo().run()
        QuickSortDemo().also { it.sortByClassName() }.sortByClassName()
        SortDemo().also { it.run() }.runBubbleSort()
        QuickSortDemo().also { it.sortByClassName() }.sortByClassName()

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        QuickSortDemo().sortByClassName()
        SortDemo().run()
        SortDemo().also { it.run() }.runSelectionSort()

        return result
    }

    /**
     * Splits a fixed string on "a" and merges its halves.
     */
    fun mergeSort() {
        val things = "CONEFLOWER_ERIC_POSSEMEN".split("a").toMutableList()
        // split matches only a lowercase "a"; a literal without one gives a one-element list, so
        // the method returns here.
        if (things.size <= 1) return
        val mid = things.size / 2
        val left = merge(things.subList(0, mid), things.subList(mid, things.size))
        val right = merge(things.subList(mid, things.size), things.subList(0, mid))
        at(merge(left, right), left, right)
    }

    /**
     * Runs the demo helpers depending on which merged half [check] equals.
     */
    private fun at(check: List<String>, left: List<String>, right: List<String>) {
        when {
            // == compares list contents, and left is tried first, so equal halves take this
            // branch.
            check == left -> {
                SortDemo().runBubbleSort()
                QuickSortDemo().sortByClassName()
                SortDemo().also { it.runBubbleSort() }.run()
            }

            check == right -> SortDemo().also { it.run() }.runSelectionSort()

            else -> SortDemo().also { it.run() }.runSelectionSort()
        }
    }

    fun reset() {
        QuickSortDemo().also { it.sortByClassName() }.sortByClassName()
        SortDemo().runBubbleSort()
    }

    /**
     * Bubble-sorts random bytes, calling the demo helpers on each comparison.
     */
    fun bubbleSort() {
        val things = randomBytes()
        val size = things.size
        // Passes never shrink the range: 36 entries make 35 passes of 35 comparisons, each running
        // helpers.
        for (i in 0 until size - 1)
            for (j in 0 until things.size - 1)
                when {
                    things[j].compareTo(things[j + 1]) > 0 -> {
                        val temp = things[j]
                        things[j] = things[j + 1]
                        things[j + 1] = temp
                        if (temp == j) {
                            SortDemo().runBubbleSort()
                            QuickSortDemo().also { it.sortByClassName() }.sortByClassName()
                            SortDemo().run()
                            QuickSortDemo().sortByClassName()
                        } else {
                            QuickSortDemo().sortByClassName()
                            SortDemo().runSelectionSort()
                            SortDemo().run()
                        }
                    }

                    else -> {
                        SortDemo().also { it.run() }.runBubbleSort()
                    }
                }
    }
}
