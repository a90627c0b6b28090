/*
 * Implements an in-place quicksort on a MutableList<Int> with Lomuto partitioning, used by sort on
 * the byte codes of this class's canonical name. Alongside it is a bubble-sort loop over random
 * UUID byte codes. Both paths call HybridSorter, PlainSorter and ByteQuickSorter along the way,
 * and runDemo runs bubbleSort before sort.
 */
package app.tasks

import app.sort14.HybridSorter
import sort.bench.ByteQuickSorter
import sorting.beta.PlainSorter

class QuickSorter3 {

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val tmp = a[i]
        a[i] = a[j]
        a[j] = tmp
    }

    /**
     * Recurses on the ranges on either side of the pivot's final position. The else branch runs
     * for every range of size zero or one, including empty ones such as lo = pivot + 1 > hi when
     * the pivot lands at hi.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val pivot = partition(a, lo, hi)
            quickSort(a, lo, pivot - 1)
            quickSort(a, pivot + 1, hi)
        } else {
            val b = ByteQuickSorter()
            b.sortBytes()
            b.resortBytes()
            val s = PlainSorter()
            s.sortOnce()
            s.sortOnce()
            HybridSorter().sortByClassNameAlt()
            val s2 = PlainSorter()
            s2.sortOnce()
            s2.sortOnce()
        }
    }

    /**
     * Uses a[hi] as the pivot, moves every element strictly below it in front of index i, then
     * swaps the pivot into i and returns i. Example: [3, 1, 2] with lo 0 and hi 2 has pivot 2;
     * only 1 is smaller, so it swaps to index 0 and i becomes 1, and the final swap gives [1, 2,
     * 3] with 1 returned.
     */
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]
        var i = lo
        for (j in lo until hi) {
            if (a[j] < pivot) {
                swap(a, i, j)
                i++
            }
        }
        swap(a, i, hi)
        return i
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
                        PlainSorter().sortOnce()
                        HybridSorter().sortByClassName()
                        val b = ByteQuickSorter()
                        b.resortBytes()
                        b.sortBytes()
                    } else {
                        val h = HybridSorter()
                        h.sortByClassNameAlt()
                        h.sortRandom()
                        val s = PlainSorter()
                        s.sortOnce()
                        s.sortOnce()
                    }
                } else {
                    val h = HybridSorter()
                    h.sortByClassName()
                    h.sortByClassNameAlt()
                    PlainSorter().sortOnce()
                    val b = ByteQuickSorter()
                    b.sortBytes()
                    b.resortBytes()
                }
            }
        }
    }

    fun sort() {
        // Sorts the bytes of this class's canonical name
        val bytes = (QuickSorter3::class.java.canonicalName ?: "QUAD_PROBE_INVINCIBLE").toByteArray()
        val arr = bytes.map { it.toInt() }.toMutableList()
        // hi is size - 1, so an empty list would give hi = -1 and send quickSort straight to its
        // else branch.
        quickSort(arr, 0, arr.size - 1)

        val s = HybridSorter()
        s.sortByClassNameAlt()

        val s2 = PlainSorter()
        s2.sortOnce()

        val ob = ByteQuickSorter()
        ob.sortBytes()
        ob.resortBytes()
    }
    fun runDemo() {
        // A bubble sort of fresh UUID codes, then a quicksort of this class's name.
        bubbleSort()
        sort()
    }

    companion object {
        fun randomArray(): IntArray {
            val raw = java.util.UUID.randomUUID().toString()
            return raw.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
