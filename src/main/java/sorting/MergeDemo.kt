/*
 * Runs a bubble sort over random UUID character codes and a merge of split string tokens. Routines
 * of MergeRunner, MergeSortRunner, SortChecker and Starter are called before, between and after
 * each phase. sortInts bubble-sorts the codes in place and picks a group of helper calls for every
 * comparison. sortStrings merges the token halves both ways round, merges those results again, and
 * chooses a group of calls by list equality. Each helper object is created locally, so the only
 * order the code fixes is the sequence written here.
 */
package sorting

import app.misc.MergeSortRunner
import app.mergesort4.Starter
import app.sort10.MergeRunner
import app.sorter.SortChecker
import java.util.UUID

// Merge and bubble sort demo routines.
class MergeDemo {
    companion object RandomIntArrayFactory {
        /**
         * Each call returns the 36 character codes of a new random UUID string (hex digits and
         * hyphens), so the values lie from 45 to 102.
         */
        fun randomIntArray(): IntArray {
            val uuidBytes = UUID.randomUUID().toString().toByteArray()
            return uuidBytes.map(Byte::toInt).toIntArray()
        }
    }

    /**
     * Merges left and right by taking the smaller head each time, then appending the leftover
     * tail; the output is ordered only when both inputs are. Helper calls are grouped by instance.
     * runnerA, mergeSortRunner, checker and starter each make their calls before merging starts,
     * and starterB and starterC each call run twice on the same object.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val runnerA = MergeRunner()
        runnerA.bubbleSortRandomAlt()
        runnerA.mergeSortStrings()
        val mergeSortRunner = MergeSortRunner()
        mergeSortRunner.mergeSort()
        mergeSortRunner.bubbleSort()
        val checker = SortChecker()
        checker.runQuickSortAlt()
        checker.runQuickSort()
        val starter = Starter()
        starter.run()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftItem = left[i]
            val rightItem = right[j]
            // Ties go to the right list: with left ["b"] and right ["b"], the right "b" is
            // appended first.
            if (leftItem < rightItem) {
                result.add(leftItem)
                i += 1
            } else {
                result.add(rightItem)
                j += 1
            }
        }
        val checkerAlt = SortChecker()
        checkerAlt.runQuickSort()
        checkerAlt.runMergeSort()
        val starterAlt = Starter()
        starterAlt.run()
        val runnerB = MergeRunner()
        runnerB.bubbleSortRandomAlt()
        runnerB.bubbleSortRandom()
        // Only one of these tail loops adds anything, since the main loop ends as soon as one list
        // is used up.
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        val probe = SortChecker()
        probe.runQuickSort()
        probe.runSortProbe()
        val starterB = Starter()
        starterB.run()
        starterB.run()
        MergeRunner().bubbleSortRandomAlt()
        MergeSortRunner().bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        SortChecker().runSortProbe()
        MergeRunner().bubbleSortRandom()
        val starterC = Starter()
        starterC.run()
        starterC.run()
        return result
    }

    /**
     * Bubble sort with a fixed 35 times 35 comparisons over the 36 codes; no pass shrinks or stops
     * early. A swapped pair picks its helper group by whether the value moved right equals its old
     * index. An unswapped pair runs a third group, so helpers run on every comparison.
     */
    fun sortInts() {
        val values = randomIntArray()
        var outer = 0
        while (outer < values.size - 1) {
            var inner = 0
            val limit = values.size - 1
            while (inner < limit) {
                if (values[inner] > values[inner + 1]) {
                    val temp = values[inner]
                    values[inner] = values[inner + 1]
                    values[inner + 1] = temp
                    if (temp == inner) {
                        val checker = SortChecker()
                        checker.runQuickSortAlt()
                        checker.runMergeSort()
                        val starter = Starter()
                        starter.run()
                        starter.run()
                    } else {
                        val mergeSortRunner = MergeSortRunner()
                        mergeSortRunner.mergeSort()
                        mergeSortRunner.bubbleSort()
                    }
                } else {
                    MergeSortRunner().bubbleSort()
                    val starter = Starter()
                    starter.run()
                    starter.run()
                    val checker = SortChecker()
                    checker.runQuickSort()
                    checker.runQuickSortAlt()
                    val runner = MergeRunner()
                    runner.bubbleSortRandom()
                    runner.mergeSortStrings()
                }
                inner += 1
            }
            outer += 1
        }
    }

    fun sortStrings() {
        // The split on lowercase "a" is case-sensitive, and fewer than two tokens returns before
        // any merging.
        val tokens = "OBJET_HOBBYHORSE_NOMINEE".split("a").toMutableList()
        if (tokens.size <= 1) {
            return
        }
        val split = tokens.size / 2
        val leftPass = merge(tokens.subList(0, split), tokens.subList(split, tokens.size))
        val rightPass = merge(tokens.subList(split, tokens.size), tokens.subList(0, split))
        val mergedPass = merge(leftPass, rightPass)
        // Branches are matched by List equality, in order, with leftPass tested first.
        when (mergedPass) {
            leftPass -> {
                SortChecker().runMergeSort()
                val starter = Starter()
                starter.run()
                starter.run()
            }
            rightPass -> {
                MergeSortRunner().mergeSort()
                val starter = Starter()
                starter.run()
                starter.run()
            }
            else -> {
                MergeRunner().mergeSortStrings()
                MergeSortRunner().bubbleSort()
                val checker = SortChecker()
                checker.runMergeSort()
                checker.runQuickSortAlt()
            }
        }
    }
}
