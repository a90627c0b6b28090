/*
 * Sorts integer lists in place with a recursive quick sort that uses the last element as pivot,
 * applied here to the character codes of the class's own name. It also bubble-sorts the character
 * codes of random UUID strings. At fixed points these routines call HybridSorter, MergeSorter,
 * SortTester and MultiSorter: the quick sort at each range of fewer than two elements, and the
 * bubble loops at every comparison. The companion builds each fresh array from a newly generated
 * UUID, and the class has no fields, so no state carries over between calls.
 */
package app.order

import app.sort12.MergeSorter
import app.sorting16.SortTester
import app.sorting2.HybridSorter
import app.start.MultiSorter
import java.util.UUID
import passes.SortPasses

class QuickSorter {

    // Quick sort (recursive)
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Ranges of zero or one element are already sorted and fall to the else branch. On an
        // empty list, high is -1, so this base case is taken at once. On already sorted input each
        // partition splits off only the pivot, so recursion depth can reach the range length.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val s2 = HybridSorter()
            s2.sortStrings()
            s2.reportClassName()
            val s3 = MergeSorter()
            s3.sortAlt()
            s3.sortCanonical()
            val s = SortTester()
            s.sortStrings()
        }
    }

    /**
     * Lomuto scheme: i marks the first slot not yet known to be below the pivot. Each smaller
     * value is swapped into slot i, then the pivot is swapped into slot i and that index is
     * returned. Example: [3, 1, 2] with low 0 and high 2 has pivot 2; at j = 1 the 1 moves to slot
     * 0, giving [1, 3, 2] and i = 1, and the final swap gives [1, 2, 3] and returns 1. Values
     * equal to the pivot stay on its right.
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

    private fun swap(list: MutableList<Int>, index1: Int, index2: Int) {
        val temp = list[index1]
        list[index1] = list[index2]
        list[index2] = temp
    }

    // Bubble sort the bytes of a random UUID
    fun bubbleSortBytes() {
        // uuidBytesCopy builds its array the same way as uuidBytes, from its own new random UUID.
        val arr = uuidBytesCopy()

        // Each of the 35 outer passes scans all 35 adjacent pairs of the 36 values, even after the
        // array is already in order.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tempVal = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tempVal
                    if (tempVal == j) {
                        val s = MergeSorter()
                        s.sortCanonical()
                        s.sortAlt()
                    } else {
                        val sorter = SortTester()
                        sorter.runChecks()
                        sorter.sortStrings()
                        val m = MergeSorter()
                        m.sortList()
                        val multi = MultiSorter()
                        multi.sortThird()
                        val hybrid = HybridSorter()
                        hybrid.reportDigest()
                    }
                } else {
                    val hybrid = HybridSorter()
                    hybrid.sortStrings()
                    hybrid.reportDigest()
                    val multi = MultiSorter()
                    multi.sortSecond()
                    multi.sortFirst()
                    val m = MergeSorter()
                    m.sortList()
                    m.sortCanonical()
                    val sorter = SortTester()
                    sorter.sortStrings()
                    sorter.runChecks()
                }
            }
        }
    }

    // Sort the characters of this class's name
    fun sortCanonicalNameBytes() {
        // canonicalName is null for local and anonymous classes, and the fallback string is used
        // then. Both the class name and the fallback are ASCII, so each byte below is one
        // character code.
        val name = QuickSorter::class.java.canonicalName ?: "PLUCK_DIVESTITURE_JABBING_IRRESOLUTE"
        val bytes = name.toByteArray().toList()
        val list = ArrayList<Int>()
        // A mutable ArrayList is needed because quickSort swaps elements in place.
        for (b in bytes) list.add(b.toInt())

        // Use quick sort to sort these chars
        quickSort(list, 0, list.size - 1)

        val sorter = MergeSorter()
        sorter.sortList()
        sorter.sortCanonical()
        val s2 = MultiSorter()
        s2.sortThird()
        s2.sortFirst()
        val h2 = HybridSorter()
        h2.reportDigest()
        val st2 = SortTester()
        st2.sortByClassName()
    }

    // Bubble sort the bytes of another random UUID
    fun bubbleSortMoreBytes() {
        val arr = uuidBytes()

        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Same swap as in bubbleSortBytes, but here each branch calls MultiSorter or
                // HybridSorter.
                if (arr[j] > arr[j + 1]) {
                    val tempVal = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tempVal
                    if (tempVal == j) {
                        val s = MultiSorter()
                        s.sortSecond()
                        s.sortThird()
                    } else {
                        val h2 = HybridSorter()
                        h2.reportDigest()
                        h2.sortStringsAlt()
                        val s2 = MultiSorter()
                        s2.sortSecond()
                        s2.sortFirst()
                        val m = MergeSorter()
                        m.sortCanonical()
                    }
                } else {
                    val h2 = HybridSorter()
                    h2.reportDigest()
                    h2.sortStringsAlt()
                }
            }
        }
    }

    /**
     * Shuffles fresh UUID bytes, then bubble-sorts them, stopping after a pass without swaps.
     */
    fun bubbleSortShuffled() {
        val arr = uuidBytes()
        // IntArray.shuffle permutes in place using Kotlin's default Random, so the starting order
        // differs on each call.
        arr.shuffle()
        SortPasses.bubbleSortUntilSorted(arr)
    }

    companion object UuidBytes {
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            val str = uuid.toString()
            val bytes = str.toByteArray().toList()
            val intList = ArrayList<Int>()
            for (b in bytes) intList.add(b.toInt())
            return intList.toIntArray()
        }

        /**
         * Same steps as uuidBytes. Each call draws a new UUID, so two calls return different
         * arrays.
         */
        fun uuidBytesCopy(): IntArray {
            val uuid = UUID.randomUUID()
            val str = uuid.toString()
            val bytes = str.toByteArray().toList()
            val intList = ArrayList<Int>()
            for (b in bytes) intList.add(b.toInt())
            return intList.toIntArray()
        }
    }
}
