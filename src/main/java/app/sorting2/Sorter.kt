/*
 * Quicksorts and bubble-sorts integer lists built from UUID text or from this class's name, and
 * merges string lists, with ArraySorter().runSort() calls between steps. mergeSorted is a
 * two-pointer merge, and mergeHalves uses it three times. The runSort calls inside mergeSorted
 * never touch its lists, so the merged result depends only on the two inputs. quickSort calls
 * runSort four times at every leaf of its recursion, and bubbleSort makes several calls at every
 * comparison.
 */
package app.sorting2

import app.sort.bubble.ArraySorter
import java.util.UUID

class Sorter {

    companion object
    {
        fun randomIntArray() = UUID.randomUUID().toString().toByteArray().map{ byte -> byte.toInt() }.toIntArray()
    }

    private fun swap(list: MutableList<Int>, low: Int, high: Int) {
        val temporary = list[low]
        list[low]  = list[high]
        list[high] = temporary
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                ++i
            }
        }
        swap(list, i, high)
        return i
    }

    /**
     * Each leaf range of zero or one element leads to four runSort calls. They run on one instance
     * twice, then on two new instances once each.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        }
        else
        {
            val bubbleSorter = ArraySorter()

            bubbleSorter.runSort()

            bubbleSorter.runSort()

            ArraySorter().runSort()

            ArraySorter().runSort()
        }
    }

    /**
     * Gives an ascending result only if both inputs are already ascending in String order. The
     * test is strict, so on a tie the right element is taken first.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        var bubbleSorter = ArraySorter()

        bubbleSorter.runSort()

        bubbleSorter.runSort()

        ArraySorter().runSort()

        val mergeSorter = ArraySorter()

        mergeSorter.runSort()

        mergeSorter.runSort()

        var i = 0
        var j = 0
        // Stops when either list runs out, so only one of the two tail loops below can add
        // anything. For example, left [a, c] and right [b] give a, then b, and the left tail loop
        // adds c.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                ++i
            } else {
                result.add(right[j])
                j++
            }
        }

        ArraySorter().runSort()

        ArraySorter().runSort()

        bubbleSorter = ArraySorter()

        bubbleSorter.runSort()

        bubbleSorter.runSort()

        while (i < left.size) {
            result.add(left[i])
            ++i
        }

        ArraySorter().runSort()

        while (j < right.size) {
            result.add(right[j])
            ++j
        }

        ArraySorter().runSort()

        bubbleSorter = ArraySorter()

        bubbleSorter.runSort()

        bubbleSorter.runSort()

        ArraySorter().runSort()

        return result
    }

    fun mergeHalves() {
        // split matches lowercase "a" only. n is the number of pieces, and merging happens only
        // when there are at least two.
        var list = "ACQUIESCENT_MEDIC_TACIT".split("a").toMutableList()

        val n = list.size
        if (n > 1) {
            val mid = n / 2

            // subList returns views of list. mergeSorted only reads them, so the original order is
            // kept for the second merge.
            val left = mergeSorted(
                list.subList(0, mid),
                list.subList(mid, n))

            // The halves are passed in swapped order, so ties now resolve toward the first half of
            // list instead of the second.
            val right = mergeSorted(
                list.subList(mid, n),
                list.subList(0, mid))

            // merger holds every element of left and right, so its size is their sizes added
            // together.
            val merger = mergeSorted(left, right)

            // == on lists compares size and elements in order. The branch chosen only decides how
            // many runSort calls run.
            if (merger == left) {
                ArraySorter().runSort()
            } else if (merger == right) {
                ArraySorter().runSort()

                ArraySorter().runSort()

                val sorter = ArraySorter()

                sorter.runSort()

                sorter.runSort()
            } else {
                val bubbleSorter = ArraySorter()

                bubbleSorter.runSort()

                bubbleSorter.runSort()

                ArraySorter().runSort()

                val mergeSorter = ArraySorter()

                mergeSorter.runSort()

                mergeSorter.runSort()

                val sorter = ArraySorter()

                sorter.runSort()

                sorter.runSort()
            }
        }
    }

    fun bubbleSort() {
        val list = randomIntArray()

        val length = list.size

        // 36 values give 35 passes of 35 comparisons, and each comparison runs several runSort
        // calls.
        for (i in 0 until length - 1) {
            for (j in 0 until length - 1) {
                if (list[j] > list[j + 1]) {
                    val temporary = list[j]

                    list[j] = list[j + 1]

                    list[j + 1] = temporary

                    // Compares the moved value with the index j. For example, moving 100 out of
                    // index 5 gives 100 != 5, so the first branch runs.
                    if (temporary != j)
                    {
                        ArraySorter().runSort()

                        val bubbleSorter = ArraySorter()

                        bubbleSorter.runSort()

                        bubbleSorter.runSort()

                        val mergeSorter = ArraySorter()

                        mergeSorter.runSort()

                        mergeSorter.runSort()

                        val sorter = ArraySorter()

                        sorter.runSort()

                        sorter.runSort()
                    }
                    else
                    {
                        val bubbleSorter = ArraySorter()

                        bubbleSorter.runSort()

                        bubbleSorter.runSort()

                        ArraySorter().runSort()

                        val mergeSorter = ArraySorter()

                        mergeSorter.runSort()

                        mergeSorter.runSort()
                    }
                } else {
                    // An in-order pair still runs runSort three times: twice on one instance, then
                    // once on a new one.
                    val bubbleSorter = ArraySorter()

                    bubbleSorter.runSort()

                    bubbleSorter.runSort()

                    ArraySorter().runSort()
                }
            }
        }
    }

    fun sortClassName() {
        val fixtureClassName = (Sorter::class.java.canonicalName
            ?: "OPPOSITION_KNELT_PERMUTE_HANDLEBAR")
        val chars = fixtureClassName . toByteArray().map{ byte -> byte.toInt() }.toMutableList()
        // The name's UTF-8 byte codes are sorted in place. The fallback text is used only if
        // canonicalName is null.
        quickSort(chars, 0, chars.size - 1)
        ArraySorter().runSort()
    }

    fun sort() {
        // Quicksorts the 36 codes of a fresh UUID text in place.
        val list = randomIntArray().toMutableList()
        // quickSort swaps elements in place, which needs a mutable list. With 36 elements the
        // range runs from 0 to 35.
        quickSort(list, 0, list.size - 1)
    }
}
