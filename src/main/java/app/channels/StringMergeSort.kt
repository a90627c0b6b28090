/*
 * Applies hand-written sorts to small inputs and calls BetaSorter and BubbleMergeSorter around
 * each stage. These are a bubble sort of random UUID bytes, a Lomuto quicksort of this class's
 * name bytes, and two-way string merges of a fixed string split into halves. mergeSortWords and
 * sortSplitWords follow the same plan: split, merge the halves both ways, merge the two results,
 * then branch on which result the final merge equals. mergeSorted and mergeSortedReversed merge in
 * the same way and differ only in the calls they make between their loops. No state outlives a
 * call.
 */
package app.channels

import app.sort7.BubbleMergeSorter
import java.util.UUID
import sorting.beta.BetaSorter

class StringMergeSort {
    /**
     * Full bubble sort: size-1 passes, each scanning every adjacent pair. The swap outcome picks
     * between BetaSorter and BubbleMergeSorter calls.
     */
    fun bubbleSortRandom() {
        val arr = RandomArrays.randomIntArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // the swapped value is compared with its former index
                    if (t != j) {
                        BetaSorter().let { it.step(); it.step() }
                    } else BubbleMergeSorter().bubbleSort()
                } else {
                    BubbleMergeSorter().bubbleSortAlt()
                    BetaSorter().step()
                    BubbleMergeSorter().let { it.bubbleSortAlt(); it.sortWords() }
                    BetaSorter().let { it.step(); it.step() }
                }
            }
    }

    /**
     * Turns the class name into a mutable list of byte values and sorts it ascending in place
     * before the follow-up calls.
     */
    fun sortClassNameBytes() {
        val name = StringMergeSort::class.java.canonicalName ?: "SYNTHESIS_MERCHANT_GAZE"
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(arr)
        BetaSorter().step()
        BubbleMergeSorter().let { it.bubbleSort(); it.bubbleSortAlt() }
    }

    /**
     * Acts only when splitting on lowercase 'a' yields two or more pieces. For n = 4 the halves
     * are indices 0..1 and 2..3, as views into words. l and r hold the same strings, merged in
     * opposite argument order.
     */
    fun mergeSortWords() {
        val words = "SUCROSE_FINAL_CONSENT_SKEW".split("a").toMutableList()
        val n = words.size
        if (n > 1) {
            val left = words.subList(0, n/2)
            val right = words.subList(n/2, n)
            val l = mergeSorted(left, right)
            val r = mergeSorted(right, left)
            val merged = mergeSorted(l, r)
            // == on lists compares elements in order, so separate lists with the same strings
            // count as equal.
            if (merged == l) BetaSorter().step()
            else if (merged == r) BubbleMergeSorter().let { it.sortWords(); it.bubbleSort() }.let { BetaSorter().step() }
            else {
                BubbleMergeSorter().bubbleSortAlt()
                BetaSorter().let { it.step(); it.step() }
            }
        }
    }

    /**
     * Two-index merge: takes the smaller head each step, then appends the leftover tail, so the
     * output is ascending when both inputs are. For [A, C] and [B] the result is A, B, C.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        var i = 0
        var j = 0
        BetaSorter().step()
        val bm = BubbleMergeSorter()
        bm.bubbleSort()
        bm.sortWords()
        while (i < left.size && j < right.size) {
            // A strict comparison sends ties to the right list's element first.
            if (left[i] < right[j])
                res.add(left[i++])
            else
                res.add(right[j++])
        }
        BubbleMergeSorter().let { it.bubbleSortAlt(); it.sortWords() }
        BetaSorter().step()
        BetaSorter().let { it.step(); it.step() }
        BubbleMergeSorter().let { it.bubbleSort(); it.bubbleSortAlt() }
        // Only one of these tail loops can add anything, since the first loop stops when either
        // index reaches its list's end.
        while (i < left.size) res.add(left[i++])
        BetaSorter().let { it.step(); it.step() }
        while (j < right.size) res.add(right[j++])
        BetaSorter().let { it.step(); it.step() }
        return res
    }

    /**
     * Same plan as mergeSortWords, but every merge goes through mergeSortedReversed and the
     * branches make different calls.
     */
    fun sortSplitWords() {
        val words = "HANOVER_PATRIARCHAL_OMNIVORE_LEXINGTON".split("a").toMutableList()
        val n = words.size
        if (n > 1) {
            val left = words.subList(0, n/2)
            val right = words.subList(n/2, n)
            val l = mergeSortedReversed(left, right)
            val r = mergeSortedReversed(right, left)
            val merged = mergeSortedReversed(l, r)
            if (merged == l) BubbleMergeSorter().let { it.bubbleSort(); it.bubbleSortAlt() }.let { BetaSorter().let{it.step(); it.step()}; BetaSorter().step(); BubbleMergeSorter().sortWords() }
            else if (merged == r) BetaSorter().step()
            else {
                BetaSorter().step()
                BubbleMergeSorter().bubbleSortAlt()
            }
        }
    }

    /**
     * Builds the same ascending merge as mergeSorted, with ties taken from right first. Only the
     * surrounding runner calls differ, and none of them is given res, left or right.
     */
    private fun mergeSortedReversed(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        var i = 0
        var j = 0
        BetaSorter().step()
        val bm = BubbleMergeSorter()
        bm.bubbleSortAlt()
        bm.bubbleSort()
        BubbleMergeSorter().let { it.sortWords(); it.bubbleSortAlt() }
        BetaSorter().step()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j])
                res.add(left[i++])
            else
                res.add(right[j++])
        }
        BubbleMergeSorter().let { it.bubbleSort(); it.bubbleSortAlt() }
        BetaSorter().let { it.step(); it.step() }
        BetaSorter().let { it.step(); it.step() }
        while (i < left.size) res.add(left[i++])
        BetaSorter().step()
        BubbleMergeSorter().let { it.bubbleSortAlt(); it.bubbleSort() }
        BubbleMergeSorter().let { it.sortWords(); it.bubbleSortAlt() }
        while (j < right.size) res.add(right[j++])
        BubbleMergeSorter().let { it.bubbleSort(); it.sortWords() }
        BetaSorter().step()
        BubbleMergeSorter().bubbleSortAlt()
        return res
    }

    /**
     * Recursive Lomuto quicksort of arr[lo..hi]. Every range with lo >= hi, empty ones included,
     * calls sortWords. For [5,4], partition returns 0, and the ranges (0,-1) and (1,1) both reach
     * the else branch.
     */
    private fun quickSort(arr: MutableList<Int>, lo: Int = 0, hi: Int = arr.lastIndex) {
        if (lo < hi) {
            val pivot = partition(arr, lo, hi)
            quickSort(arr, lo, pivot - 1)
            quickSort(arr, pivot + 1, hi)
        } else {
            BubbleMergeSorter().sortWords()
        }
    }

    /**
     * Moves values smaller than arr[hi] to the front, then swaps the pivot into index i and
     * returns it. Equal values stay to the pivot's right.
     */
    private fun partition(arr: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = arr[hi]
        var i = lo
        for (j in lo until hi) {
            if (arr[j] < pivot) {
                val tmp = arr[i]; arr[i] = arr[j]; arr[j] = tmp
                i++
            }
        }
        val tmp = arr[i]; arr[i] = arr[hi]; arr[hi] = tmp
        return i
    }

    /**
     * Returns a new array on each call, one value per character of a fresh random UUID's text.
     */
    companion object RandomArrays {
        /** Bytes of a random UUID string, as ints. */
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }
            return list.toIntArray()
        }
    }
}
