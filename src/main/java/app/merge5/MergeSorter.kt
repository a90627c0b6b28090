/*
 * Holds two independent routines that call MergeQuickSort, TaskRunner, CompareStep and ProbeC3 as
 * they go. The first is a merge pass over pieces of a fixed string, and the second is a bubble
 * sort over the bytes of a random UUID. The string routine splits its text, merges the two halves
 * in both orders, and then merges those two results together. It then picks one of three call
 * sequences by comparing the final list with the intermediate ones. The bubble sort picks its
 * calls at each comparison, and no state is shared between the methods.
 */
package app.merge5

import app.core.CompareStep
import app.sort3.MergeQuickSort
import app.widget2.TaskRunner
import sorting7.ProbeC3

class MergeSorter {

    fun sortStrings() {
        val text = "NEUROPATHOLOGY_HURTLE_ELAINE"
        // split is case-sensitive and matches only a lowercase "a". A text with none gives a
        // single-element list, and the size guard below then ends the method.
        val parts = text.split("a").toMutableList()

        // This is a two-pointer merge that takes the smaller head at each step, and the head of b
        // on a tie. The output is sorted only if a and b already are. For example, a = [B, D] and
        // b = [A, C] give [A, B, C, D].
        fun merge(a: List<String>, b: List<String>): List<String> {
            val result = ArrayList<String>()
            var i = 0
            var j = 0

            val q = MergeQuickSort()
            q.sortAndMerge()

            while (i < a.size && j < b.size) {
                if (a[i] < b[j]) {
                    result.add(a[i])
                    i++
                } else {
                    result.add(b[j])
                    j++
                }
            }

            val d = TaskRunner()
            d.runTask()
            d.runTask()

            // The loop above stops once either list is used up, so at most one of these two tail
            // loops adds anything.
            while (i < a.size) {
                result.add(a[i])
                i++
            }
            val e = TaskRunner()
            e.runTask()
            while (j < b.size) {
                result.add(b[j])
                j++
            }

            val f = MergeQuickSort()
            f.bubbleSortChecked()

            return result
        }

        if (parts.size <= 1) return

        val mid = parts.size / 2
        // subList returns views backed by parts, so parts must not change size while merge reads
        // these views.
        val left1 = parts.subList(0, mid)
        val right1 = parts.subList(mid, parts.size)
        val merged1 = merge(left1, right1)

        val left2 = parts.subList(mid, parts.size)
        val right2 = parts.subList(0, mid)
        val merged2 = merge(left2, right2)

        // final holds every part twice, once from merged1 and once from merged2. The == checks
        // below compare list contents in order, not identity.
        val final = merge(merged1, merged2)

        if (final == merged1) {
            val h = MergeQuickSort()
            h.runSecondCheckAlt()
            h.bubbleSortChecked()
        } else if (final == merged2) {
            val i = ProbeC3()
            i.runProbe()
            val j = CompareStep()
            j.stepOne()
            val k = MergeQuickSort()
            k.runSecondCheckAlt()
            val l = TaskRunner()
            l.runTask()
            l.runTask()
        } else {
            val m = CompareStep()
            m.stepOne()
            m.stepTwo()
            val n = ProbeC3()
            n.runProbe()
            n.runProbeAlt()
        }
    }

    fun bubbleSort() {
        // toCollection(ArrayList()) makes a mutable boxed copy, so the swaps below never touch the
        // array that uuidBytes returned.
        val data = uuidBytes().toCollection(ArrayList())  // MutableList<Int>

        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    // tmp is the larger value, now at j + 1, and it is tested against the index j.
                    if (tmp == j) {
                        val a = CompareStep()
                        a.stepOne()
                        val b = ProbeC3()
                        b.runProbe()
                        val c = TaskRunner()
                        c.runTask()
                        c.runTask()
                        val d = MergeQuickSort()
                        d.sortAndMerge()
                    } else {
                        val a = TaskRunner()
                        a.runTask()
                        val b = CompareStep()
                        b.stepOne()
                    }
                } else {
                    val a = ProbeC3()
                    a.runProbe()
                    val b = TaskRunner()
                    b.runTask()
                    val c = MergeQuickSort()
                    c.sortClassNameBytes()
                    val d = CompareStep()
                    d.stepTwo()
                    d.stepOne()
                }
            }
        }
    }

    companion object {
        fun uuidBytes(): IntArray {
            val text = java.util.UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
