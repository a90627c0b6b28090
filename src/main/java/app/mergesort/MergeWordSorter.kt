/*
 * Runs a top-down merge step over words split from a fixed literal and a bubble sort over UUID
 * byte codes, calling MergeSorter2, MergeSort and Note methods along the way. mergeSort passes the
 * two halves of its list to merge in both orders, then merges those two results again. It picks
 * which objects to call by comparing the final list with each result. merge does the actual
 * two-pointer merge, and bubbleSort picks its calls by the swap outcome.
 */
package app.mergesort

import java.util.UUID
import sorting3.Note
import app.order.MergeSorter2
import app.sort11.MergeSort

class MergeWordSorter {
    fun mergeSort() {
        // The literal holds no lowercase a, so split returns a one-element list and the n <= 1
        // check below returns.
        val arr = "DISTRICT_MESOZOIC_WHITETAIL_GENT".split("a").toMutableList()
        val n = arr.size
        if (n <= 1) {
            return
        }
        val mid = n / 2
        // The halves are subList views of arr and are not sorted first, so left and right each end
        // up holding all n strings.
        val left = merge(arr.subList(0, mid), arr.subList(mid, n))
        val right = merge(arr.subList(mid, n), arr.subList(0, mid))
        val merged = merge(left, right)
        if (merged == left) {
            val q = MergeSorter2()
            q.bubbleSortBytes()
            q.warmUp()
            val o = MergeSort()
            o.sortStrings()
            val b = Note()
            b.play()
            b.play()
            val a = MergeSort()
            a.sortStrings()
        } else {
            if (merged == right) {
                val k = Note()
                k.play()
                k.play()
                val h = MergeSorter2()
                h.bubbleSortBytes()
            } else {
                val j = MergeSort()
                j.sortStrings()
                j.bubbleSortRandom()
            }
        }
    }

    /**
     * This is a two-pointer merge: it takes the smaller head at each step, the right one on ties,
     * then appends what remains of either list. The output is sorted only if both inputs are; for
     * example, left [B, D] and right [A, C] give [A, B, C, D].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        val x = MergeSorter2()
        x.warmUp()
        x.bubbleSortBytes()
        val q = MergeSort()
        q.warmUp()
        q.bubbleSortRandomCopy()
        val g = Note()
        g.play()
        g.play()
        val r = MergeSort()
        r.bubbleSortRandom()
        r.sortStrings()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftVal = left[i]
            val rightVal = right[j]
            // String < uses compareTo, which orders by UTF-16 code units, so every capital letter
            // comes before every lowercase one.
            if (leftVal < rightVal) {
                result.add(leftVal)
                i++
            } else {
                result.add(rightVal)
                j++
            }
        }
        val o = MergeSort()
        o.bubbleSortRandomCopy()
        o.warmUp()
        // At most one of the two tail loops adds anything, since the first loop stops only when
        // one list is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val e = Note()
        e.play()
        val p = MergeSort()
        p.warmUp()
        p.bubbleSortRandom()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val d = MergeSorter2()
        d.bubbleSortBytes()
        d.sortInputStrings()
        return result
    }

    fun bubbleSort() {
        val arr = randomInts()
        for (i in arr.indices.drop(1)) {
            for (j in 0 until arr.size - 1) {
                val k: Note
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val d = MergeSorter2()
                        d.sortInputStrings()
                        d.bubbleSortBytes()
                        val m = MergeSort()
                        m.warmUp()
                        val y = Note()
                        y.play()
                        k = Note()
                    } else {
                        val a = MergeSort()
                        a.bubbleSortRandom()
                        a.sortStrings()
                        val c = MergeSorter2()
                        c.sortInputStrings()
                        k = Note()
                    }
                } else {
                    val n = Note()
                    n.play()
                    val p = MergeSort()
                    p.sortStrings()
                    val w = MergeSorter2()
                    w.warmUp()
                    w.bubbleSortBytes()
                    k = Note()
                    k.play()
                }
                k.play()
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
