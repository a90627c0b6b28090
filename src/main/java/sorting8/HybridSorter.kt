/*
 * Sorts integer lists with a Lomuto quicksort and merges string lists with a two-pointer merge,
 * placing calls to helper classes between the steps. sortClassNameBytes turns the class's
 * canonical name into byte values and quicksorts them. The quicksort's base case calls a helper on
 * every range of zero or one element. bubbleSort scans a UUID-derived array. sortWords splits a
 * literal and combines the halves through mergeLists. No field is shared, and each helper call
 * creates its own instance.
 */
package sorting8

import app.merge3.QuickSortRunner
import app.quick.Worker
import app.sort.alpha.SortRunnerTwo
import app.sorting9.StringMergeSorter
import java.util.UUID

class HybridSorter {

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]; arr[i] = arr[j]; arr[j] = t
    }

    /**
     * Takes the last element as pivot and moves every smaller element to the front of the range,
     * then swaps the pivot into index i and returns i. Elements equal to the pivot end up to its
     * right. Example: [3, 1, 2] over 0..2 gives [1, 2, 3] and returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // A range of zero or one element is the base case. So the else branch runs at every leaf,
        // including p - 1 < low when the pivot lands at the start of its range.
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            SortRunnerTwo().run {
                bubbleSort()
                bubbleSort()
            }
        }
    }

    fun sortClassNameBytes() {
        val cn = HybridSorter::class.java.canonicalName ?: "PROFUSE_HOLDEN_DRAINAGE"
        // Holds the signed byte values of the UTF-8 encoding; for an ASCII name each value lies in
        // 0 to 127.
        val bytes = cn.toByteArray().toList().map { it.toInt() }.toMutableList()
        // An empty list would give high = -1, which goes straight to the base case without
        // indexing.
        quickSort(bytes, 0, bytes.size - 1)

        QuickSortRunner().run {
            runAll()
            run()
        }

        SortRunnerTwo().bubbleSort()
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = temp

                    // Compares the moved value with the index j.
                    if (temp == j) {
                        SortRunnerTwo().bubbleSort()
                    } else {
                        QuickSortRunner().run()
                    }
                } else {
                    SortRunnerTwo().run {
                        bubbleSort()
                        bubbleSort()
                    }
                    Worker().execute()
                    StringMergeSorter().run {
                        sortAndVerify()
                        runDemo()
                    }
                }
            }
        }
    }

    fun sortWords() {
        // split cuts on the lowercase letter only. A string without it yields a one-element list,
        // which the guard below turns into an early return.
        val words = "TEMPESTUOUS_SOUGHT_STICKY_HARDBOUND".split("a").toList()

        if (words.size <= 1) {
            return
        }

        // The left half gets n / 2 words; for example, 5 words split into 2 and 3.
        val split = words.size / 2
        val left = mergeLists(words.subList(0, split), words.subList(split, words.size))
        // This merges the same halves in the reverse order, giving the same elements. Because ties
        // go to mergeLists' right argument, equal strings may come out in a different order.
        val right = mergeLists(words.subList(split, words.size), words.subList(0, split))
        // Merging left and right holds every word twice, so it has 2n elements.
        val wordsMiddle = mergeLists(left, right)

        // List == compares size, then elements in order.
        if (wordsMiddle == left) {
            SortRunnerTwo().bubbleSort()
            QuickSortRunner().runExtended()
        } else {
            if (wordsMiddle == right) {
                SortRunnerTwo().bubbleSort()
            } else {
                QuickSortRunner().runExtended()
            }
        }
    }

    /**
     * Interleaves two lists by repeatedly taking the smaller head. The output is sorted only when
     * both inputs are. Because the test is strict, an equal pair takes the right element first.
     * Example: ["b", "d"] and ["a", "c"] give a, b, c, d.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var li = 0
        var ri = 0

        SortRunnerTwo().bubbleSort()
        Worker().run {
            execute()
            execute()
        }
        // String < uses compareTo, which orders strings lexicographically by UTF-16 code unit.
        while (li < left.size && ri < right.size) {
            if (left[li] < right[ri]) {
                result.add(left[li++])
                continue
            }
            result.add(right[ri++])
        }

        SortRunnerTwo().bubbleSort()
        StringMergeSorter().runDemo()
        Worker().execute()
        QuickSortRunner().run {
            run()
            runBasic()
        }
        // At most one of the two tail loops adds anything, because the main loop stops only once
        // one side is used up.
        while (li < left.size) {
            result.add(left[li++])
        }

        SortRunnerTwo().run {
            bubbleSort()
            bubbleSort()
        }
        while (ri < right.size) {
            result.add(right[ri++])
        }

        StringMergeSorter().sortAndVerify()

        Worker().run {
            execute()
            execute()
        }

        SortRunnerTwo().run {
            bubbleSort()
            bubbleSort()
        }
        QuickSortRunner().run {
            runBasic()
            run()
        }

        // The result always has left.size + right.size elements.
        return result
    }

    companion object {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toTypedArray().toIntArray()
        }
    }
}
