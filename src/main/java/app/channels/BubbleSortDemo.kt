/*
 * Sorts small data sets by hand and, at each comparison, swap or merge stage, calls methods on new
 * instances of the imported runner classes, with the branch taken deciding which calls run. The
 * two bubble sorts get their arrays from the RandomArrays companion, which turns the text of a
 * fresh random UUID into byte values. sortSplitWords splits a fixed string, halves the pieces and
 * passes them through mergeSorted three times. No state is shared between calls: each method
 * builds its own data, and each runner object is created where it is used.
 */
package app.channels

import sort.merge.alt.RandomSortRunner
import app.sort14.QuickSorter2
import app.sort7.ScheduleRunner
import java.util.UUID
import sort.bench.ListMerger

class BubbleSortDemo {
    /**
     * Runs a full bubble sort: the outer loop makes size-1 passes and the inner loop scans every
     * adjacent pair on each pass without shrinking, so the array is ascending after the last pass.
     * For the 36 bytes of a UUID string that is 35 passes of 35 comparisons each.
     */
    fun bubbleSortRandom() {
        // Values are the ASCII codes of the UUID's hex digits and hyphens, such as 45 for '-' and
        // 97 for 'a'.
        val arr = RandomArrays.randomIntArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // the swapped value is compared with its former index
                    if (t != j) {
                        // For example, with arr[0]=57 and arr[1]=45 at j=0, the swap leaves t=57,
                        // which differs from 0, so this branch runs.
                        RandomSortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }
                        QuickSorter2().let { it.sortClassNameBytes(); it.seeds() }
                        ListMerger().sortInput()
                        ScheduleRunner().let { it.runSequence(); it.runSequence() }
                    } else {
                        ScheduleRunner().runSequence()
                        RandomSortRunner().sortClassNameBytes()
                        QuickSorter2().let { it.sortClassNameBytesAlt(); it.mergeSortInput() }
                        ListMerger().sortInput()
                    }
                } else {
                    // Pairs already in order, equal neighbours included, come here because the
                    // test is strictly greater-than.
                    RandomSortRunner().let { it.bubbleSort(); it.runMixedSorts() }
                    ScheduleRunner().runSequence()
                    QuickSorter2().let { it.sortClassNameBytesAlt(); it.seeds() }
                }
            }
    }

    /**
     * Merges two lists into a new one by the two-index method, taking the smaller head at each
     * step and then appending whatever is left. The output is ascending only if both inputs are.
     * For left [A, C] and right [B] the loop adds A and B, and then C is appended. The runner
     * calls in between are never given res, left or right.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        var i = 0
        var j = 0
        ListMerger().sortInput()
        ScheduleRunner().let { it.runSequence(); it.runSequence() }
        while (i < left.size && j < right.size) {
            // Strings compare by UTF-16 code unit, so uppercase letters sort before lowercase
            // ones. Ties take the right element first because the test is strict.
            if (left[i] < right[j])
                res.add(left[i++])
            else
                res.add(right[j++])
        }
        ListMerger().sortInput()
        ScheduleRunner().let { it.runSequence(); it.runSequence() }
        RandomSortRunner().sortClassNameBytes()
        // At most one of the two tail loops adds anything, because the first loop ends only when
        // one index has reached the end of its list.
        while (i < left.size) res.add(left[i++])
        RandomSortRunner().let { it.sortClassNameBytes(); it.runMixedSorts() }
        while (j < right.size) res.add(right[j++])
        QuickSorter2().sortClassNameBytes()
        ScheduleRunner().let { it.runSequence(); it.runSequence() }
        RandomSortRunner().let { it.sortClassNameBytes(); it.runMixedSorts() }
        return res
    }

    /**
     * Splits a fixed string on lowercase 'a' and acts only when that gives two or more pieces. It
     * merges the two halves in both orders, then merges the two results. The final merge is
     * compared with l and r by element-wise List equality to pick the runner calls.
     */
    fun sortSplitWords() {
        val words = "CULTURE_FETE_HOLDEN".split("a").toMutableList()
        val n = words.size
        if (n > 1) {
            // subList gives views into words, which is not changed afterwards. For n = 5, left
            // holds indices 0..1 and right holds 2..4.
            val left = words.subList(0, n/2)
            val right = words.subList(n/2, n)
            val l = mergeSorted(left, right)
            val r = mergeSorted(right, left)
            val merged = mergeSorted(l, r)
            if (merged == l) {
                ScheduleRunner().runSequence()
                RandomSortRunner().runMixedSorts()
                ListMerger().let { it.sortInput(); it.sortInput() }
                QuickSorter2().mergeSortInput()
            } else if (merged == r) {
                ListMerger().let { it.sortInput(); it.sortInput() }
                QuickSorter2().let { it.seeds(); it.sortClassNameBytes() }
            } else {
                ListMerger().sortInput()
                RandomSortRunner().runMixedSorts()
                ScheduleRunner().let { it.runSequence(); it.runSequence() }
            }
        }
    }

    /**
     * Makes four runner calls in this fixed order and computes no value of its own.
     */
    fun verifyOrder() {
        QuickSorter2().sortClassNameBytesAlt()
        ScheduleRunner().let { it.runSequence(); it.runSequence() }
        RandomSortRunner().let { it.sortClassNameBytes(); it.runMixedSorts() }
        ListMerger().sortInput()
    }

    /**
     * Has the same pass structure as bubbleSortRandom, but takes its array from randomIntArrayCopy
     * and runs other runner calls in each branch.
     */
    fun bubbleSortRandomReversed() {
        val arr = RandomArrays.randomIntArrayCopy()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // the swapped value is compared with its former index
                    if (t != j) {
                        QuickSorter2().seeds()
                        ListMerger().let { it.sortInput(); it.sortInput() }
                        ScheduleRunner().let { it.runSequence(); it.runSequence() }
                        RandomSortRunner().sortClassNameBytes()
                    } else {
                        ListMerger().let { it.sortInput(); it.sortInput() }
                        QuickSorter2().let { it.seeds(); it.mergeSortInput() }
                    }
                } else {
                    QuickSorter2().let { it.sortClassNameBytes(); it.sortClassNameBytesAlt() }
                    RandomSortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }
                    ScheduleRunner().runSequence()
                }
            }
    }

    /**
     * Both functions build a new array from a fresh random UUID on every call, one value per
     * character of its 36-character text.
     */
    companion object RandomArrays {
        /** Bytes of a random UUID string, as ints. */
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }
            return list.toIntArray()
        }

        fun randomIntArrayCopy(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }
            return list.toIntArray()
        }
    }
}
