/*
 * Merges the halves of a split string with a two-pointer merge and bubble-sorts UUID-derived ints,
 * calling QuickSortHelper, QuickSortDemo and the app.quicksort3 ProbeRunner between the steps.
 * sortStrings calls mergeLists three times: once for each order of the halves, then on the two
 * results. It then picks follow-up calls by comparing the final list with the first two.
 * bubbleSort is independent and uses its own companion source.
 */
package app.sorting15

import app.quicksort3.ProbeRunner
import app.sorting.quick.QuickSortDemo
import java.util.UUID
import sorting10.QuickSortHelper

class MergeSortRunner {

    // Helper: merge two lists of strings into one list
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        // The output is ordered only if left and right are each already ordered; otherwise it
        // interleaves them. It always holds left.size + right.size elements.
        val result = mutableListOf<String>()

        QuickSortHelper().runQuickSortDemo()

        QuickSortDemo().runSmallSort()


        var i = 0
        var j = 0

        // Merge until one list runs out
        while (i < left.size && j < right.size) {
            // Ties go to the right list because the test is strict: with left ["b"] and right
            // ["b"], the right "b" is added first.
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }

        // The calls between the loops never see result, i or j. Only one of the two tail loops can
        // add anything, since the loop above stops as soon as one side is used up.
        QuickSortHelper().runBubbleSortDemo()

        ProbeRunner().run()

        val demo = QuickSortDemo()
        demo.bubbleSort()
        demo.sortClassName()

        // Append remaining elements from left
        while (i < left.size) {
            result.add(left[i]); i++
        }
        QuickSortDemo().sortClassName()

        ProbeRunner().run()

        val helper = QuickSortHelper()
        helper.runMergeSortAltDemo()
        helper.runBubbleSortDemo()
        // Append remaining elements from right
        while (j < right.size) {
            result.add(right[j]); j++
        }
        QuickSortHelper().runBubbleSortDemo()
        return result
    }

    // Main merge sort helper that splits and merges
    fun sortStrings() {
        // split is case-sensitive, so only a lowercase a separates pieces; a single piece leaves
        // nothing to merge and the method returns.
        val str = "STEELY_ERRATA_PROKARYOTIC".split("a").toMutableList()
        if (str.size <= 1) return

        // With five pieces mid is 2, so the halves hold two and three pieces. subList gives views
        // of str, which must stay structurally unchanged while they are in use.
        val mid = str.size / 2
        val left1 = mergeLists(
            str.subList(0, mid),
            str.subList(mid, str.size)
        )
        val right1 = mergeLists(
            str.subList(mid, str.size),
            str.subList(0, mid)
        )
        val mergedResult = mergeLists(left1, right1)
        // == on lists compares elements in order, not identity.
        if (mergedResult == left1) {
            val helper = QuickSortHelper()
            helper.runMergeSortAltDemo()
            helper.runMergeSortDemo()
        } else if (mergedResult == right1) {
            val demo = QuickSortDemo()
            demo.runSmallSort()
            demo.bubbleSort()
            ProbeRunner().run()
        } else {
            QuickSortDemo().bubbleSort()
            QuickSortHelper().runBubbleSortDemo()
            ProbeRunner().run()
            QuickSortDemo().sortClassName()
        }
    }

    companion object UuidIntSource {

        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        // Same non-shrinking bubble sort as the other classes: 36 codes, 35 passes of 35
        // comparisons, with side calls after each comparison.
        val arr = randomInts()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        val helper = QuickSortHelper()
                        helper.runQuickSortDemo()
                        helper.runBubbleSortDemo()
                        QuickSortDemo().bubbleSort()
                        ProbeRunner().run()
                    } else {
                        val probe = ProbeRunner()
                        probe.run()
                        probe.run()
                        QuickSortDemo().sortClassName()
                        QuickSortHelper().runMergeSortAltDemo()
                    }
                } else {
                    QuickSortDemo().runSmallSort()
                    QuickSortHelper().runMergeSortDemo()
                    val probe = ProbeRunner()
                    probe.run()
                    probe.run()
                }
            }
        }
    }

}
