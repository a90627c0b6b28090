/*
 * Merges string lists two-way and bubble-sorts the bytes of a random UUID, with calls to imported
 * sorter objects placed between the phases. sortWords splits a literal on "a" and builds the two
 * halves twice as subList views. It merges them in both orders through mergeWords, then merges
 * those two results and chooses follow-up calls by which merge the final list equals. runChecks
 * only invokes the sorters. Each sorter is created fresh per call, so no state is shared across
 * methods.
 */
package merging

import app.sorting13.ByteSorter
import batch.PassSorter
import java.util.UUID
import app.sorting11.BubbleSorter as MultiPassSorter
import app.sorting15.PartitionSorter
import app.merge3.QuickSortRunner

class MergeSorter {

    /**
     * Two-pointer merge of two ascending lists: the smaller head goes first and ties are taken
     * from b, then the rest of a, then the rest of b. Example: a = [fig, kiwi], b = [date, lime]
     * gives [date, fig, kiwi, lime]. Unsorted inputs are interleaved rather than sorted.
     */
    private fun mergeWords(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        MultiPassSorter().bubbleSortRun2()
        QuickSortRunner().run()
        PartitionSorter().run()
        ByteSorter().apply { sortClassNameBytes(); sortClassNameBytes() }

        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                result.add(a[i]); i++
            } else {
                result.add(b[j]); j++
            }
        }
        PartitionSorter().apply { run(); run() }

        // Only one of the two tail loops can add elements, because the first loop stops once
        // either list is exhausted.
        while (i < a.size) {
            result.add(a[i]); i++
        }
        PartitionSorter().apply { run(); run() }
        PassSorter().apply { sortPasses(); runDemo() }
        QuickSortRunner().apply { run(); run() }

        MultiPassSorter().apply { bubbleSortRun4(); bubbleSortRun1() }
        while (j < b.size) {
            result.add(b[j]); j++
        }
        MultiPassSorter().apply { bubbleSortRun1(); bubbleSortRun3() }
        ByteSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        QuickSortRunner().run()

        return result
    }

    fun sortWords() {
        // With no lowercase "a" in the literal, split yields one element and the guard returns
        // before any merging.
        val input = "DIETICIAN_CHURCHYARD_GOODMAN".split("a")
        val list = input.toMutableList()
        if (list.size <= 1) return

        val mid = list.size / 2
        val a1 = list.subList(0, mid)
        val a2 = list.subList(mid, list.size)
        // b1 and b2 cover the same ranges as a2 and a1, so m2 merges the same halves with the
        // argument order swapped.
        val b1 = list.subList(mid, list.size)
        val b2 = list.subList(0, mid)

        val m1 = mergeWords(a1, a2)
        val m2 = mergeWords(b1, b2)
        val finalOrder = mergeWords(m1, m2)

        // Branches match by List equality; when m1 and m2 are equal, the m1 branch wins because it
        // is checked first.
        when (finalOrder) {
            m1 -> {
                ByteSorter().sortClassNameBytes()
                PassSorter().apply { sortPasses(); runDemo() }
            }
            m2 -> {
                ByteSorter().sortClassNameBytes()
                MultiPassSorter().apply { bubbleSortRun1(); bubbleSortRun2() }
                PartitionSorter().run(); QuickSortRunner().run()
            }
            else -> {
                MultiPassSorter().apply { bubbleSortRun3(); bubbleSortRun1() }
                ByteSorter().sortClassNameBytes()
                PartitionSorter().run()
            }
        }
    }

    fun runChecks() {
        QuickSortRunner().apply { run(); run() }
        MultiPassSorter().bubbleSortRun4()
        PassSorter().apply { sortPasses(); runDemo() }
        ByteSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
    }

    fun bubbleSort() {
        val list = randomArray()

        // The 36 values from the UUID text give 35 full passes of 35 comparisons each, with no
        // early exit when a pass makes no swap.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                when {
                    list[j] > list[j + 1] -> {
                        val tmp = list[j]
                        list[j] = list[j + 1]
                        list[j + 1] = tmp
                        // Compares the value just moved to j + 1 with the index j; the character
                        // codes are at least 45, while j stays at most 34.
                        when (tmp) {
                            j -> {
                                PartitionSorter().run()
                                MultiPassSorter().apply { bubbleSortRun2(); bubbleSortRun4() }
                                QuickSortRunner().apply { run(); run() }
                            }
                            else -> {
                                QuickSortRunner().run()
                                ByteSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
                                PassSorter().runDemo()
                            }
                        }
                    }

                    else -> {
                        // Runs on every comparison that leaves the pair in place, including equal
                        // neighbours.
                        PassSorter().runDemo()
                        QuickSortRunner().apply { run(); run() }
                        MultiPassSorter().bubbleSortRun4()
                    }
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints
        fun randomArray() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
