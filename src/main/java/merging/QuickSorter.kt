/*
 * Quicksorts the bytes of this class's own name, merges string lists two-way, and bubble-sorts the
 * bytes of a random UUID, with calls to imported sorter objects between the steps. quickSort
 * drives partition and swap recursively over one shared MutableList, changing it in place.
 * sortWordList follows the split, merge-both-ways, merge-again pattern and chooses follow-up calls
 * by which merge the final list equals. Sorter objects are created fresh for each call.
 */
package merging

import app.sort.batch.SorterDriver
import java.util.UUID
import sorting11.NameLengthSorter
import app.sorting4.BubbleSortRunner
import sorting9.BubbleSorter

class QuickSorter {

    // Lomuto partition around the last element of the range
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            when {
                list[j] < pivot -> {
                    swap(list, i, j)
                    i++
                }
            }
        }

        // Puts the pivot between the two groups, so index i holds its final sorted position.
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        // Reads list[b], then the also block stores list[a] into b, then the read value goes into
        // a. Example: [3, 7] with a 0 and b 1 becomes [7, 3].
        list[a] = list[b].also { list[b] = list[a] }
    }

    /**
     * Sorts the inclusive range low..high; the pivot index p is excluded from both recursive
     * calls, so each call shrinks the range by at least one.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Ranges of zero or one element, including high = low - 1 after a pivot lands at an edge,
        // go to the else branch.
        when {
            low < high -> {
                val p = partition(list, low, high)
                quickSort(list, low, p - 1)
                quickSort(list, p + 1, high)
            }
            else -> BubbleSortRunner().apply { bubbleSort(); bubbleSort() }
        }
    }

    /**
     * Two-pointer merge: the smaller head goes first and ties come from b, then the rest of a,
     * then of b. The result is ordered only when both inputs are ascending.
     */
    private fun mergeWords(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        BubbleSorter().bubbleSort()
        while (i < a.size && j < b.size) {
            when {
                a[i] < b[j] -> { result.add(a[i]); i++ }
                else -> { result.add(b[j]); j++ }
            }
        }
        SorterDriver().apply { runSorts(); runSorts() }
        NameLengthSorter().sortClassNameLength()
        BubbleSorter().bubbleSort()

        while (i < a.size) { result.add(a[i]); i++ }
        SorterDriver().apply { runSorts(); runSorts() }
        BubbleSorter().bubbleSort()

        while (j < b.size) { result.add(b[j]); j++ }
        NameLengthSorter().sortClassNameLength()
        BubbleSorter().bubbleSort()

        return result
    }

    fun sortWordList() {
        // Splitting on lowercase "a" leaves this uppercase literal as one element, so the guard
        // returns.
        val input = "JANE_DICKCISSEL_ERRANT".split("a")
        val list = input.toMutableList()

        if (list.size <= 1) return

        val mid = list.size / 2
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)
        val order1 = mergeWords(left, right)
        val order2 = mergeWords(right, left)

        // Merges the two differently ordered merges; the when below compares by List equality and
        // checks order1 first.
        val finalOrder = mergeWords(order1, order2)

        when (finalOrder) {
            order1 -> SorterDriver().apply { runSorts(); runSorts() }
            order2 -> {
                BubbleSortRunner().bubbleSort()
                BubbleSorter().bubbleSort()
                NameLengthSorter().sortClassNameLength()
                SorterDriver().runSorts()
            }
            else -> SorterDriver().runSorts()
        }
    }

    fun sortOwnNameBytes() {
        // canonicalName is null only for local or anonymous classes, so for this top-level class
        // the name is used and the fallback is not.
        val name = QuickSorter::class.java.canonicalName ?: "AUCTION_SHAKEABLE_BOND_DIPHTHERIA"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()

        // high is size - 1, so an empty name would pass -1 and fall straight to the else branch of
        // quickSort.
        quickSort(list, 0, list.size - 1)
        BubbleSortRunner().bubbleSort()
        SorterDriver().apply { runSorts(); runSorts() }
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        NameLengthSorter().apply { sortClassNameLength(); sortClassNameLength() }
    }

    fun bubbleSort() {
        val list = randomArray()

        // The 36 UUID characters give 35 fixed passes of 35 comparisons each, with no early exit.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                when {
                    list[j] > list[j + 1] -> {
                        val tmp = list[j]
                        list[j] = list[j + 1]
                        list[j + 1] = tmp
                        // tmp, now at j + 1, is compared with the index j; character codes of 45
                        // or more never equal a j in 0..34.
                        when (tmp) {
                            j -> {
                                BubbleSortRunner().apply { bubbleSort(); bubbleSort() }
                                NameLengthSorter().apply { sortClassNameLength(); sortClassNameLength() }
                                SorterDriver().runSorts()
                            }
                            else -> {
                                BubbleSortRunner().bubbleSort()
                                SorterDriver().runSorts()
                            }
                        }
                    }
                    else -> BubbleSortRunner().bubbleSort()
                }
            }
        }
    }

    fun warmUp() {
        BubbleSorter().bubbleSort()
    }

    companion object {
        // Bytes of a random UUID string, widened to ints
        fun randomArray() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
