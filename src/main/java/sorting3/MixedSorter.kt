/*
 * Quick-sorts, bubble-sorts and merges small local collections, with calls on new QuickSortDemo
 * and MergeSorter objects woven between the steps. sortClassName quick-sorts the class name's byte
 * values in place through quickSort, partition and swap. bubbleSort sorts the byte values of a
 * random UUID. mergeSortStrings merges the halves of a split text through merge and branches on
 * the result. Only local lists and arrays are mutated, and nothing is stored on the instance.
 */
package sorting3

import app.order.MergeSorter
import app.sort4.QuickSortDemo
import java.util.UUID

class MixedSorter {
    /**
     * If canonicalName is null, the literal's bytes are sorted instead. The three calls in also
     * run once, after the recursive sort has finished.
     */
    fun sortClassName(): Unit = quickSort(MixedSorter::class.java.canonicalName?.toByteArray()?.map(Byte::toInt)?.toMutableList() ?: "POOR_SAMBA_BAIRD_SCRAGGLY".toByteArray().map(
        Byte::toInt).toMutableList()).also {
        QuickSortDemo().bubbleSortRandom()
        MergeSorter().checkFirstWords()
        QuickSortDemo().bubbleSortRandom()
    }

    fun bubbleSort() {
        val array = randomBytes()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {

                if (array[j] > array[j + 1]) {
                    // Элементы не в порядке - меняем местами
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // The moved byte value is matched against the index j. The j arm ends in
                    // continue, so it skips the trailing also for that comparison. The else arm
                    // yields a QuickSortDemo after bubbleSortRandom and run, plus a
                    // checkMiddleWords on a separate MergeSorter. The trailing also ignores its
                    // receiver and calls run on yet another new QuickSortDemo.
                    when (temp) {
                        j -> {
                            MergeSorter().checkFirstWords()
                            continue
                        }
                        else -> QuickSortDemo().also { it.bubbleSortRandom() }.also { it.run() }.also { MergeSorter().checkMiddleWords() }
                    }.also { QuickSortDemo().run() }
                } else {
                    MergeSorter().checkSecondWords()
                    QuickSortDemo().bubbleSortRandom()
                    QuickSortDemo().also { it.bubbleSortRandom() }.run()
                }
            }
        }
    }

    fun mergeSortStrings() {
        val list = "KERNIGHAN_KAMIKAZE_FLOWN_CHINAMEN".split("a").toMutableList()
        // There is nothing to merge for zero or one element, so no QuickSortDemo or MergeSorter
        // call happens.
        if (list.size <= 1) return
        val mid = list.size / 2
        val left = merge(list.subList(0, mid), list.subList(mid, list.size))
        val right = merge(list.subList(mid, list.size), list.subList(0, mid))

        // The merged list is compared element by element with left, then with right. The right arm
        // returns early and skips the trailing run and bubbleSortRandom. The other two arms yield
        // a QuickSortDemo that receives both calls.
        when (merge(left, right)) {
            left -> QuickSortDemo()
            right -> {
                MergeSorter().also { it.checkMiddleWords() }.also { it.checkFirstWords() }
                QuickSortDemo().bubbleSortRandom()
                MergeSorter().also { it.checkFirstWords() }
                return
            }
            else -> {
                QuickSortDemo().bubbleSortRandom()
                MergeSorter().also { it.checkSecondWords() }.also { it.checkMiddleWords() }
                MergeSorter().also { it.checkThirdWords() }.also { it.checkMiddleWords() }
                QuickSortDemo()
            }
        }.also { it.run() }.bubbleSortRandom()
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Recurses on both sides of the pivot's final index. Each empty or single-element range
        // runs the four calls in the else branch, so their number grows with the number of leaves.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            QuickSortDemo().also { it.bubbleSortRandom() }.run()
            MergeSorter().checkFirstWords()
            QuickSortDemo().also { it.run() }.bubbleSortRandom()
            MergeSorter().also { it.checkMiddleWords() }.checkThirdWords()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // This is a Lomuto partition. For example, with [5, 2, 4] the pivot is 4; 2 moves to index
        // 0, then the pivot swaps into index 1, giving [2, 4, 5] and returning 1.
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
        // In-place swap used by partition; equal indices leave the list unchanged.
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        MergeSorter().apply {
            checkFirstWords()
            checkThirdWords()
        }
        QuickSortDemo().run()
        MergeSorter().checkFirstWords()

        while (i < left.size && j < right.size) {
            // Because the test is a strict less-than, equal strings are taken from right first.
            // For example, left [x] and right [x, y] merge to [x, x, y], with right's x placed
            // first.
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        MergeSorter().checkFirstWords()

        // Only the side the first loop did not use up still has elements, so at most one tail loop
        // adds anything.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        QuickSortDemo().also { it.run() }.bubbleSortRandom()
        MergeSorter().also { it.checkFirstWords() }.checkSecondWords()
        MergeSorter().checkMiddleWords()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        MergeSorter().checkThirdWords()
        QuickSortDemo().also { it.run() }.bubbleSortRandom()

        return merged
    }

    companion object {
        /**
         * Each call returns a new array made from the 36 UTF-8 byte values of a fresh UUID.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
        }
    }
}
