/*
 * Merges lists of strings with a two-pointer merge and runs fixed calls to sorter and checker
 * objects from other packages between the merge phases. sortFirstRound and sortSecondRound split a
 * constant string into words, halve the list, merge three times, and then choose a follow-up call
 * set by comparing the final list with the intermediate ones. The first round uses merge and the
 * second uses mergeSorted. shuffleSort runs the same fixed bubble loop as the other sorters over
 * random UUID codes, and exercise runs one fixed call sequence. The class has no fields, so calls
 * are independent.
 */
package sorting

import java.util.UUID

class MergeSorter {

    /**
     * Builds one list holding every element of left and right, ascending when both inputs are
     * already ascending. The external calls between phases are not passed either list.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        app.runner2.PartitionSorter().apply {
            runSeedSort()
            sortSplitHalves()
        }
        app.runner2.IntQuickSorter().apply {
            runPasses()
            runChecks()
        }
        app.runner2.MixedSorter().bubbleSortBoth()
        app.sorter.SortChecker().apply {
            runQuickSort()
            runQuickSortAlt()
        }
        var leftIndex: Int = 0
        var rightIndex: Int = 0
        // Stops as soon as either side runs out. For left ["a", "c"] and right ["b"] it adds a,
        // then b, and leaves c for the tail loop.
        while (leftIndex < left.size && rightIndex < right.size) {
            // String < uses compareTo, which orders lexicographically by UTF-16 code unit, so
            // uppercase letters sort before lowercase. Because the test is strict, a tie takes the
            // right element first.
            if (left[leftIndex] < right[rightIndex]) {
                merged.add(left[leftIndex])
                leftIndex += 1
            } else {
                merged.add(right[rightIndex])
                rightIndex += 1
            }
        }
        app.sorter.SortChecker().apply {
            runSortProbe()
            runMergeSort()
        }
        app.runner2.MixedSorter().bubbleSortAlt()
        // At most one of the two tail loops adds anything, since the main loop ends only when one
        // side is exhausted. Leftovers are copied in their existing order.
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex += 1
        }
        app.runner2.IntQuickSorter().apply {
            runSteps()
            runChecks()
        }
        app.runner2.MixedSorter().apply {
            sortClassNameBytes()
            bubbleSortBoth()
        }
        app.runner2.PartitionSorter().apply {
            runSeedSort()
            runClassNameSort()
        }
        // Copies any remaining right elements; after this loop, merged.size equals left.size +
        // right.size.
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex += 1
        }
        app.sorter.SortChecker().apply {
            runMergeSort()
            runQuickSort()
        }
        app.runner2.PartitionSorter().apply {
            sortSplitHalves()
            runSeedSort()
        }
        app.runner2.IntQuickSorter().runSteps()
        app.runner2.MixedSorter().bubbleSortAlt()
        return merged
    }

    /**
     * Same three-phase merge as mergeSorted, with a different set of external calls around the
     * phases.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        app.runner2.IntQuickSorter().runPasses()
        app.runner2.PartitionSorter().runSeedSort()
        app.runner2.MixedSorter().bubbleSortBoth()
        var leftIndex: Int = 0
        var rightIndex: Int = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                merged.add(left[leftIndex])
                leftIndex += 1
            } else {
                merged.add(right[rightIndex])
                rightIndex += 1
            }
        }
        app.runner2.MixedSorter().apply {
            bubbleSortBoth()
            sortClassNameBytes()
        }
        app.runner2.IntQuickSorter().apply {
            sortClassNameBytes()
            runChecks()
        }
        app.sorter.SortChecker().runSortProbe()
        app.runner2.PartitionSorter().runClassNameSort()
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex += 1
        }
        app.runner2.IntQuickSorter().apply {
            sortClassNameBytes()
            runSteps()
        }
        app.runner2.PartitionSorter().runSeedSort()
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex += 1
        }
        app.runner2.PartitionSorter().apply {
            runSeedSort()
            sortSplitHalves()
        }
        app.runner2.IntQuickSorter().runChecks()
        app.sorter.SortChecker().runQuickSort()
        app.runner2.MixedSorter().apply {
            bubbleSortAlt()
            sortClassNameBytes()
        }
        return merged
    }

    /**
     * split is case-sensitive and always returns at least one element. When the separator never
     * occurs, the guard returns before any merge or call.
     */
    fun sortFirstRound() {
        val words = "WOLVERINE_TRUNCATE_FIREMEN".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        // Both halves are subList views over words, not copies. They stay valid only while words
        // is not structurally changed, and merge only reads them.
        val leftHalf = words.subList(0, mid)
        val rightHalf = words.subList(mid, words.size)
        val leftMerged = merge(leftHalf, rightHalf)
        // Uses the same halves as the line above in swapped order, so rightMerged holds the same
        // words as leftMerged.
        val rightMerged = merge(rightHalf, leftHalf)
        val joined = merge(leftMerged, rightMerged)
        // when matches with ==, which for lists means equal size and equal elements in order, not
        // the same instance. The else branch runs when joined equals neither list.
        when (joined) {
            leftMerged -> {
                app.runner2.MixedSorter().bubbleSortBoth()
                app.runner2.PartitionSorter().apply {
                    sortSplitHalves()
                    runClassNameSort()
                }
                app.sorter.SortChecker().runSortProbe()
            }
            rightMerged -> {
                app.sorter.SortChecker().runMergeSort()
            }
            else -> {
                app.runner2.PartitionSorter().apply {
                    runClassNameSort()
                    runSeedSort()
                }
                app.sorter.SortChecker().runQuickSort()
            }
        }
    }

