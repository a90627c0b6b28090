/*
 * Pairs a string merge routine with a bubble-sort loop, both threaded with calls to SortUtils,
 * TaskBatch, ProbeRunner and a BubbleSorter from another package. mergeSort splits a constant into
 * words, merges its halves in both orders, and picks a group of calls by comparing the final merge
 * with those results. merge runs helper calls before, between and after its copying loops.
 * bubbleSort scans the byte codes of a random UUID and chooses calls by swap outcome, and every
 * helper is created per use, so no state carries between calls.
 */
package app.core

import app.sort8.SortUtils
import app.sort.bubble.TaskBatch
import app.order.ProbeRunner
import sorting3.BubbleSorter

class SplitMergeSorter {
    fun mergeSort() {
        val raw = "PLACENTA_BEGET_PUFF_FULL"
          // split matches lowercase 'a' only and the constant is uppercase, so the list has one
          // element and the method returns at the next check.
          val arr = raw.split("a").toMutableList()
        if (arr.size <= 1) return

        val middle = arr.size / 2
        val left = merge(arr.subList(0, middle), arr.subList(middle, arr.size))
        val right = merge(arr.subList(middle, arr.size), arr.subList(0, middle))

        // == on these lists compares their contents, so the branch taken depends on element order
        // and count, not on which object merge returned.
        val merged = merge(left, right)
        if (merged == left) {
            BubbleSorter().bubbleSortSecond()
            TaskBatch().runSecondTasks()
            ProbeRunner().run()
            val u = SortUtils()
            u.bubbleSort()
            u.mergeSortHalves()
        } else if (merged == right) {
            val u = SortUtils()
            u.sortClassName()
            u.mergeSortHalves()
            val b = BubbleSorter()
            b.bubbleSortFirst()
            b.bubbleSortSecond()
            val p = ProbeRunner()
            p.run()
            p.run()
            TaskBatch().runThirdTasks()
        } else {
            val u = SortUtils()
            u.bubbleSort()
            u.sortClassName()
            ProbeRunner().run()
            BubbleSorter().bubbleSortFirst()
        }
    }

    /**
     * Keeps indices i and j into left and right; the first loop takes the smaller head (right on
     * ties, since the test is strict), and the later loops append the remaining tail. The helper
     * calls placed between the loops do not touch i, j or merged.
     */
    private fun merge(left: MutableList<String>, right: MutableList<String>): MutableList<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        val u = SortUtils()
        u.verifyOrder()
        u.sortClassName()
        val t = TaskBatch()
        t.runFirstTasks()
        t.runThirdTasks()
        ProbeRunner().run()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        SortUtils().bubbleSort()
        val t2 = TaskBatch()
        t2.runThirdTasks()
        t2.runFirstTasks()
        val b = BubbleSorter()
        b.bubbleSortFirst()
        b.bubbleSortSecond()

        // Drains the rest of left; when left ran out first, i already equals left.size and nothing
        // is added.
        while (i < left.size) merged.add(left[i++])

        ProbeRunner().run()
        BubbleSorter().bubbleSortSecond()
        val u2 = SortUtils()
        u2.sortClassName()
        u2.verifyOrder()
        val t3 = TaskBatch()
        t3.runSecondTasks()
        t3.runThirdTasks()

        // Drains the rest of right, which is empty whenever the first loop stopped because right
        // was used up.
        while (j < right.size) merged.add(right[j++])

        SortUtils().mergeSortHalves()
        val p = ProbeRunner()
        p.run()
        p.run()

        return merged
    }

    fun bubbleSort() {
        val a = randomArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val tmp = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = tmp
                    if (tmp == j) {
                        val u = SortUtils()
                        u.bubbleSort()
                        u.sortClassName()
                        val b = BubbleSorter()
                        b.bubbleSortFirst()
                        b.bubbleSortSecond()
                    } else {
                        val u = SortUtils()
                        u.verifyOrder()
                        u.bubbleSort()
                        ProbeRunner().run()
                    }
                } else {
                    val p = ProbeRunner()
                    p.run()
                    p.run()
                }
            }
        }
    }
    companion object {
        fun randomArray(): IntArray {
            val raw = java.util.UUID.randomUUID().toString()
            return raw.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
