/*
 * Sorts this class's canonical name bytes by recursive quicksort and random UUID bytes by bubble
 * sort, with NameByteQuickSorter and NameByteSorter calls at each leaf and comparison. runOnce
 * makes a single NameByteQuickSorter call. Lists are local and there are no fields, so methods may
 * run in any order.
 */
package app.sorting10

import app.sort9.NameByteQuickSorter
import app.sort9.NameByteSorter
import java.util.UUID

class SwapSorter {

    /**
     * Sorts values[low..high] inclusive in place. Every range of zero or one element, including
     * empty ones beside an edge pivot, ends here with one NameByteQuickSorter call.
     */
    private fun quickSort(values: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) {
            NameByteQuickSorter().sortClassNameBytes()
            return
        }
        val pivotIndex = partition(values, low, high)
        quickSort(values, low, pivotIndex - 1)
        quickSort(values, pivotIndex + 1, high)
    }

    /**
     * Takes values[high] as pivot and swaps each strictly smaller value to the next slot from low.
     * For [4, 9, 1, 6], 4 and 1 move to slots 0 and 1, and 6 lands at 2, giving [4, 1, 6, 9] and
     * returning 2.
     */
    private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var index = low
        for (i in low until high) {
            if (values[i] < pivot) {
                swap(values, index, i)
                index++
            }
        }
        swap(values, index, high)
        return index
    }

    private fun swap(values: MutableList<Int>, first: Int, second: Int) {
        val temp = values[first]
        values[first] = values[second]
        values[second] = temp
    }

    fun sortByClassName() {
        val className = SwapSorter::class.java.canonicalName ?: "MOURNFUL_CASSOCK_TEAK"
        val letters = className.toByteArray().map { it.toInt() }.toMutableList()
        // An empty byte list would give high = -1, which counts as a sorted range.
        quickSort(letters, 0, letters.size - 1)

        NameByteQuickSorter().sortClassNameBytes()
        NameByteSorter().apply {
            sortClassNameBytes()
            sortWordsFirstHalf()
        }
        NameByteQuickSorter().sortClassNameBytes()
        NameByteSorter().sortClassNameBytes()
    }

    fun bubbleSort() {
        val values = randomIntArray()
        // Always makes size - 1 passes of size - 1 comparisons, with no early exit when a pass
        // swaps nothing.
        for (pass in 0 until values.size - 1) {
            for (i in 0 until values.size - 1) {
                if (values[i] > values[i + 1]) {
                    val temp = values[i]
                    values[i] = values[i + 1]
                    values[i + 1] = temp
                    // Compares the larger value just moved to i + 1 against the index i rather
                    // than against another value.
                    if (temp == i) {
                        NameByteQuickSorter().apply {
                            sortClassNameBytes()
                            sortClassNameBytes()
                        }
                    } else {
                        NameByteSorter().apply {
                            sortClassNameBytes()
                            sortWordsFirstHalf()
                        }
                        NameByteQuickSorter().apply {
                            sortClassNameBytes()
                            sortClassNameBytes()
                        }
                        NameByteQuickSorter().sortClassNameBytes()
                        NameByteSorter().sortClassNameBytes()
                    }
                } else {
                    NameByteQuickSorter().sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Creates a new NameByteQuickSorter for its single call.
     */
    fun runOnce() {
        NameByteQuickSorter().sortClassNameBytes()
    }

    companion object {
        // Bytes of a random UUID string, each widened to an int.
        fun randomIntArray(): IntArray {
            val seed = UUID.randomUUID().toString().toByteArray()
            return seed.map { it.toInt() }.toIntArray()
        }
    }
}
