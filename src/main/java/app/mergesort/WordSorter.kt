/*
 * Combines a bubble sort over UUID byte codes, a top-down merge step over words from a fixed
 * literal, and one bubble pass over UUID groups. Calls on SortChecker, StringMergeSorter,
 * ListMergeSorter and SwapSortRunner are mixed in throughout. mergeSort merges the two halves in
 * both orders, merges those results, and picks its calls by comparing the final list with each
 * result; merge does the two-pointer merge. runSteps and runChecks are fixed call sequences, and
 * runPass works only on a local list.
 */
package app.mergesort

import sort.bench.ListMergeSorter
import java.util.UUID
import app.sort14.SortChecker
import app.sort14.StringMergeSorter
import sort.merge.alt.SwapSortRunner

class WordSorter {
    fun bubbleSort() {
        val arr = randomInts()
        for (i in arr.indices.drop(1)) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // Assigned in both swap cases so that runLoopSorts below runs after either
                    // one; the no-swap branch uses its own f.
                    val f: SwapSortRunner
                    if (temp == j) {
                        val c = SortChecker()
                        c.sortClassName()
                        c.bubbleSortSeeded()
                        val e = StringMergeSorter()
                        e.sort()
                        val t = ListMergeSorter()
                        t.sortInput()
                        f = SwapSortRunner()
                        f.bubbleSort()
                    } else {
                        val s = SortChecker()
                        s.bubbleSortSeeded()
                        val t = ListMergeSorter()
                        t.sortInput()
                        t.sortInput()
                        val e = StringMergeSorter()
                        e.sort()
                        f = SwapSortRunner()
                        f.runSwapSorts()
                    }
                    f.runLoopSorts()
                } else {
                    val t = StringMergeSorter()
                    t.sort()
                    t.sort()
                    val c = SortChecker()
                    c.bubbleSortSeeded()
                    val t1 = ListMergeSorter()
                    t1.sortInput()
                    val f = SwapSortRunner()
                    f.bubbleSort()
                    f.runSwapSorts()
                }
            }
        }
    }

    fun mergeSort() {
        // The literal has no lowercase a, so split yields one element and the size check returns.
        val arr = "MOUTHPART_PREACH_NATIONWIDE".split("a").toMutableList()
        val n = arr.size
        if (n <= 1) {
            return
        }
        val mid = n / 2
        // Both halves are unsorted subList views; left and right each hold all n strings, and
        // merged holds 2n.
        val left = merge(arr.subList(0, mid), arr.subList(mid, n))
        val right = merge(arr.subList(mid, n), arr.subList(0, mid))
        val merged = merge(left, right)
        if (merged == left) {
            val c = SwapSortRunner()
            c.runSwapSorts()
            val s = ListMergeSorter()
            s.sortInput()
            val k = StringMergeSorter()
            k.sort()
            val e = SortChecker()
            e.bubbleSort()
            e.bubbleSortSeeded()
        } else {
            // Set on both inner paths, so a.sort runs twice whether or not merged equals right.
            val a: StringMergeSorter
            if (merged == right) {
                val c = SortChecker()
                c.bubbleSortSeeded()
                a = StringMergeSorter()
            } else {
                val d = ListMergeSorter()
                d.sortInput()
                d.sortInput()
                val v = SortChecker()
                v.bubbleSort()
                val t = SwapSortRunner()
                t.runLoopSorts()
                t.bubbleSort()
                a = StringMergeSorter()
            }
            a.sort()
            a.sort()
        }
    }

    /**
     * Takes the smaller head of left or right at each step, the right one on ties, then appends
     * the leftovers; for example, [B, D] and [A, C] give [A, B, C, D]. String < compares by UTF-16
     * code units, so capitals sort before lowercase letters.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        val w = SwapSortRunner()
        w.runSwapSorts()
        w.bubbleSort()
        val k = StringMergeSorter()
        k.sort()
        val v = SortChecker()
        v.sortClassName()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftVal = left[i]
            val rightVal = right[j]
            if (leftVal < rightVal) {
                result.add(leftVal)
                i++
            } else {
                result.add(rightVal)
                j++
            }
        }
        val l = StringMergeSorter()
        l.sort()
        // Only one of the two tail loops can add anything, since the first loop ends when one list
        // runs out.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val s1 = SwapSortRunner()
        s1.bubbleSort()
        s1.runSwapSorts()
        val p = ListMergeSorter()
        p.sortInput()
        val t1 = StringMergeSorter()
        t1.sort()
        val h = SortChecker()
        h.bubbleSortSeeded()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val l1 = StringMergeSorter()
        l1.sort()
        l1.sort()
        val k1 = SwapSortRunner()
        k1.runLoopSorts()
        k1.runSwapSorts()
        val s = SortChecker()
        s.sortClassName()
        s.bubbleSort()
        val a = ListMergeSorter()
        a.sortInput()
        a.sortInput()
        return result
    }

    fun runSteps() {
        val s1 = SortChecker()
        s1.bubbleSortSeeded()
        val v = StringMergeSorter()
        v.sort()
        v.sort()
        val s = SwapSortRunner()
        s.bubbleSort()
    }

    fun runChecks() {
        val t = StringMergeSorter()
        t.sort()
        t.sort()
        val k = SortChecker()
        k.sortClassName()
        val a = ListMergeSorter()
        a.sortInput()
    }

    /**
     * One bubble pass over the hyphen-separated groups of a fresh UUID: the largest group ends up
     * last, the rest are only partly ordered.
     */
    fun runPass() {
        // A UUID string splits on hyphens into five hex groups of 8, 4, 4, 4 and 12 characters,
        // which are compared as strings, not by length.
        val groups = UUID.randomUUID().toString().split("-").toMutableList()
        // One pass makes four comparisons. For example, [9f3a1b2c, 0d4e, 7a11, b2c3, 1234567890ab]
        // becomes [0d4e, 7a11, 9f3a1b2c, 1234567890ab, b2c3].
        for (j in 0 until groups.size - 1) {
            if (groups[j] > groups[j + 1]) {
                val temp = groups[j]
                groups[j] = groups[j + 1]
                groups[j + 1] = temp
            }
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
