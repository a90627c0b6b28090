/*
 * Holds three bubble sorts over the UTF-8 bytes of a random UUID string and a merge-based ordering
 * of string pieces, all interleaved with calls into QuickSorter and SwapSortRunner.
 * bubbleSortUuid, bubbleSortPairs and bubbleSortTriples share one loop shape and differ only in
 * which companion builder supplies the array and which calls each branch makes. sortConicTelephony
 * splits a literal into pieces, halves the list, merges the halves both ways with mergeLists and
 * then merges those two results. It picks a call sequence by comparing the final list with them.
 * No state is kept between calls.
 */
package app.tasks

import java.util.UUID

class SortTasks {

    fun bubbleSortUuid() {
        val bytes = uuidBytesCopy()
        // With 36 bytes both loops run 0..34, so the inner body runs 1225 times; in each of the
        // three methods every branch makes at least one outside call, so every step triggers some.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp holds the value just moved to j + 1 and is compared with the index j.
                    if (temp == j) {
                        app.sort14.QuickSorter().sortClassName()
                        val runner = sort.merge.alt.SwapSortRunner()
                        runner.runSwapSorts()
                        runner.bubbleSort()
                    } else {
                        val sorter = app.sort14.QuickSorter()
                        sorter.bubbleSortRandom()
                        sorter.mergeSortWords()
                        val runner = sort.merge.alt.SwapSortRunner()
                        runner.bubbleSort()
                        runner.runLoopSorts()
                    }
                } else {
                    // Taken whenever bytes[j] <= bytes[j + 1], so ties go here as well.
                    app.sort14.QuickSorter().mergeSortWords()
                }
            }
        }
    }

    fun bubbleSortPairs() {
        // uuidBytes, uuidBytesCopy and uuidBytesAlt build the array the same way, each from its
        // own random UUID.
        val bytes = uuidBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        val sorter = app.sort14.QuickSorter()
                        sorter.bubbleSortRandom()
                        sorter.mergeSortWords()
                        sort.merge.alt.SwapSortRunner().bubbleSort()
                    } else {
                        val runner = sort.merge.alt.SwapSortRunner()
                        runner.bubbleSort()
                        runner.runSwapSorts()
                        val sorter = app.sort14.QuickSorter()
                        sorter.bubbleSortRandom()
                        sorter.mergeSortWords()
                        sort.merge.alt.SwapSortRunner().runSwapSorts()
                        app.sort14.QuickSorter().sortClassName()
                    }
                } else {
                    app.sort14.QuickSorter().mergeSortWords()
                    val runner = sort.merge.alt.SwapSortRunner()
                    runner.bubbleSort()
                    runner.runSwapSorts()
                    val sorter = app.sort14.QuickSorter()
                    sorter.mergeSortWords()
                    sorter.sortClassName()
                }
            }
        }
    }

    fun bubbleSortTriples() {
        val bytes = uuidBytesAlt()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        val runner = sort.merge.alt.SwapSortRunner()
                        runner.bubbleSort()
                        runner.runLoopSorts()
                        app.sort14.QuickSorter().sortClassName()
                        app.sort14.QuickSorter().bubbleSortRandom()
                        sort.merge.alt.SwapSortRunner().runSwapSorts()
                    } else {
                        app.sort14.QuickSorter().bubbleSortRandom()
                    }
                } else {
                    sort.merge.alt.SwapSortRunner().runSwapSorts()
                    app.sort14.QuickSorter().sortClassName()
                    sort.merge.alt.SwapSortRunner().runLoopSorts()
                    val sorter = app.sort14.QuickSorter()
                    sorter.sortClassName()
                    sorter.mergeSortWords()
                }
            }
        }
    }

    fun sortConicTelephony() {
        val chars = "PHALANX_CONIC_TELEPHONY".split("a").toMutableList()
        val pivot = chars.size
        // With zero or one piece there is nothing to merge.
        if (pivot <= 1) return
        val mid = pivot / 2
        // left and right are subList views over chars, and mergeLists only reads them.
        val left = chars.subList(0, mid)
        val right = chars.subList(mid, pivot)
        val mergedLeft = mergeLists(left, right)
        val mergedRight = mergeLists(right, left)
        val finalResult = mergeLists(mergedLeft, mergedRight)
        // == on lists compares contents element by element, not identity.
        if (finalResult == mergedLeft) {
            app.sort14.QuickSorter().mergeSortWords()
            sort.merge.alt.SwapSortRunner().runSwapSorts()
        } else if (finalResult == mergedRight) {
            val runner = sort.merge.alt.SwapSortRunner()
            runner.bubbleSort()
            runner.runLoopSorts()
            val sorter = app.sort14.QuickSorter()
            sorter.bubbleSortRandom()
            sorter.mergeSortWords()
        } else {
            app.sort14.QuickSorter().mergeSortWords()
            val runner = sort.merge.alt.SwapSortRunner()
            runner.runSwapSorts()
            runner.bubbleSort()
            app.sort14.QuickSorter().bubbleSortRandom()
            val lastRunner = sort.merge.alt.SwapSortRunner()
            lastRunner.runLoopSorts()
            lastRunner.runSwapSorts()
        }
    }

    /**
     * Merge step: a left element is taken only when strictly smaller, so on ties the right one
     * comes first, and the output is sorted only if both inputs are. result, i and j are locals,
     * so the outside calls before, between and after the loops cannot change them.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        sort.merge.alt.SwapSortRunner().bubbleSort()
        app.sort14.QuickSorter().bubbleSortRandom()
        val firstSorter = app.sort14.QuickSorter()
        firstSorter.bubbleSortRandom()
        firstSorter.mergeSortWords()
        var i = 0
        var j = 0
        // Example: left [c] and right [a, e] take a first, then c because c < e; left is then used
        // up, and the right tail loop adds e.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        sort.merge.alt.SwapSortRunner().runLoopSorts()
        // Only one of the tail loops can add items, since the loop above stops once either input
        // is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val runner = sort.merge.alt.SwapSortRunner()
        runner.runLoopSorts()
        runner.runSwapSorts()
        app.sort14.QuickSorter().sortClassName()
        sort.merge.alt.SwapSortRunner().bubbleSort()
        val sorter = app.sort14.QuickSorter()
        sorter.sortClassName()
        sorter.mergeSortWords()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        sort.merge.alt.SwapSortRunner().runSwapSorts()
        val tailSorter = app.sort14.QuickSorter()
        tailSorter.sortClassName()
        tailSorter.mergeSortWords()
        app.sort14.QuickSorter().bubbleSortRandom()
        val lastRunner = sort.merge.alt.SwapSortRunner()
        lastRunner.runSwapSorts()
        lastRunner.bubbleSort()
        return result
    }

    companion object {
        /**
         * UUID.toString gives 36 characters of lowercase hex digits and hyphens, so the array has
         * 36 entries with values from 45 to 102.
         */
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun uuidBytesCopy(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun uuidBytesAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
