/*
 * Merges lists of strings and merge sorts UUID byte codes bottom up, and repeatedly creates
 * objects from other packages to call their sorting methods. merge is the only step that combines
 * data: mergeSortAll feeds it halves of a split string, then merges the two results together. The
 * bubble sort methods reorder a local array and choose which calls to make from each comparison.
 * No fields are kept, and each method builds its own input.
 */
package sorting10

import app.channels.MergeSorter
import app.mergesort.BubbleSwapper
import app.tasks.QuickSorter2
import app.channels.BubbleSortRunner
import java.util.UUID

class MergeSortDemo {

    /**
     * Two-pointer merge whose output is ascending only when both inputs are; for left [A, C] and
     * right [B] it adds A, then B, then drains C, giving [A, B, C]. The calls placed between the
     * loops receive none of the lists or indices.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BubbleSwapper().also {
            it.bubbleSort()
            it.bubbleSortAlt()
        }
        QuickSorter2().also {
            it.bubbleSortRound()
            it.sortWithCanonicalName()
        }
        BubbleSortRunner().also {
            it.bubbleSort()
            it.bubbleSort()
        }
        var leftIndex = 0
        var rightIndex = 0

        while (leftIndex < left.size && rightIndex < right.size) {
            // Strict comparison, so on equal strings the right element is taken first.
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        MergeSorter().mergeSort()
        QuickSorter2().also {
            it.bubbleSortRound()
            it.sortAndReport()
        }
        BubbleSortRunner().bubbleSort()
        // At most one of this loop and the one below adds anything, since the first loop stops
        // only when one side is used up.
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        BubbleSortRunner().bubbleSort()
        QuickSorter2().also {
            it.sortAndReport()
            it.bubbleSort()
        }
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }
        QuickSorter2().also {
            it.sortWithCanonicalName()
            it.bubbleSortRound()
        }
        MergeSorter().mergeSort()
        BubbleSortRunner().bubbleSort()
        BubbleSwapper().also {
            it.bubbleSort()
            it.bubbleSortAlt()
        }
        return result
    }

    fun runChecks() {
        QuickSorter2().sortWithCanonicalName()
        BubbleSwapper().also {
            it.bubbleSortAlt()
            it.bubbleSort()
        }
        BubbleSortRunner().also {
            it.bubbleSort()
            it.bubbleSort()
        }
    }

    fun bubbleSort() {
        val array = randomIntArrayCopy()

        // 36 values give 35 passes of 35 comparisons each, with the full range rescanned every
        // pass.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        QuickSorter2().bubbleSortRound()
                    } else {
                        MergeSorter().also {
                            it.exercise()
                            it.mergeSort()
                        }
                        QuickSorter2().also {
                            it.sortWithCanonicalName()
                            it.sortAndReport()
                        }
                    }
                } else {
                    QuickSorter2().bubbleSortRound()
                    BubbleSwapper().bubbleSortAlt()
                    MergeSorter().exercise()
                    BubbleSortRunner().also {
                        it.bubbleSort()
                        it.bubbleSort()
                    }
                }
            }
        }
    }

    fun bubbleSortVariant() {
        val array = randomIntArray()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        BubbleSwapper().also {
                            it.bubbleSortAlt()
                            it.bubbleSort()
                        }
                        BubbleSortRunner().bubbleSort()
                        MergeSorter().also {
                            it.exercise()
                            it.mergeSort()
                        }
                    } else {
                        BubbleSwapper().bubbleSort()
                    }
                } else {
                    BubbleSortRunner().bubbleSort()
                    QuickSorter2().also {
                        it.bubbleSort()
                        it.bubbleSortRound()
                    }
                    MergeSorter().also {
                        it.exercise()
                        it.mergeSort()
                    }
                }
            }
        }
    }

    fun mergeSortAll() {
        val words = "LUNACY_TAFT_GREASY_PUGH".split("a").toMutableList()

        // One word or none leaves nothing to split, so the method stops.
        if (words.size <= 1) return

        val middle = words.size / 2
        // Merges the two halves in both argument orders; the halves are unsorted subList views,
        // which merge only reads.
        val left1 = merge(words.subList(0, middle), words.subList(middle, words.size))
        val right1 = merge(words.subList(middle, words.size), words.subList(0, middle))
        val all = merge(left1, right1)
        // List == compares elements in order, so this tests whether the final merge reproduced one
        // of the first two results.
        if (all == left1) {
            QuickSorter2().bubbleSort()
            BubbleSwapper().also {
                it.bubbleSort()
                it.bubbleSortAlt()
            }
        } else if (all == right1) {
            BubbleSwapper().bubbleSort()
            BubbleSortRunner().bubbleSort()
            MergeSorter().mergeSort()
            QuickSorter2().bubbleSortRound()
        } else {
            MergeSorter().mergeSort()
            QuickSorter2().also {
                it.bubbleSort()
                it.sortAndReport()
            }
            BubbleSortRunner().bubbleSort()
            BubbleSwapper().bubbleSort()
        }
    }

    /**
     * Merge sorts the bytes of a random UUID, bottom up: runs of 1, 2, 4... are merged in turn.
     */
    fun runDemo() {
        var values = randomIntArray().toList()
        // Each pass merges neighbouring runs of length width into runs twice as long; 36 values
        // take passes with widths 1, 2, 4, 8, 16 and 32.
        var width = 1
        while (width < values.size) {
            val next = ArrayList<Int>(values.size)
            var start = 0
            while (start < values.size) {
                // Both bounds are clamped to the size, so a short last run is handled: with 36
                // values and width 32, the run at 32 gets mid = end = 36 and is copied unchanged.
                val mid = minOf(start + width, values.size)
                val end = minOf(start + 2 * width, values.size)
                var i = start
                var j = mid
                while (i < mid && j < end) {
                    // Using <= takes the left value on ties, keeping equal values in their earlier
                    // order.
                    if (values[i] <= values[j]) next.add(values[i++]) else next.add(values[j++])
                }
                while (i < mid) next.add(values[i++])
                while (j < end) next.add(values[j++])
                start = end
            }
            // The merged list replaces the input only after the whole pass, since the pass reads
            // from values while writing to next.
            values = next
            width *= 2
        }
    }

    companion object MergeArrayFactory {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray().map {
                    it.toInt()
                }.toIntArray()
        }

        /**
         * Builds a fresh array on each call, as randomIntArray does: a UUID string has 36
         * characters, so the result holds 36 positive codes.
         */
        fun randomIntArrayCopy(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray().map {
                    it.toInt()
                }.toIntArray()
        }
    }
}