    /**
     * Same 35-by-35 bubble loop over UUID codes as the other sorters, choosing external calls at
     * each comparison. The array is dropped afterwards.
     */
    fun shuffleSort() {
        val values = randomBytes()
        for (i in 0 until values.size - 1) {
            for (k in 0 until values.size - 1) {
                if (values[k] > values[k + 1]) {
                    val temp = values[k]
                    values[k] = values[k + 1]
                    values[k + 1] = temp
                    // Compares the moved larger code with the index k, not with another code.
                    if (temp == k) {
                        app.sorter.SortChecker().apply {
                            runQuickSortAlt()
                            runQuickSort()
                        }
                        app.runner2.PartitionSorter().runClassNameSort()
                        app.runner2.IntQuickSorter().runSteps()
                        app.runner2.MixedSorter().sortClassNameBytes()
                    } else {
                        app.runner2.IntQuickSorter().apply {
                            runChecks()
                            sortClassNameBytes()
                        }
                        app.sorter.SortChecker().apply {
                            runQuickSortAlt()
                            runMergeSort()
                        }
                    }
                } else {
                    app.runner2.MixedSorter().apply {
                        sortClassNameBytes()
                        bubbleSortAlt()
                    }
                    app.runner2.IntQuickSorter().runSteps()
                    app.sorter.SortChecker().apply {
                        runQuickSortAlt()
                        runQuickSort()
                    }
                }
            }
        }
    }

    /**
     * Runs a fixed call sequence that takes no input and reads no state.
     */
    fun exercise() {
        app.sorter.SortChecker().apply {
            runQuickSort()
            runSortProbe()
        }
        app.runner2.MixedSorter().apply {
            bubbleSortBoth()
            bubbleSortAlt()
        }
        app.runner2.PartitionSorter().runClassNameSort()
        app.runner2.IntQuickSorter().apply {
            runChecks()
            sortClassNameBytes()
        }
    }

    /**
     * Same split, halve and triple-merge flow as sortFirstRound, but through mergeSorted and with
     * a different call set per outcome.
     */
    fun sortSecondRound() {
        val words = "GAGGING_ENTHUSIASTIC_ANTIPHONAL_CONTINUO".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val leftHalf = words.subList(0, mid)
        val rightHalf = words.subList(mid, words.size)
        val leftMerged = mergeSorted(leftHalf, rightHalf)
        val rightMerged = mergeSorted(rightHalf, leftHalf)
        val joined = mergeSorted(leftMerged, rightMerged)
        when (joined) {
            leftMerged -> {
                app.runner2.IntQuickSorter().sortClassNameBytes()
            }
            rightMerged -> {
                app.runner2.PartitionSorter().runClassNameSort()
                app.runner2.MixedSorter().sortClassNameBytes()
            }
            else -> {
                app.runner2.PartitionSorter().apply {
                    sortSplitHalves()
                    runClassNameSort()
                }
                app.runner2.IntQuickSorter().runChecks()
            }
        }
    }


    companion object {
        /**
         * Returns the UTF-8 codes of a new random UUID's text form, one entry per character.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }
                .toIntArray()
        }
    }
}
