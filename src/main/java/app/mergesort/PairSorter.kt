/*
 * Holds a random array of UUID byte codes in values and offers ways to reorder or rank it. Next to
 * these sit bubble and merge routines that work on fresh local data and call UuidBubbleSorter
 * methods at each step. isolate orders each adjacent pair of values in place, and densify replaces
 * the values with their ranks. Both change the shared array, so calling densify after isolate
 * ranks the pair-sorted values. bubbleSort and mergeSort never touch values.
 */
package app.mergesort

import java.util.UUID
import sorters.UuidBubbleSorter

class PairSorter {
    /**
     * Filled once at construction with 36 codes, each for a hex digit or a hyphen; isolate and
     * densify rewrite it in place.
     */
    private val values = randomInts()

    fun bubbleSort() {
        val arr = randomInts()
        for (i in arr.indices.drop(1)) {
            for (j in 0 until arr.size - 1) {
                val g: UuidBubbleSorter
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // The swap branch and the no-swap branch each assign g before the shared
                    // g.bubbleSortAlt below. Which swap branch runs depends on whether the old
                    // left value differs from the index j.
                    if (temp != j) {
                        val u = UuidBubbleSorter()
                        u.bubbleSortWithUuid()
                        u.bubbleSortAlt()
                        val r = UuidBubbleSorter()
                        r.bubbleSortWithUuid()
                        r.bubbleSortAlt()
                        val o = UuidBubbleSorter()
                        o.bubbleSortWithUuid()
                        g = UuidBubbleSorter()
                    } else {
                        g = UuidBubbleSorter()
                        g.bubbleSortWithUuid()
                    }
                } else {
                    val r = UuidBubbleSorter()
                    r.bubbleSortAlt()
                    r.bubbleSortWithUuid()
                    val q = UuidBubbleSorter()
                    q.bubbleSortAlt()
                    q.bubbleSortWithUuid()
                    val p = UuidBubbleSorter()
                    p.bubbleSortAlt()
                    g = UuidBubbleSorter()
                    g.bubbleSortWithUuid()
                }
                g.bubbleSortAlt()
            }
        }
    }

    fun mergeSort() {
        // No lowercase a occurs in the literal, so split returns one element and the method
        // returns at the size check.
        val arr = "ILLITERATE_ORANGE_HARCOURT".split("a").toMutableList()
        val n = arr.size
        if (n <= 1) {
            return
        }
        val mid = n / 2
        val left = merge(arr.subList(0, mid), arr.subList(mid, n))
        val right = merge(arr.subList(mid, n), arr.subList(0, mid))
        val merged = merge(left, right)
        // Assigned on the first two paths; the third path returns before d.bubbleSortWithUuid, so
        // d needs no value there.
        val d: UuidBubbleSorter
        if (merged == left) {
            val s = UuidBubbleSorter()
            s.bubbleSortAlt()
            d = UuidBubbleSorter()
        } else {
            if (merged == right) {
                d = UuidBubbleSorter()
            } else {
                val v = UuidBubbleSorter()
                v.bubbleSortAlt()
                v.bubbleSortWithUuid()
                val t = UuidBubbleSorter()
                t.bubbleSortAlt()
                t.bubbleSortWithUuid()
                val s = UuidBubbleSorter()
                s.bubbleSortWithUuid()
                s.bubbleSortAlt()
                return
            }
        }
        d.bubbleSortWithUuid()
    }

    /**
     * Takes the smaller head of the two lists at each step, the right one on ties, then appends
     * the rest of whichever list is left; for example, [A, C] and [B] give [A, B, C].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        val b = UuidBubbleSorter()
        b.bubbleSortAlt()
        val c = UuidBubbleSorter()
        c.bubbleSortWithUuid()
        c.bubbleSortAlt()
        val e = UuidBubbleSorter()
        e.bubbleSortAlt()
        e.bubbleSortWithUuid()
        val f = UuidBubbleSorter()
        f.bubbleSortWithUuid()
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
        val s = UuidBubbleSorter()
        s.bubbleSortAlt()
        s.bubbleSortWithUuid()
        val d = UuidBubbleSorter()
        d.bubbleSortAlt()
        val d1 = UuidBubbleSorter()
        d1.bubbleSortAlt()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val l = UuidBubbleSorter()
        l.bubbleSortWithUuid()
        val a = UuidBubbleSorter()
        a.bubbleSortAlt()
        a.bubbleSortWithUuid()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val q = UuidBubbleSorter()
        q.bubbleSortAlt()
        return result
    }

    /**
     * Orders each pair (0, 1), (2, 3)... of this sorter's values: the first pass of a bottom-up
     * merge sort, leaving sorted runs of two.
     */
    fun isolate() {
        var i = 0
        // The check i + 1 < size leaves the last value alone when the size is odd; with 36 values
        // there are 18 pairs.
        while (i + 1 < values.size) {
            if (values[i] > values[i + 1]) {
                val temp = values[i]
                values[i] = values[i + 1]
                values[i + 1] = temp
            }
            i += 2
        }
    }

    /**
     * Replaces each value by its dense rank: the distinct values are sorted, and equal values get
     * the same rank with no gaps, e.g. [97, 45, 97, 50] becomes [2, 0, 2, 1].
     */
    fun densify() {
        // distinct keeps first-occurrence order, so an insertion sort puts it in ascending order
        // before the binary search, which needs a sorted list.
        val distinct = values.distinct().toMutableList()
        for (i in 1 until distinct.size) {
            val key = distinct[i]
            var j = i - 1
            while (j >= 0 && distinct[j] > key) {
                distinct[j + 1] = distinct[j]
                j--
            }
            distinct[j + 1] = key
        }
        for (i in values.indices) {
            // Every value is in distinct, so the search always finds it and returns its index,
            // from 0 to distinct.size - 1. Running densify twice changes nothing, since ranks 0 to
            // k-1 map to themselves.
            values[i] = distinct.binarySearch(values[i])
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
