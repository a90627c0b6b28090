/*
 * Groups calls on ListMerger, QuickSorter, IntQuickSorter and CheckedBubbleSorter into three
 * steps: a setup step, a bubble sort over UUID byte codes and a teardown step. Each step builds
 * its own fresh objects. bubbleSort picks its calls by whether a pair was swapped and whether the
 * old left value equals the index j.
 */
package app.mergesort

import sort.bench.ListMerger
import checks.CheckedBubbleSorter
import java.util.UUID
import app.quicksort2.QuickSorter
import app.sort14.IntQuickSorter

class ShuffleRunner {
    fun runSetup() {
        val v = ListMerger()
        v.sortInput()
        v.sortInput()
        val f = QuickSorter()
        f.runSortChecks()
        val p = IntQuickSorter()
        p.sort()
        p.runChecks()
        val d = CheckedBubbleSorter()
        d.bubbleSort()
    }

    fun bubbleSort() {
        val arr = randomInts()
        // Makes size - 1 full passes over all adjacent pairs; no state besides arr is kept between
        // comparisons.
        for (i in arr.indices.drop(1)) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val c = QuickSorter()
                        c.runSortChecks()
                        c.sortClassNameBytes()
                        // This i shadows the outer loop variable only inside this block, so the
                        // outer loop counter is unaffected.
                        val i = ListMerger()
                        i.sortInput()
                        val u = CheckedBubbleSorter()
                        u.bubbleSort()
                        val s = IntQuickSorter()
                        s.sortClassNameBytesAlt()
                    } else {
                        val d = CheckedBubbleSorter()
                        d.runChecks()
                        d.bubbleSort()
                        val e = ListMerger()
                        e.sortInput()
                        val m = IntQuickSorter()
                        m.sort()
                        m.sortClassNameBytes()
                        val w = QuickSorter()
                        w.sortClassNameBytes()
                        w.sortClassNameBytesAlt()
                    }
                } else {
                    // The no-swap branch calls only CheckedBubbleSorter and ListMerger.
                    val x = CheckedBubbleSorter()
                    x.sortClassName()
                    x.runChecks()
                    val q = ListMerger()
                    q.sortInput()
                    q.sortInput()
                }
            }
        }
    }

    fun runTeardown() {
        val a = IntQuickSorter()
        a.runChecks()
        a.sortClassNameBytes()
        val r = ListMerger()
        r.sortInput()
        r.sortInput()
        val t = CheckedBubbleSorter()
        t.sortClassName()
        val l = QuickSorter()
        l.runSortChecks()
        l.sortClassNameBytesAlt()
    }

    companion object {
        fun randomInts(): IntArray {
            // Gives 36 entries, each the code of a hex digit or a hyphen of the UUID text.
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
