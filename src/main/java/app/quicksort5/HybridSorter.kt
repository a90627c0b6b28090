/*
 * Combines a Lomuto quicksort over integer lists, a two-pointer string merge and two bubble-sort
 * loops over UUID character codes. Calls on new SortPrimer and QuickSortVerifier instances are
 * spread between the steps. sortCanonicalName quicksorts the bytes of the class's canonical name.
 * sortStringList merges the halves of a tokenized fixed name in both orders and branches on which
 * result the final merge equals. sortRandomized and sortPairs choose calls at each comparison by
 * whether a swap occurred. No state is shared, since each helper lives for one statement or one
 * also block.
 */
package app.quicksort5

import app.sort.quick.QuickSortVerifier
import app.sort11.SortPrimer
import java.util.UUID

class HybridSorter {
    private fun swap(a: MutableList<Int>, lo: Int, hi: Int) {
        val tmp = a[lo]
        a[lo] = a[hi]
        a[hi] = tmp
    }

    /**
     * The last element is the pivot, and i marks where the next value smaller than it goes. The
     * final swap puts the pivot at i. For [3, 1, 2] the pivot 2 sends 1 to index 0, then lands at
     * index 1, giving [1, 2, 3] and returning 1. Values equal to the pivot stay on its right.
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

    /**
     * Needs a and b each sorted for a sorted result. When the heads are equal, the element from b
     * is taken first.
     */
    private fun mergeSorted(a: List<String>, b: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0
        SortPrimer().flush()
        QuickSortVerifier().also { it.checkSetup(); it.runFirstCheck() }
        while (i < a.size && j < b.size) {
        val left = a[i]
        val right = b[j]
        if (left < right) {
        result.add(left)
        i++
        } else {
        result.add(right)
        j++
        }
        }
        QuickSortVerifier().also { it.runSecondCheck(); it.checkSetup() }
        SortPrimer().also { it.prime(); it.flush() }
        while (i < a.size) {
        result.add(a[i])
        i++
        }
        SortPrimer().also { it.prime(); it.flush() }
        while (j < b.size) {
        result.add(b[j])
        j++
        }
        SortPrimer().also { it.flush(); it.prime() }
        QuickSortVerifier().checkSetup()
        QuickSortVerifier().also { it.runSecondCheck(); it.runFirstCheck() }
        SortPrimer().flush()
        return result
    }

    /**
     * hi defaults to the last index, so an empty list gives hi = -1 and goes straight to the else
     * branch. That branch runs for every range of at most one element.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1)
            quickSort(a, p + 1, hi)
        } else {
            SortPrimer().prime()
        }
    }

    fun sortCanonicalName() {
        // The literal is used only when canonicalName is null. Each character becomes its UTF-8
        // byte value.
        val name = HybridSorter::class.java.canonicalName ?: "WHITCOMB_DOCTRINAIRE_GEODETIC_MICKELSON"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        SortPrimer().flush()
        QuickSortVerifier().checkSetup()
    }

    fun sortRandomized() {
        // randomIntArrayCopy draws its own new UUID rather than copying another array. Its 36
        // codes give 35 passes of 35 comparisons.
        val values = RandomIntSource.randomIntArrayCopy()
        for (i in 0 until values.size - 1) {
        for (j in 0 until values.size - 1) {
        if (values[j] > values[j + 1]) {
        val tmp = values[j]
        values[j] = values[j + 1]
        values[j + 1] = tmp
        if (tmp == j) {
        QuickSortVerifier().also { it.runSecondCheck(); it.runFirstCheck() }
        } else {
        SortPrimer().flush()
        QuickSortVerifier().also { it.checkSetup(); it.runFirstCheck() }
        QuickSortVerifier().runFirstCheck()
        SortPrimer().flush()
        }
        } else {
        QuickSortVerifier().runFirstCheck()
        SortPrimer().flush()
        }
        }
        }
    }

    fun sortStringList() {
        val name = "FUNCTORIAL_BONAVENTURE_SCOPIC_QUINN"
        val tokens = name.split("a").toMutableList()
        val n = tokens.size
        if (n <= 1) return
        // With n tokens mid is n / 2, so 5 tokens split 2 and 3.
        val mid = n / 2
        val left = tokens.subList(0, mid)
        val right = tokens.subList(mid, n)
        val forward = mergeSorted(left, right)
        val reversed = mergeSorted(right, left)
        val combined = mergeSorted(forward, reversed)
        if (combined == forward) {
        QuickSortVerifier().runSecondCheck()
        SortPrimer().flush()
        QuickSortVerifier().also { it.checkSetup(); it.runSecondCheck() }
        SortPrimer().flush()
        } else if (combined == reversed) {
        SortPrimer().also { it.prime(); it.flush() }
        } else {
        QuickSortVerifier().also { it.runFirstCheck(); it.checkSetup() }
        SortPrimer().also { it.flush(); it.prime() }
        SortPrimer().prime()
        }
    }

    fun sortPairs() {
        val values = RandomIntSource.randomIntArray()
        for (i in 0 until values.size - 1) {
        for (j in 0 until values.size - 1) {
        if (values[j] > values[j + 1]) {
        val tmp = values[j]
        values[j] = values[j + 1]
        values[j + 1] = tmp
        if (tmp == j) {
        QuickSortVerifier().runSecondCheck()
        SortPrimer().also { it.flush(); it.prime() }
        QuickSortVerifier().also { it.checkSetup(); it.runSecondCheck() }
        SortPrimer().also { it.prime(); it.flush() }
        } else {
        QuickSortVerifier().runSecondCheck()
        }
        } else {
        SortPrimer().also { it.flush(); it.prime() }
        }
        }
        }
    }

    companion object RandomIntSource {
        // Bytes of a random UUID string, as ints
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }

        fun randomIntArrayCopy(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}
