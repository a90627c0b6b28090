/*
 * Bubble-sorts arrays made from the character codes of a random UUID and merges string pieces,
 * calling into two separate classes both named IntQuickSorter at every comparison and merge phase.
 * Each bubbleSort method draws a fresh array from the companion, sorts it ascending in place, and
 * picks a branch of calls for each comparison. The branch depends on whether a swap happened and
 * on how the moved value compares with the index. mergeSortMain splits a literal, merges its
 * halves through mergeLists and branches on list equality. MixedSorter itself keeps no fields.
 */
package app.bubblesort

import sorting2.IntQuickSorter
import java.util.UUID

/**
 * Unqualified IntQuickSorter means the imported sorting2 class; app.mergesort3.IntQuickSorter is a
 * different class and is always written in full.
 */
class MixedSorter {
    /**
     * All three generators share one body: the 36-character string of a random UUID, made of
     * lowercase hex digits and hyphens, becomes 36 Ints within 45..102, its ASCII codes.
     */
    companion object RandomBytes {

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
        fun randomIntsC(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            val values = mutableListOf<Int>()
            for (b in raw) values += b.toInt()
            return values.toIntArray()
        }
    }

    /**
     * The outer loop runs size-1 = 35 passes and the inner loop always scans all 35 pairs instead
     * of stopping at the sorted tail, so exactly one call branch runs for each of 1225
     * comparisons.
     */
    fun bubbleSortA() {
        val x = RandomBytes.randomIntsC()
        for (pass in 0 until x.size - 1) {
            for (i in 0 until x.size - 1) {
                if (x[i] > x[i + 1]) {
                    val temp = x[i]
                    x[i] = x[i + 1]
                    x[i + 1] = temp
                    // temp is the larger value, now at i+1, and is tested against the index i:
                    // x[3]=102 and x[4]=48 swap, then 102 is compared with 3.
                    if (temp == i) {
                        val s = app.mergesort3.IntQuickSorter()
                        s.runSteps()
                    } else {
                        IntQuickSorter().runNestedCheck()
                        val s2 = app.mergesort3.IntQuickSorter()
                        s2.sortClassNameBytes()
                        val q = IntQuickSorter()
                        q.runNestedCheck()
                        q.runSelfTest()
                    }
                } else {
                    // No swap happened because the pair was already in order, equal values
                    // included.
                    val q = IntQuickSorter()
                    q.runCheck()
                    q.runSelfTest()
                    val s3 = app.mergesort3.IntQuickSorter()
                    s3.runSteps()
                    s3.sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Same loop as bubbleSortA over a randomIntsA array; only the helper calls in each branch
     * differ.
     */
    fun bubbleSortB() {
        val x = RandomBytes.randomIntsA()
        for (pass in 0 until x.size - 1) {
            for (i in 0 until x.size - 1) {
                if (x[i] > x[i + 1]) {
                    val temp = x[i]
                    x[i] = x[i + 1]
                    x[i + 1] = temp
                    if (temp == i) {
                        val s3 = app.mergesort3.IntQuickSorter()
                        s3.runSteps()
                        s3.sortClassNameBytes()
                        val q = IntQuickSorter()
                        q.runSelfTest()
                        q.runCheck()
                        IntQuickSorter().runCheck()
                        val s4 = app.mergesort3.IntQuickSorter()
                        s4.sortClassNameBytes()
                    } else {
                        val q = IntQuickSorter()
                        q.runCheck()
                        q.runSelfTest()
                        val s2 = app.mergesort3.IntQuickSorter()
                        s2.sortClassNameBytes()
                        s2.runSteps()
                        val s3 = app.mergesort3.IntQuickSorter()
                        s3.sortClassNameBytes()
                        s3.runSteps()
                        IntQuickSorter().runCheck()
                    }
                } else {
                    val q = IntQuickSorter()
                    q.runNestedCheck()
                    q.runSelfTest()
                    val s3 = app.mergesort3.IntQuickSorter()
                    s3.runSteps()
                    s3.sortClassNameBytes()
                }
            }
        }
    }
    /**
     * Same loop over a randomIntsB array; an in-order pair here makes just one app.mergesort3
     * call.
     */
    fun bubbleSortC() {
        val x = RandomBytes.randomIntsB()
        for (pass in 0 until x.size - 1) {
            for (i in 0 until x.size - 1) {
                if (x[i] > x[i + 1]) {
                    val temp = x[i]
                    x[i] = x[i + 1]
                    x[i + 1] = temp
                    if (temp == i) {
                        IntQuickSorter().runNestedCheck()
                        val s2 = app.mergesort3.IntQuickSorter()
                        s2.sortClassNameBytes()
                        s2.runSteps()
                        val s3 = app.mergesort3.IntQuickSorter()
                        s3.sortClassNameBytes()
                    } else {
                        val s2 = app.mergesort3.IntQuickSorter()
                        s2.runSteps()
                        s2.sortClassNameBytes()
                        val q = IntQuickSorter()
                        q.runNestedCheck()
                        q.runSelfTest()
                        val s3 = app.mergesort3.IntQuickSorter()
                        s3.sortClassNameBytes()
                        s3.runSteps()
                        val q2 = IntQuickSorter()
                        q2.runNestedCheck()
                        q2.runSelfTest()
                    }
                } else {
                    val s2 = app.mergesort3.IntQuickSorter()
                    s2.sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Two-pointer merge: while both lists have items it appends the smaller head, then the rest of
     * left, then the rest of right, giving left.size + right.size items. The result is sorted only
     * if both inputs are. Ties go to right. Example: [b, d] and [a, c] give a, b, c, d.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val q = IntQuickSorter()
        q.runCheck()
        q.runNestedCheck()
        val s3 = app.mergesort3.IntQuickSorter()
        s3.runSteps()
        s3.sortClassNameBytes()
        val s4 = app.mergesort3.IntQuickSorter()
        s4.runSteps()
        s4.sortClassNameBytes()
        IntQuickSorter().runSelfTest()
        var i = 0
        var j = 0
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
        IntQuickSorter().runCheck()
        app.mergesort3.IntQuickSorter().runSteps()
        val s6 = app.mergesort3.IntQuickSorter()
        s6.runSteps()
        s6.sortClassNameBytes()
        // Only one of the two tail loops can add anything, since the first loop stops once an
        // index reaches the end of its list.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        IntQuickSorter().runSelfTest()
        val s7 = app.mergesort3.IntQuickSorter()
        s7.sortClassNameBytes()
        s7.runSteps()
        val q2 = IntQuickSorter()
        q2.runNestedCheck()
        q2.runCheck()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        IntQuickSorter().runSelfTest()
        val s8 = app.mergesort3.IntQuickSorter()
        s8.sortClassNameBytes()
        val s9 = app.mergesort3.IntQuickSorter()
        s9.runSteps()
        s9.sortClassNameBytes()
        IntQuickSorter().runCheck()
        return merged
    }


    fun mergeSortMain() {
        val items = "ARSINE_CABINETMAKE_GALENITE"
        // split is case-sensitive, so only a lowercase a separates pieces; with fewer than two
        // pieces the method returns before merging.
        val charList = items.split("a")
        val mutableList = charList.toMutableList()
        val n = mutableList.size
        if (n <= 1) {
            return
        }
        // subList returns views backed by mutableList; for n = 5 left covers indices 0..1 and
        // right covers 2..4, so odd sizes put the extra piece on the right.
        val leftList = mutableList.subList(0, n / 2)
        val rightList = mutableList.subList(n / 2, n)
        val left = mergeLists(leftList, rightList)
        val right = mergeLists(rightList, leftList)
        val result = mergeLists(left, right)
        // List == compares size and elements in order, not identity.
        if (result == left) {
            val q = IntQuickSorter()
            q.runCheck()
            q.runNestedCheck()
        } else if (result == right) {
            val s2 = app.mergesort3.IntQuickSorter()
            s2.sortClassNameBytes()
            IntQuickSorter().runSelfTest()
            val s3 = app.mergesort3.IntQuickSorter()
            s3.runSteps()
        } else {
            val q = IntQuickSorter()
            q.runSelfTest()
            q.runNestedCheck()
            val s2 = app.mergesort3.IntQuickSorter()
            s2.sortClassNameBytes()
        }
    }
}
