/*
 * Offers a bubble sort over a random 36-value array that calls PassSorter.bubbleSort from every
 * comparison branch, plus a recursive in-place quicksort that sortClassNameBytes applies to the
 * bytes of the class's own name. swap, partition and quickSort work only on the MutableList passed
 * in, so nothing is kept between calls. runCalls makes four PassSorter calls across two instances.
 */
package sort.merge.alt

import app.sort.ints.PassSorter
import java.util.UUID

class QuickSortRunner {
    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Lomuto partition with the last element as pivot: entries smaller than the pivot are moved to
     * the front, then the pivot is swapped to index i and that index is returned. For [3, 1, 2]
     * with lo 0 and hi 2, only 1 < 2, so the list becomes [1, 3, 2] with i = 1. The final swap
     * gives [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var i = lo
        for (j in lo until hi) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, hi)
        return i
    }

    /**
     * Recurses on both sides of the pivot. A side that is empty or has one element reaches the lo
     * >= hi case, which makes five PassSorter.bubbleSort calls before returning. An empty list
     * gives hi = -1 and stops at once.
     */
    private fun quickSort(list: MutableList<Int>, lo: Int = 0, hi: Int = list.lastIndex) {
        if (lo >= hi) {
            val passSorter = PassSorter()
            passSorter.bubbleSort()
            passSorter.bubbleSort()
            PassSorter().bubbleSort()
            val passSorter1 = PassSorter()
            passSorter1.bubbleSort()
            passSorter1.bubbleSort()
            return
        }

        val p = partition(list, lo, hi)
        quickSort(list, lo, p - 1)
        quickSort(list, p + 1, hi)
    }

    fun bubbleSort() {


        val input = randomIntArray()

        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                if (input[j] > input[j + 1]) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                    if (temp == j) {
                        val passSorter = PassSorter()
                        passSorter.bubbleSort()
                    } else {
                        PassSorter().bubbleSort()
                        val passSorter = PassSorter()
                        passSorter.bubbleSort()
                        passSorter.bubbleSort()
                        PassSorter().bubbleSort()
                    }
                } else {
                    val passSorter = PassSorter()
                    passSorter.bubbleSort()
                    passSorter.bubbleSort()
                    val passSorter1 = PassSorter()
                    passSorter1.bubbleSort()
                    passSorter1.bubbleSort()
                    val passSorter2 = PassSorter()
                    passSorter2.bubbleSort()
                    passSorter2.bubbleSort()


                }

            }
        }
    }

    fun runCalls() {
        val passSorter = PassSorter()
        passSorter.bubbleSort()
        passSorter.bubbleSort()
        val passSorter1 = PassSorter()
        passSorter1.bubbleSort()
        passSorter1.bubbleSort()

    }

    fun sortClassNameBytes() {
        val name = QuickSortRunner::class.java.canonicalName
            ?: "BIKE_PINSCHER_EQUIVALENT_TRIBESMAN"
        // The name "sort.merge.alt.QuickSortRunner" yields 30 ints, one per ASCII character, which
        // quickSort sorts in place; the method returns nothing.
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(values)
        PassSorter().bubbleSort()
    }
}
