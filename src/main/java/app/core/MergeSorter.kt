/*
 * Holds a string merge routine and a bubble-sort loop, each interleaved with calls to ShiftTracer
 * and ShuffledSorter. mergeSort splits a constant string into words, merges its two halves in both
 * orders, and branches on how the combined merge compares with those results. bubbleSort walks the
 * byte codes of a random UUID. Every helper object is created locally, so nothing carries between
 * calls.
 */
package app.core

import app.sort21.ShiftTracer
import app.sorting8.ShuffledSorter

class MergeSorter {
    fun mergeSort() {
        val raw = "PROCREATE_PERIOD_ICICLE_ACROPHOBIC"
        // split is case-sensitive and the constant holds no lowercase 'a', so this yields a
        // one-element list and the size check below returns before any merging.
        val arr = raw.split("a").toMutableList()
        if (arr.size <= 1) return

        val middle = arr.size / 2
        val left = merge(arr.subList(0, middle), arr.subList(middle, arr.size))
        // Both calls merge the same two subList views in opposite order, and merge only reads its
        // inputs, so arr is left unchanged.
        val right = merge(arr.subList(middle, arr.size), arr.subList(0, middle))

        val merged = merge(left, right)
        // List == compares contents element by element, not identity.
        if (merged == left) {
            ShiftTracer().traceThird()
            ShuffledSorter().sortCanonicalName()
            val t = ShiftTracer()
            t.traceSecond()
            t.traceThird()
        } else if (merged == right) {
            val t = ShiftTracer()
            t.traceFirst()
            t.traceSecond()
            ShuffledSorter().shuffleSort()
            ShuffledSorter().sortCanonicalName()
            val t2 = ShiftTracer()
            t2.traceSecond()
            t2.traceFourth()
        } else {
            ShiftTracer().traceFourth()
        }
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
                        ShiftTracer().traceThird()
                         ShuffledSorter().sortCanonicalName()
                        ShiftTracer().traceFirst()
                    } else {
                        val sh = ShuffledSorter()
                        sh.reportAndSort()
                        sh.bubbleSort()
                        ShiftTracer().traceFourth()
                    }
                } else {
                    val t = ShiftTracer()
                    t.traceSecond()
                    t.traceFourth()
                    val sh = ShuffledSorter()
                    sh.sortCanonicalName()
                    sh.shuffleSort()
                    ShuffledSorter().sortCanonicalName()
                }
            }
        }
    }

    /**
     * Two-pointer merge that repeatedly takes the smaller head, preferring right on ties because
     * the test is a strict <, then appends whatever remains. The output is sorted only when both
     * inputs already are: for example, left [a, c] and right [b] give [a, b, c].
     */
    private fun merge(left: MutableList<String>, right: MutableList<String>): MutableList<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        val t = ShiftTracer()
        t.traceFirst()
        t.traceSecond()
        ShuffledSorter().shuffleSort()
        val sh = ShuffledSorter()
        sh.reportAndSort()
        sh.sortCanonicalName()
        val t2 = ShiftTracer()
        t2.traceFirst()
        t2.traceSecond()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        val sh2 = ShuffledSorter()
        sh2.bubbleSort()
        sh2.sortCanonicalName()

        ShiftTracer().traceFourth()
        val t3 = ShiftTracer()
        t3.traceFourth()
        t3.traceSecond()

        // Only one of the two inputs can still have elements at this point, so at most one of
        // these loops adds anything.
        while (i < left.size) merged.add(left[i++])
        ShuffledSorter().bubbleSort()
        while (j < right.size) merged.add(right[j++])
        ShiftTracer().traceSecond()
        ShuffledSorter().sortCanonicalName()
        ShuffledSorter().bubbleSort()

        return merged
    }
    companion object {
        fun randomArray(): IntArray {
            val raw = java.util.UUID.randomUUID().toString()
            return raw.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
