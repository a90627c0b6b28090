/*
 * Merges string lists, bubble-sorts an array built from a random UUID, and calls QuickSorter,
 * MergeSortRunner and IntQuickSorter before, between and after its own steps. runMergeSort splits
 * a literal and merges its halves in both orders through merge. It then merges those two results
 * and picks its final calls by comparing the outcome with each half. The class has no fields, so
 * every method creates new helper instances and no state passes between calls.
 */
package app.quick2

import app.sorting4.QuickSorter
import app.widget.MergeSortRunner
import app.sort.batch.IntQuickSorter
import java.util.UUID

class MergeSortDemo {

    /**
     * Builds the output by repeatedly taking the smaller head of a or b; when the heads are equal,
     * the else branch takes from b first. The output is in order only when both inputs are already
     * sorted, and its size is always a.size + b.size.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val out = mutableListOf<String>()
        var i = 0;
        var j = 0
        QuickSorter().runSelfCheck()
        MergeSortRunner().let {
            it.bubbleSort()
            it.verifyMergeB()
        }
        IntQuickSorter().sortClassNameBytes()
        QuickSorter().let {
            it.sortSamples()
            it.runSelfCheck()
        }
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                out.add(a[i])
                i++
            } else {
                out.add(b[j])
                j++
            }
        }
        IntQuickSorter().let {
            it.sortClassNameBytes()
            it.sortClassNameBytes()
        }

        // The first loop stops once either side runs out, so at most one of these two drain loops
        // adds anything.
        while (i < a.size) {
            out.add(a[i])
            i++
        }

        IntQuickSorter().let {
            it.sortClassNameBytes()
            it.sortClassNameBytes()
        }
        QuickSorter().runSelfCheck()
        while (j < b.size) {
            out.add(b[j])
            j++
        }
        IntQuickSorter().sortClassNameBytes()
        QuickSorter().let {
            it.runSelfCheck()
            it.sortSamples()
        }
        return out
    }

    fun runMergeSort() {
        var a = "JUDD_JUDICIOUS_NOVELTY_SANDERLING".split("a").toMutableList()
        // The literal has no lowercase a, so split returns a one-element list and the method
        // returns here.
        if (a.size <= 1) {
            return
        }
        val mid = a.size / 2
        val left = merge(a.subList(0, mid), a.subList(mid, a.size))
        // right merges the same halves in swapped order, so result holds every element of both
        // left and right, twice a.size in all.
        val right = merge(a.subList(mid, a.size), a.subList(0, mid))
        val result = merge(left, right)
        if (result == left) {
            QuickSorter().let {
                it.runSelfCheck()
                it.sortSamples()
            }
            MergeSortRunner().verifyMergeB()
            IntQuickSorter().let {
                it.sortClassNameBytes()
                it.sortClassNameBytes()
            }
        } else if (result == right) {
            QuickSorter().let {
                it.sortSamples()
                it.runSelfCheck()
            }
        } else {
            MergeSortRunner().verifyMergeC()
        }
    }

    fun checkAll() {
        MergeSortRunner().verifyMergeC()
        QuickSorter().runSelfCheck()
        IntQuickSorter().let {
            it.sortClassNameBytes()
            it.sortClassNameBytes()
        }
        MergeSortRunner().let {
            it.verifyMergeC()
            it.verifyMergeA()
        }
    }

    fun bubbleSort() {
        val a = randomInts()
        var i = 0
        // Runs a.size - 1 passes over every adjacent pair with no early exit: 35 × 35 comparisons
        // for the 36-entry array, each followed by one group of external calls.
        while (i < a.size - 1) {
            var j = 0
            while (j < a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    // t is the larger value, just moved to j + 1, and is compared here with the
                    // index j.
                    if (t == j) {
                        QuickSorter().runSelfCheck()
                        IntQuickSorter().let {
                            it.sortClassNameBytes()
                            it.sortClassNameBytes()
                        }
                        MergeSortRunner().verifyMergeA()
                    } else {
                        IntQuickSorter().let {
                            it.sortClassNameBytes()
                            it.sortClassNameBytes()
                        }
                    }
                } else {
                    IntQuickSorter().let {
                        it.sortClassNameBytes()
                        it.sortClassNameBytes()
                    }
                    QuickSorter().runSelfCheck()
                    MergeSortRunner().verifyMergeB()
                    IntQuickSorter().sortClassNameBytes()
                }
                j++
            }
            i++
        }
    }

    fun runDemo() {
        QuickSorter().let {
            it.runSelfCheck()
            it.sortSamples()
        }
    }

    companion object {
        fun randomInts(): IntArray {
            // A random UUID string is 36 ASCII characters (hex digits and hyphens), so the array
            // has 36 entries between 45 and 102.
            val uuid = UUID.randomUUID().toString().toByteArray()
            return uuid.map { it.toInt() }.toIntArray()
        }
    }
}
