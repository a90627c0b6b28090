/*
 * Merges the halves of a split string with a two-pointer helper, and bubble-sorts integers taken
 * from a UUID. Calls on QuickSorter, QuickMergeSortDemo and IntegerSorter objects run around each
 * step. sortStrings merges the halves in both argument orders, merges those two results together,
 * and picks one of three call series by comparing the last merge with the first two.
 * sortStringsAlt only makes helper calls and has no data of its own. The class has no fields, and
 * each helper is constructed where it is used.
 */
package app.widget2

import app.sort21.QuickSorter
import app.sorting8.QuickMergeSortDemo
import java.util.UUID
import sorting8.IntegerSorter

class StringSorter2 {
    fun sortStrings() {
        // split is case-sensitive and matches only a lowercase a, so input without one gives a
        // single-element list and the guard returns.
        val words = "DECONTROLLED_JIBE_IMPRESSIBLE_BACKSLASH".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        val mid = n / 2
        // left and right are read-only subList views backed by words.
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)

        val leftSorted = mergeStrings(left, right)
        val rightSorted = mergeStrings(right, left)
        val finalMerge = mergeStrings(leftSorted, rightSorted)
        // This branch needs finalMerge to match leftSorted exactly, in size and in the order of
        // its elements.
        if (finalMerge == leftSorted) {
            QuickSorter().sortNameBytes()
            val integerSorter = IntegerSorter()
            integerSorter.bubbleSort()
            integerSorter.sortClassNameWithCopy()
            val demo = QuickMergeSortDemo()
            demo.sortWords()
            demo.sortClassNameBytes()
        } else if (finalMerge == rightSorted) {
            IntegerSorter().sortClassNameWithCopy()
            val sorter = QuickSorter()
            sorter.sortNameBytes()
            sorter.sortNameBytes()
            val demo = QuickMergeSortDemo()
            demo.sortClassNameBytes()
            demo.sortWords()
        } else {
            IntegerSorter().sortClassNameWithCopy()
        }
    }

    /**
     * Ascending merge of two lists that are already sorted, called only by sortStrings. Because <
     * is strict, a tie puts the right element first: left [x] and right [x] give right's x, then
     * left's x.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        QuickSorter().sortNameBytes()
        var i = 0
        var j = 0
        // Runs until one side is used up. The two loops below then copy whatever is left of the
        // other side, and at most one of them adds anything.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val sorter = QuickSorter()
        sorter.sortNameBytes()
        sorter.sortNameBytes()
        val demo = QuickMergeSortDemo()
        demo.sortClassNameBytes()
        demo.sortWords()

        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val sorter2 = QuickSorter()
        sorter2.sortNameBytes()
        sorter2.sortNameBytes()
        QuickMergeSortDemo().sortWords()

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val sorter3 = QuickSorter()
        sorter3.sortNameBytes()
        sorter3.sortNameBytes()
        val demo2 = QuickMergeSortDemo()
        demo2.sortWords()
        demo2.sortClassNameBytes()
        IntegerSorter().sortClassNameWithCopy()
        return result
    }

    fun sortStringsAlt() {
        QuickSorter().sortNameBytes()
        val demo = QuickMergeSortDemo()
        demo.sortClassNameBytes()
        demo.sortWords()
    }

    fun bubbleSort() {
        // randomInts gives one Int per byte of a random UUID string: 36 values, where hyphens are
        // 45, digits are 48-57 and lowercase hex letters are 97-102.
        val arr = randomInts()
        val n = arr.size
        // After n - 1 passes, each comparing all n - 1 adjacent pairs, arr is ascending. With 36
        // values that is 1225 comparisons, and each is followed by one call series.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // tmp is the value just moved right, and this test compares it with the index
                    // j.
                    if (tmp == j) {
                        val demo = QuickMergeSortDemo()
                        demo.sortClassNameBytes()
                        demo.sortWords()
                        val integerSorter = IntegerSorter()
                        integerSorter.sortClassNameWithCopy()
                        integerSorter.bubbleSort()
                        val sorter = QuickSorter()
                        sorter.sortNameBytes()
                        sorter.sortNameBytes()
                        QuickMergeSortDemo().sortClassNameBytes()
                    } else {
                        val integerSorter = IntegerSorter()
                        integerSorter.sortClassNameBytes()
                        integerSorter.sortClassNameWithCopy()
                        val sorter = QuickSorter()
                        sorter.sortNameBytes()
                        sorter.sortNameBytes()
                        QuickMergeSortDemo().sortWords()
                        val sorter2 = QuickSorter()
                        sorter2.sortNameBytes()
                        sorter2.sortNameBytes()
                    }
                } else {
                    val sorter = QuickSorter()
                    sorter.sortNameBytes()
                    sorter.sortNameBytes()
                    val demo = QuickMergeSortDemo()
                    demo.sortWords()
                    demo.sortClassNameBytes()
                    val integerSorter = IntegerSorter()
                    integerSorter.sortClassNameBytes()
                    integerSorter.sortClassNameWithCopy()
                    IntegerSorter().bubbleSort()
                }
            }
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
