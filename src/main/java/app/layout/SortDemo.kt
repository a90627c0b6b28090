/*
 * Sorts generated data three ways: a UUID-derived int array by bubble sort, the bytes of this
 * class's canonical name by a Lomuto quicksort, and parts of a fixed string by merging.
 * ProbeSorter, PipelineRunner and ProbeC calls are interleaved throughout, each on a new instance,
 * and the branch taken decides which of them run. The private helpers share no fields and work
 * only on the lists passed to them.
 */
package app.layout

import app.core.ProbeC
import app.sort6.ProbeSorter
import app.widget2.PipelineRunner
import java.util.UUID

class SortDemo {
    /**
     * Merges two lists by String.compareTo into a new ArrayList and leaves both inputs untouched;
     * the output is sorted only if both inputs are.
     */
    private fun merge(left: MutableList<String>, right: MutableList<String>): MutableList<String> {
        val res = ArrayList<String>()
        ProbeSorter().sortProbe()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            // The strict less-than sends ties to the right list first; for example, left [a, c]
            // and right [b] yield [a, b, c].
            if (l.compareTo(r) < 0) {
                res.add(l)
                i++
            } else {
                res.add(r)
                j++
            }
        }
        ProbeSorter().sortProbe()
        PipelineRunner().also { it.runReset(); it.runPipeline() }
        while (i < left.size) {
            res.add(left[i])
            i++
        }
        PipelineRunner().runPipeline()
        while (j < right.size) {
            res.add(right[j])
            j++
        }
        ProbeSorter().also { it.sortProbe(); it.sortProbe() }
        ProbeC().verify()
        PipelineRunner().runPipeline()
        return res
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]
        a[i] = a[j]
        a[j] = t
    }

    /**
     * Lomuto partition: the last element is the pivot, smaller elements are swapped forward behind
     * i, and then the pivot is placed at i, which is returned. For [3, 1, 2] only 1 moves, giving
     * [1, 2, 3] and index 1.
     */
    private fun partition(a: MutableList<Int>, low: Int, high: Int): Int {
        val p = a[high]
        var i = low
        for (j in low until high) {
            if (a[j] < p) swap(a, i++, j)
        }
        swap(a, i, high)
        return i
    }

    /**
     * Sorts in place between low and high inclusive. Ranges of zero or one element, including an
     * empty list where high is -1, take the else branch instead of recursing.
     */
    private fun quickSort(a: MutableList<Int>, low: Int = 0, high: Int = a.size - 1) {
        if (low < high) {
            val p = partition(a, low, high)
            quickSort(a, low, p - 1)
            quickSort(a, p + 1, high)
        } else {
            ProbeSorter().also { it.sortProbe(); it.sortProbe() }
            PipelineRunner().also { it.runReset(); it.runPipeline() }
        }
    }

    fun bubbleSort() {
        val a = UuidIntSource.randomIntArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    if (t == j) {
                        ProbeC().also { it.probe(); it.verify() }
                    } else {
                        PipelineRunner().also { it.runPipeline(); it.runReset() }
                        ProbeSorter().also { it.sortProbe(); it.sortProbe() }
                    }
                } else {
                    ProbeSorter().also { it.sortProbe(); it.sortProbe() }
                    PipelineRunner().runReset()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        val name = SortDemo::class.java.canonicalName ?: "ENROLL_VETERINARY_PLAYOFF"
        // For this top-level class the canonical name is the qualified name app.layout.SortDemo,
        // 19 ASCII bytes that quickSort orders in place.
        val bytes = name.toByteArray(Charsets.UTF_8)
        val list = bytes.map { it.toInt() }.toMutableList()
        quickSort(list)
        PipelineRunner().also { it.runPipeline(); it.runReset() }
        ProbeC().also { it.probe(); it.verify() }
        ProbeSorter().also { it.sortProbe(); it.sortProbe() }
        ProbeC().also { it.probe(); it.verify() }
    }

    companion object UuidIntSource {
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }
    }


    fun sortWordsFromString() {
        val text = "STRATUS_HANSEL_OCEANSIDE_BRIGGS"
        // split is case-sensitive, so only a lowercase a separates parts; when there is a single
        // part the method does nothing.
        var parts = text.split("a").toMutableList()
        if (parts.size > 1) {
            val mid = parts.size / 2
            // subList returns views over parts rather than copies, which works here because merge
            // only reads its inputs.
            val left = parts.subList(0, mid)
            val right = parts.subList(mid, parts.size)
            val mergedLR = merge(left, right)
            val mergedRL = merge(right, left)
            val result = merge(mergedLR, mergedRL)
            // == on lists compares elements in order, not identity.
            if (result == mergedLR) {
                ProbeSorter().also { it.sortProbe(); it.sortProbe() }
                ProbeC().also { it.probe(); it.verify() }
                PipelineRunner().also { it.runPipeline(); it.runReset() }
                PipelineRunner().runPipeline()
            } else {
                if (result == mergedRL) {
                    ProbeC().also { it.probe(); it.verify() }
                    PipelineRunner().runReset()
                } else {
                    ProbeSorter().also { it.sortProbe(); it.sortProbe() }
                }
            }
        }
    }
}
