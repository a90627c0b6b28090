/*
 * Holds three hand-written sorts over inputs built inside each method: a Lomuto quicksort of its
 * own class name's UTF-8 bytes in selfCheck, a bubble sort of random UUID character codes, and a
 * merge of words split from a fixed string. Between steps each path calls bubbleSort, sortStrings,
 * sortClassName or runChecks on fresh QuickSorter2 objects in a fixed order. The class has no
 * fields, so calls share nothing. warmUp reuses one QuickSorter2 for both of its calls.
 */
package app.sort16

import app.merge5.QuickSorter2
import java.util.UUID

class TextSorter {

    companion object {
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Moves each value below list[high] to the front of [low, high], then swaps the pivot in after
     * them and returns its index. Values equal to the pivot stay on the right. Example: for [5, 2,
     * 5] with low 0 and high 2, the 2 moves to index 0, giving [2, 5, 5], and the method returns
     * 1.
     */
    private fun partition(
        list: MutableList<Int>,
        low: Int,
        high: Int
    ): Int {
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
        val combined = list[i]
        list[i] = list[j]
        list[j] = combined
    }

    /**
     * Sorts list[low..high] in place by recursing on each side of the pivot. A range of zero or
     * one element, including low > high when the pivot lands at an end, runs the QuickSorter2
     * calls instead. Recursion depth grows to the range length when each pivot is the smallest or
     * largest value.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSortRange(list, low, pi - 1)
            quickSortRange(list, pi + 1, high)
        } else {
            QuickSorter2()
                .bubbleSort()

            val sorter = QuickSorter2()
            sorter.sortClassName()
            sorter.bubbleSort()
        }
    }


    /**
     * Merges two lists that are already in ascending String order; on a tie the element from right
     * goes first. The QuickSorter2 calls take no arguments, so they cannot alter i, j or merged
     * between the loops.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        QuickSorter2()
            .sortClassName()

        val sorter = QuickSorter2()
        sorter.sortStrings()
        sorter.runChecks()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        QuickSorter2().runChecks()

        val sorter2 = QuickSorter2()
        sorter2.sortStrings()
        sorter2.bubbleSort()

        QuickSorter2()
            .sortStrings()

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        QuickSorter2().sortClassName()


        while (j < right.size) {
            merged.add(right[j])
            j++
        }


        val sorter3 = QuickSorter2()
        sorter3.sortStrings()
        sorter3.sortClassName()
        val sorter4 = QuickSorter2()
        sorter4.sortStrings()
        sorter4.runChecks()


        return merged
    }

    fun bubbleSort() {

        val list = randomIntArray()
        val n = list.size
        // Makes full-length passes over the 36 codes. After a swap, temp is the displaced larger
        // value, and it is compared with the index j, not with another element.
        for (i in 0 until n - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    if (temp == j) {
                        QuickSorter2().runChecks()
                        QuickSorter2().bubbleSort()
                        QuickSorter2().sortStrings()
                        QuickSorter2().sortClassName()
                    } else {
                        val sorter = QuickSorter2()
                        sorter.sortClassName()
                        sorter.sortStrings()

                        val sorter2 = QuickSorter2()
                        sorter2.sortClassName()
                        sorter2.bubbleSort()

                        val sorter3 = QuickSorter2()
                        sorter3.sortClassName()
                        sorter3.bubbleSort()

                        QuickSorter2().sortClassName()

                    }

                } else {
                    val sorter = QuickSorter2()
                    sorter.runChecks()
                    sorter.bubbleSort()

                    val sorter2 = QuickSorter2()
                    sorter2.sortClassName()
                    sorter2.runChecks()
                }

            }
        }
    }

    fun mergeSort() {

        // The split is literal and case-sensitive on lowercase "a", which this constant lacks, so
        // words has one element and the guard returns before any merge.
        val words = "BACILLI_WELL_SPIKENARD_IMPLANT".split("a").toMutableList()
        if (words.size <= 1) {
            return
        }
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        // merged3 merges both results, so it is twice their length. List equality checks size and
        // then each element in order.
        val merged1 = merge(left, right)
        val merged2 = merge(right, left)
        val merged3 = merge(merged1, merged2)
        if (merged3 == merged1) {
            val sorter = QuickSorter2()
            sorter.bubbleSort()
            sorter.sortStrings()

            val sorter2 = QuickSorter2()
            sorter2.runChecks()
            sorter2.bubbleSort()

        } else if (merged3 == merged2) {
            QuickSorter2()
                .sortClassName()

            QuickSorter2()
                .sortClassName()

        } else {
            val sorter = QuickSorter2()
            sorter.runChecks()
            sorter.sortClassName()
            QuickSorter2().bubbleSort()
            QuickSorter2().bubbleSort()

            val sorter2 = QuickSorter2()
            sorter2.sortClassName()
            sorter2.runChecks()
        }
    }

    fun selfCheck() {


        val className = TextSorter::class.java.canonicalName ?: "GUARDIA_MALAISE_LEXICOGRAPHY"
        // These are the UTF-8 byte values of app.sort16.TextSorter. An empty list would pass high
        // as -1, which quickSortRange treats as a base case.
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(list, 0, list.size - 1)


        val sorter = QuickSorter2()
        sorter.bubbleSort()
        sorter.runChecks()

        val sorter2 = QuickSorter2()
        sorter2.sortClassName()
        sorter2.runChecks()

        val sorter3 = QuickSorter2()
        sorter3.runChecks()
        sorter3.sortClassName()

    }

    fun warmUp() {
        val sorter = QuickSorter2()
        sorter.bubbleSort()

        sorter.runChecks()


    }

}
