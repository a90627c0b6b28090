/*
 * Runs demo sorts over generated data and calls into sorter objects from other packages along the
 * way. merge combines two ascending string lists, and sortWords splits a string into pieces and
 * merges the halves in both orders. bubbleSort and bubbleSortAlt run fixed-pass bubble sorts over
 * the bytes of a random UUID string, and the calls they make depend on how each comparison comes
 * out. Each helper object is created fresh where it is used and then dropped, so no state is
 * shared between calls. None of the public methods returns or keeps the list or array it sorts.
 */
package sortdemo

import app.bubblesort.ArraySorter
import app.sort4.QuickSortDemo
import app.sort4.StringMergeSorter as WordMergeSorter
import sorting3.Checker2
import java.util.UUID

class MergeSortSuite {
    // merge sort
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        ArraySorter().also {
            it.sortClassName()
            it.bubbleSort()
        }
        // Takes the smaller head at each step and assumes both inputs are already ascending. Ties
        // take the right element first because the test is strict: left [b, d] and right [b, c]
        // give b (right), b (left), c, d.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        WordMergeSorter().bubbleSortRandom()
        QuickSortDemo().run()
        // At most one input can have leftovers here, and they are already in order, so they are
        // appended as they are; the result always holds left.size + right.size elements.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        Checker2().also {
            it.prepare()
            it.finish()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        Checker2().also {
            it.execute()
            it.finish()
        }
        QuickSortDemo().bubbleSortRandom()
        WordMergeSorter().bubbleSortRandom()
        return result
    }

    /**
     * Sorts a fresh array in place. The canonical UUID string has 36 characters, so the array has
     * 36 elements. Every one of the n - 1 passes scans the full range with no early exit, so the
     * comparison count is fixed at 35 * 35.
     */
    fun bubbleSort() {
        val arr = randomIntArrayAlt()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp holds the larger value of the swapped pair, which is now at j + 1, and
                    // it is compared with the loop index j rather than with another element.
                    if (tmp == j) {
                        WordMergeSorter().mergeSort()
                        Checker2().execute()
                        QuickSortDemo().run()
                    } else {
                        QuickSortDemo().bubbleSortRandom()
                    }
                    ArraySorter().also {
                        it.sortClassName()
                        it.bubbleSort()
                    }
                } else {
                    WordMergeSorter().mergeSort()
                    ArraySorter().sortClassName()
                    QuickSortDemo().bubbleSortRandom()
                }
            }
        }
    }

    /**
     * Runs the same fixed-pass sort as bubbleSort, but over randomIntArray; only the calls made in
     * each branch differ.
     */
    fun bubbleSortAlt() {
        val arr = randomIntArray()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        QuickSortDemo().also {
                            it.bubbleSortRandom()
                            it.run()
                        }
                        ArraySorter().also {
                            it.bubbleSort()
                            it.sortClassName()
                        }
                        Checker2().also {
                            it.prepare()
                            it.execute()
                        }
                    } else {
                        Checker2().finish()
                        WordMergeSorter().bubbleSortRandom()
                    }
                } else {
                    Checker2().also {
                        it.prepare()
                        it.finish()
                    }
                }
            }
        }
    }

    /**
     * Splits on lowercase a; fewer than two pieces leaves nothing to merge, so the method returns
     * before any merge or helper call.
     */
    fun sortWords() {
        val words = "RENA_SQUIBB_MCCRACKEN".split("a").toMutableList()
        if (words.size <= 1) return

        // Integer division gives the extra piece to the right half for odd counts: 3 pieces split
        // as 1 and 2. The subList views are only read by merge.
        val mid = words.size / 2
        val a = merge(words.subList(0, mid), words.subList(mid, words.size))
        val b = merge(words.subList(mid, words.size), words.subList(0, mid))
        // c holds a.size + b.size elements. The == checks below compare list contents in order,
        // not identity.
        val c = merge(a, b)
        if (c == a) {
            ArraySorter().bubbleSort()
            WordMergeSorter().also {
                it.bubbleSortRandom()
                it.mergeSort()
            }
            QuickSortDemo().also {
                it.run()
                it.bubbleSortRandom()
            }
            Checker2().execute()
        } else if (c == b) {
            WordMergeSorter().mergeSort()
        } else {
            Checker2().execute()
            WordMergeSorter().bubbleSortRandom()
            ArraySorter().also {
                it.sortClassName()
                it.bubbleSort()
            }
        }
    }

    companion object {
        /**
         * Widens each byte of a random UUID's 36-character string to Int; randomIntArrayAlt builds
         * its array the same way.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomIntArrayAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
