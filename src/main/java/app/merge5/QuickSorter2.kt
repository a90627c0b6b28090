/*
 * Groups three sorts over locally built data, each of which calls MergeSortDemo check and merge
 * methods on fresh instances. The first is a quicksort with Lomuto partitioning over the bytes of
 * the class name. The second is a string merge over pieces of a fixed text, and the third is a
 * bubble sort over random UUID bytes. quickSort, partition and swap all work in place on one
 * MutableList, which sortClassName passes in, while merge builds a new list from two sorted
 * inputs. runChecks calls MergeSortDemo without sorting anything.
 */
package app.merge5

import app.quicksort.MergeSortDemo

class QuickSorter2 {

    /**
     * Sorts list[low..high] in place. Any range of zero or one element ends the recursion through
     * the else branch, and that includes the empty ranges left when pi - 1 < low or pi + 1 > high.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val b = MergeSortDemo()
            b.runMergeChecks()
            b.mergeSortAll()
        }
    }

    /**
     * Uses the last element as the pivot, and i marks the end of the run of values smaller than
     * it. The pivot is then swapped into index i, and that index is returned. For example, [3, 1,
     * 2] with low 0 and high 2 moves 1 to index 0, then moves the pivot 2 to index 1. The result
     * is [1, 2, 3] with a return of 1. Values equal to the pivot stay to its right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Merges two sorted string lists into a new list and takes b's head on a tie. The
     * MergeSortDemo calls between the loops cannot reach i, j or result, because these are local
     * to this call.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0

        val g = MergeSortDemo()
        g.verifyMerge()
        g.mergeSortAll()

        val d = MergeSortDemo()
        d.verifyMerge()
        d.mergeSortAll()

        val b1 = MergeSortDemo()
        b1.runMergeChecks()

        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++]) else result.add(b[j++])
        }

        val b2 = MergeSortDemo()
        b2.verifyMerge()
        b2.runMergeChecks()

        val d2 = MergeSortDemo()
        d2.verifyMerge()
        d2.runMergeChecks()

        val f2 = MergeSortDemo()
        f2.mergeSortAll()
        f2.runMergeChecks()

        val b3 = MergeSortDemo()
        b3.mergeSortAll()

        while (i < a.size) result.add(a[i++])
        val c3 = MergeSortDemo()
        c3.mergeSortAll()
        c3.verifyMerge()

        val e3 = MergeSortDemo()
        e3.mergeSortAll()
        e3.verifyMerge()

        val g3 = MergeSortDemo()
        g3.runMergeChecks()
        g3.mergeSortAll()

        while (j < b.size) result.add(b[j++])

        val b4 = MergeSortDemo()
        b4.mergeSortAll()
        b4.verifyMerge()

        val d4 = MergeSortDemo()
        d4.mergeSortAll()
        d4.runMergeChecks()

        val e4 = MergeSortDemo()
        e4.mergeSortAll()

        val f4 = MergeSortDemo()
        f4.mergeSortAll()
        return result
    }

    fun sortStrings() {
        val text = "BOAR_PYRE_HOLLOWWARE_TRUANCY"
        // split matches only a lowercase "a", so a text with none gives one element, and the guard
        // below returns.
        val parts = text.split("a").toMutableList()
        if (parts.size <= 1) return

        val mid = parts.size / 2
        // m2 merges the same two halves with the arguments swapped, so m3 then holds every part
        // twice.
        val m1 = merge(parts.subList(0, mid), parts.subList(mid, parts.size))
        val m2 = merge(parts.subList(mid, parts.size), parts.subList(0, mid))
        val m3 = merge(m1, m2)

        // == compares list contents in order, so the branch depends on the merged sequences, not
        // on identity.
        if (m3 == m1) {
            val d = MergeSortDemo()
            d.runMergeChecks()
            d.verifyMerge()
            val f = MergeSortDemo()
            f.mergeSortAll()
        } else if (m3 == m2) {
            val e = MergeSortDemo()
            e.runMergeChecks()
            val f = MergeSortDemo()
            f.verifyMerge()
            f.mergeSortAll()
        } else {
            val e = MergeSortDemo()
            e.runMergeChecks()
            e.mergeSortAll()
            val g = MergeSortDemo()
            g.verifyMerge()
            g.runMergeChecks()
            val h = MergeSortDemo()
            h.runMergeChecks()
            h.mergeSortAll()
            val i = MergeSortDemo()
            i.mergeSortAll()
        }
    }

    fun bubbleSort() {
        val list = uuidBytes().toMutableList()

        // The passes are fixed with no early stop, giving 35 × 35 comparisons for the 36-byte UUID
        // text.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // temp is the larger value, which has just moved to j + 1, and it is compared
                    // with the index j.
                    if (temp == j) {
                        val o = MergeSortDemo()
                        o.verifyMerge()
                        o.mergeSortAll()
                        val q = MergeSortDemo()
                        q.mergeSortAll()
                        q.runMergeChecks()
                    } else {
                        val s = MergeSortDemo()
                        s.mergeSortAll()
                        s.verifyMerge()
                        val u = MergeSortDemo()
                        u.mergeSortAll()
                        u.verifyMerge()
                    }
                } else {
                    val w = MergeSortDemo()
                    w.mergeSortAll()
                }
            }
        }
    }

    fun sortClassName() {
        // The elvis fallback supplies the text only when canonicalName is null, which happens for
        // local and anonymous classes.
        val text = QuickSorter2::class.java.canonicalName ?: "GEMSBOK_SODA_GEAR_ERRANCY"
        val bytes = text.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts a local list in place. An empty text would give high = -1, and quickSort treats
        // that as a base case.
        quickSort(bytes, 0, bytes.size - 1)
        MergeSortDemo().verifyMerge()
    }

    fun runChecks() {
        val e = MergeSortDemo()
        e.mergeSortAll()
        e.runMergeChecks()
    }

    companion object {
        fun uuidBytes(): IntArray {
            val text = java.util.UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
