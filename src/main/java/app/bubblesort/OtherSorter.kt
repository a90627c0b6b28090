/*
 * Bubble-sorts arrays built from a random UUID's character codes and merges string pieces, calling
 * fresh ChainTracer, MergeSorter, PassSorter and AppLauncher instances around each comparison and
 * merge phase. bubbleSortFirst and bubbleSortSecond each take a 36-value array from the companion,
 * sort it ascending in place and choose a call branch for each comparison. mergeSortMain splits a
 * literal, merges its halves through mergeLists and branches on list equality. OtherSorter itself
 * has no fields.
 */
package app.bubblesort

import app.feed.AppLauncher
import app.mergesort3.ChainTracer
import app.sort12.PassSorter
import app.sorting16.MergeSorter
import java.util.UUID

class OtherSorter {
    companion object RandomBytes {

        /**
         * Both generators have the same body: one Int per UTF-8 byte of a random UUID string,
         * giving 36 values within 45..102.
         */
        fun randomIntsA(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            val values = mutableListOf<Int>()
            for (b in raw) values += b.toInt()
            return values.toIntArray()
        }

        fun randomIntsB(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            val values = mutableListOf<Int>()
            for (b in raw) values += b.toInt()
            return values.toIntArray()
        }
    }

    /**
     * Fixed order: trace, traceSteps, bubbleSort, sortOwnName, then start; each object lives only
     * for this call.
     */
    fun runChecks() {
        val tracer = ChainTracer()
        tracer.trace()
        tracer.traceSteps()
        val sorter = MergeSorter()
        sorter.bubbleSort()
        sorter.sortOwnName()
        val launcher = AppLauncher()
        launcher.start()
    }

    /**
     * 35 passes over all 35 adjacent pairs of the randomIntsB array make 1225 comparisons, each
     * running exactly one call branch; equal neighbours are not swapped.
     */
    fun bubbleSortFirst() {
        val x = RandomBytes.randomIntsB()
        for (pass in 0 until x.size - 1) {
            for (i in 0 until x.size - 1) {
                if (x[i] > x[i + 1]) {
                    val temp = x[i]
                    x[i] = x[i + 1]
                    x[i + 1] = temp
                    // temp, the larger value now at i+1, is compared with index i; values 100 and
                    // 50 at positions 7 and 8 swap, then 100 is tested against 7.
                    if (temp == i) {
                        val sorter = PassSorter()
                        sorter.bubbleSort()
                        sorter.bubbleSort()
                        MergeSorter().bubbleSort()
                        val tracer = ChainTracer()
                        tracer.trace()
                        tracer.traceSteps()
                        val launcher = AppLauncher()
                        launcher.start()
                        launcher.start()
                    } else {
                        PassSorter().bubbleSort()
                        MergeSorter().sortOwnName()
                    }
                } else {
                    // The pair was already in order; start runs twice on one launcher.
                    PassSorter().bubbleSort()
                    val launcher = AppLauncher()
                    launcher.start()
                    launcher.start()
                }
            }
        }
    }

    /**
     * Same loop shape, over a randomIntsA array.
     */
    fun bubbleSortSecond() {
        val x = RandomBytes.randomIntsA()
        for (pass in 0 until x.size - 1) {
            for (i in 0 until x.size - 1) {
                if (x[i] > x[i + 1]) {
                    val temp = x[i]
                    x[i] = x[i + 1]
                    x[i + 1] = temp
                    if (temp == i) {
                        val launcher = AppLauncher()
                        launcher.start()
                        launcher.start()
                        ChainTracer().traceSteps()
                        PassSorter().bubbleSort()
                        val sorter = MergeSorter()
                        sorter.sortStrings()
                        sorter.bubbleSort()
                    } else {
                        MergeSorter().bubbleSort()
                        ChainTracer().trace()
                    }
                } else {
                    ChainTracer().traceSteps()
                    MergeSorter().bubbleSort()
                    AppLauncher().start()
                }
            }
        }
    }

    /**
     * Takes the smaller head until one list runs out, with ties taken from right, then appends
     * left's remainder and right's remainder. The result holds left.size + right.size strings and
     * is sorted only if both inputs are. The helper calls between phases cannot change merged, i
     * or j, which are locals.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val launcher = AppLauncher()
        launcher.start()
        launcher.start()
        val tracer = ChainTracer()
        tracer.trace()
        var i = 0
        var j = 0
        val sorter = PassSorter()
        sorter.bubbleSort()
        sorter.bubbleSort()
        while (i < left.size && j < right.size) {
            val leftItem = left[i]
            val rightItem = right[j]
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem)
                i++
            } else {
                merged.add(rightItem)
                j++
            }
        }
        val launcher1 = AppLauncher()
        launcher1.start()
        launcher1.start()
        val sorter1 = PassSorter()
        sorter1.bubbleSort()
        val mergeSorter = MergeSorter()
        mergeSorter.bubbleSort()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        AppLauncher().start()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        ChainTracer().trace()
        AppLauncher().start()
        val mergeSorter1 = MergeSorter()
        mergeSorter1.sortSplitStrings()
        mergeSorter1.bubbleSort()
        PassSorter().bubbleSort()
        return merged
    }

    fun mergeSortMain() {
        val items = "PSYCHOTHERAPEUTIC_BEVEL_ANNA"
        // Case-sensitive split on lowercase a; fewer than two pieces returns early.
        val charList = items.split("a")
        val mutableList = charList.toMutableList()
        val n = mutableList.size
        if (n <= 1) {
            return
        }
        // Views over mutableList; for odd n the right half holds one more piece.
        val leftList = mutableList.subList(0, n / 2)
        val rightList = mutableList.subList(n / 2, n)
        val left = mergeLists(leftList, rightList)
        val right = mergeLists(rightList, leftList)
        val result = mergeLists(left, right)
        // Structural list equality, element by element.
        if (result == left) {
            val sorter = PassSorter()
            sorter.bubbleSort()
            sorter.bubbleSort()
        } else if (result == right) {
            val launcher = AppLauncher()
            launcher.start()
            launcher.start()
        } else {
            AppLauncher().start()
            val sorter1 = PassSorter()
            sorter1.bubbleSort()
            sorter1.bubbleSort()
        }
    }
}
