/*
 * Splits a fixed string into pieces, merges its two halves in both orders, merges those two
 * results again, and compares the final list with the first two to pick one of three call
 * sequences on other sorting classes. The private two-pointer merge runs calls to SortDemo,
 * QuickSorter and DemoRunner between its copy loops, so each merge also runs those objects. The
 * other entry points bubble-sort the byte values of a random UUID string, run SortDemo directly,
 * or run a short warm-up. The companion builds each of these arrays from a newly generated UUID,
 * and the class keeps no state between calls.
 */
package app.order

import app.bubblesort.DemoRunner
import app.sort16.SortDemo
import app.sorting16.QuickSorter
import java.util.UUID
import passes.SortPasses

class MergeSorter2 {

    fun sortInputStrings() {
        val text = "GALLBERRY_SEABED_SUSPENSE_SARASOTA"
        // split is case-sensitive and matches only a lowercase a. When nothing matches it returns
        // a one-element list holding the whole text, and the size check below then ends the
        // method.
        val parts = text.split("a")
        val list = ArrayList<String>()
        for (p in parts) list.add(p)

        if (list.size <= 1) return

        // First arrangement
        val mid = list.size / 2
        // mid = size / 2 rounds down, so with 5 pieces left holds indices 0..1 and right holds
        // 2..4. Both are views backed by list, so list must not be structurally changed while they
        // are read, or reads throw ConcurrentModificationException.
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)
        // v1 and v2 differ only in which half is passed as left. Ties go to the right argument, so
        // equal pieces from the two halves land in opposite order in the two results.
        val v1 = mergeLists(left, right)

        // Second arrangement
        val v2 = mergeLists(list.subList(mid, list.size), list.subList(0, mid))

        // Third arrangement
        val v3 = mergeLists(v1, v2)

        // Check arrangement
        if (v3 == v1) {
            // Reached when v3 equals v1 under List equality, which needs the same size and equal
            // elements at every index.
            val s = SortDemo()
            s.sortUuidBytesAscending()
            val q = QuickSorter()
            q.sortOwnName()
            val d = DemoRunner()
            d.runDemos()
        } else if (v3 == v2) {
            val d = DemoRunner()
            d.runDemos()
            val q = QuickSorter()
            q.shuffleSort()
            q.sortOwnName()
            val s = SortDemo()
            s.sortUuidBytesAscending()
            val q2 = QuickSorter()
            q2.shuffleSort()
            q2.bubbleSort()
        } else {
            val d = DemoRunner()
            d.runChecks()
            d.runLinks()
            val q = QuickSorter()
            q.shuffleSort()
            q.sortOwnName()
        }
    }

    fun runSortDemos() {
        val s = SortDemo()
        s.sortUuidBytesPairwise()
        s.sortUuidBytesAscending()
    }

    /**
     * Each step appends the smaller of the two heads and advances that side; on equal heads the
     * right element goes first. The output is ordered only if both inputs already are: left [B, D]
     * and right [A, C] give A, B, C, D. The calls on other classes between the loops do not touch
     * i, j or result.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()

        val demo = SortDemo()
        demo.sortUuidBytesPairwise()
        demo.sortHalves()
        val qs = QuickSorter()
        qs.sortOwnName()

        val dr = DemoRunner()
        dr.bubbleSort()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]

            // String < uses compareTo, which orders by UTF-16 code units, so uppercase letters
            // sort before _ and _ before lowercase letters.
            if (a < b) {
                result.add(a)
                i++
            } else {
                result.add(b)
                j++
            }
        }
        val s2 = QuickSorter()
        s2.bubbleSort()
        s2.shuffleSort()
        val d2 = DemoRunner()
        d2.runChecks()

        val demoRunner = SortDemo()
        demoRunner.sortUuidBytesAscending()
        demoRunner.sortHalves()
        val sorter = SortDemo()
        sorter.sortUuidBytesPairwise()
        sorter.sortUuidBytesAscending()

        // At most one of the two tail loops adds anything, because the main loop stops as soon as
        // one side is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val demos = DemoRunner()
        demos.runChecks()
        SortDemo().sortUuidBytesPairwise()
        val qs3 = QuickSorter()
        qs3.sortOwnName()
        qs3.bubbleSort()
        SortDemo().sortUuidBytesPairwise()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val d3 = QuickSorter()
        d3.bubbleSort()

        val dem4 = DemoRunner()
        dem4.runDemos()

        val p = SortDemo()
        p.sortUuidBytesPairwise()
        return result
    }

    // Bubble sort the bytes of a random UUID
    fun bubbleSortBytes() {
        // A UUID string has 36 characters, so both loops run 35 times each: 1225 comparisons, with
        // no early exit once the array is sorted.
        val arr = uuidBytes()

        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // An out-of-order adjacent pair is swapped so the larger value moves right. The
                // branch then depends on whether that moved value equals the index j.
                if (arr[j] > arr[j + 1]) {
                    val tempVal = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tempVal
                    if (tempVal == j) {
                        val demo = DemoRunner()
                        demo.runLinks()
                        demo.bubbleSort()
                    } else {
                        val q = QuickSorter()
                        q.shuffleSort()
                        q.sortOwnName()
                        SortDemo().sortHalves()
                    }
                } else {
                    val demo = DemoRunner()
                    demo.runChecks()
                    demo.bubbleSort()
                }
            }
        }
    }

    /**
     * A few untimed insertion sorts of fresh UUID bytes, so later sorts do not pay for the first
     * calls.
     */
    fun warmUp() {
        // Each iteration builds a new random array, so the three sorts see different data.
        repeat(3) {
            SortPasses.insertionSort(uuidBytes())
        }
    }

    companion object UuidBytes {
        /**
         * UUID.toString gives the 8-4-4-4-12 lowercase hex form, which is all ASCII. Each value is
         * therefore one character code: 45 for a hyphen, 48 to 57 for digits and 97 to 102 for a
         * to f.
         */
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            val str = uuid.toString()
            val bytes = str.toByteArray().toList()
            val intList = ArrayList<Int>()
            for (b in bytes) intList.add(b.toInt())
            return intList.toIntArray()
        }
    }
}
