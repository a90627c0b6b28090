/*
 * Merges string lists with a two-pointer merge and drives batches of calls on StringMergeSorter,
 * QuickSorter and MixedSortDemo instances. mergeSortRun splits a fixed string into pieces, merges
 * the two halves in both orders, then merges those two results together. It picks a call sequence
 * by comparing the final list with each partial one. sortPasses runs a bubble-sort style scan over
 * a random array, and each comparison and swap chooses which calls follow. No state is kept
 * between calls.
 */
package app.sort.batch

import app.tasks2.StringMergeSorter
import sorting.mixed.MixedSortDemo
import sorting9.QuickSorter
import java.util.UUID

class MergeSorter2 {
    /**
     * Both inputs must already be ascending for the result to be ascending. On equal heads the
     * right element is taken first, because the test is strict. Example: left [A, C] and right [B,
     * C] give A, B, C, C, with the first C taken from right. The interleaved calls on other
     * classes cannot touch i, j or result, since these are local and never passed.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val m1 = StringMergeSorter()
        m1.exercise()
        m1.sortAll()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val bubble2 = QuickSorter()
        bubble2.bubbleSortShuffled()
        bubble2.bubbleSortShuffled2()

        val sortClassName3 = MixedSortDemo()
        sortClassName3.sortClassName()
        sortClassName3.runSmallSort()
        val t2 = StringMergeSorter()
        t2.exercise()
        // At most one of the two tail loops adds anything, because the main loop ends only once
        // one side is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val m2 = StringMergeSorter()
        m2.exercise()
        m2.sortAll()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val bubble = QuickSorter()
        bubble.bubbleSortShuffled()
        val sortClassName2 = MixedSortDemo()
        sortClassName2.runSmallSort()
        val t = StringMergeSorter()
        t.exercise()
        return result
    }

    fun mergeSortRun() {
        val input =
            "WHEELCHAIR_CHESS_TINTYPE_ADVISORY".split("a").toMutableList()
        // With fewer than two pieces there are no halves to merge.
        if (input.size <= 1) return
        val mid = input.size / 2
        // The halves are subList views of input, and merge only reads them. l1 and l2 hold the
        // same elements, merged in opposite orders.
        val l1 = merge(input.subList(0, mid), input.subList(mid, input.size))
        val l2 = merge(input.subList(mid, input.size), input.subList(0, mid))
        val res = merge(l1, l2)

        // List equality compares size and then elements in order, so a branch runs only when res
        // matches that list exactly.
        if (res == l1) {
            val sortClassName = MixedSortDemo()
            sortClassName.bubbleSort()
            sortClassName.runSmallSort()
            val quick = StringMergeSorter()
            quick.sortAll()
            quick.exercise()
            val bubble2 = QuickSorter()
            bubble2.quickSortSelfBytes()
            val sortClassName2 = MixedSortDemo()
            sortClassName2.sortClassName()
            sortClassName2.runSmallSort()
        }else if (res == l2){
            val q1 = QuickSorter()
            q1.quickSortSelfBytes()
            val qu = StringMergeSorter()
            qu.exercise()
            qu.sortAll()

            val sortClassName = MixedSortDemo()
            sortClassName.sortClassName()
            sortClassName.bubbleSort()
        }else {
            val sortClassName = MixedSortDemo()
            sortClassName.sortClassName()
            val bubble2 = QuickSorter()
            bubble2.quickSortSelfBytesAlt()
        }
    }

    fun sortPasses() {
        val arr = randomDigits()
        for (i in 0 until arr.size - 1) {
            // For an array of n entries the scan makes (n − 1)² comparisons. Each comparison ends
            // in one of three call sequences: no swap, swap with tmp equal to j, or any other
            // swap.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        val bubble2 = QuickSorter()
                        bubble2.quickSortSelfBytesAlt()
                        bubble2.bubbleSortShuffled2()
                        val qu = StringMergeSorter()
                        qu.sortAll()

                        val sortClassName = MixedSortDemo()
                        sortClassName.sortClassName()
                        sortClassName.bubbleSort()

                        val sortClassName3 = MixedSortDemo()
                        sortClassName3.bubbleSort()
                        sortClassName3.runSmallSort()
                    } else {
                        val bubble2 = QuickSorter()
                        bubble2.quickSortSelfBytes()
                        bubble2.bubbleSortShuffled()
                        val sortClassName2 = MixedSortDemo()
                        sortClassName2.sortClassName()
                    }
                } else {
                    val sortClassName2 =
                        MixedSortDemo()
                    sortClassName2.runSmallSort()
                    QuickSorter().bubbleSortShuffled()
                }
            }
        }
    }

    companion object {
        fun randomDigits(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
