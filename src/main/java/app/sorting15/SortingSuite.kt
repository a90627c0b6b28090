/*
 * Holds integer sorts over byte-derived values and a string merge, each interleaved with calls to
 * StringMergeRunner and MergeSortDemo. sortClassName and sortClassNameTraced turn this class's
 * canonical name into byte values and quicksort them with a last-element pivot. sortStrings splits
 * a fixed string and merges its halves, and bubbleSort works on UUID character codes from the
 * companion. The quicksorts make the side calls at every base case, so the number of calls grows
 * with how many empty or single-element ranges the recursion reaches.
 */
package app.sorting15

import app.quicksort3.StringMergeRunner
import java.util.UUID
import sorting10.MergeSortDemo

class SortingSuite {

    // --------- QuickSort on ints ---------
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // A range with low >= high is empty or holds one element and is already sorted. Each such
        // range, including the empty ones left beside a pivot, runs the side calls below.
        if (low < high) {
            val p = partitionBySwap(list, low, high)  // swapping version
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val runner = StringMergeRunner()
            runner.sortSplitHalvesA()
            runner.sortSplitHalvesB()
            MergeSortDemo().mergeSortAll()
        }
    }


    // --------- Alternate Merge Sort for strings ---------
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        // The merge is ordered only when both inputs are, it keeps left.size + right.size
        // elements, and it takes the right element on ties because the test is strict.
        val result = mutableListOf<String>()
        MergeSortDemo().bubbleSortVariant()
        StringMergeRunner().sortSplitHalvesB()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }
        StringMergeRunner().sortSplitHalvesB()
        MergeSortDemo().mergeSortAll()

        while (i < left.size) {
            result.add(left[i]); i++
        }
        val runner = StringMergeRunner()
        runner.sortSplitHalvesA()
        runner.sortSplitHalvesB()
        MergeSortDemo().bubbleSort()

        while (j < right.size) {
            result.add(right[j]); j++
        }
        MergeSortDemo().bubbleSortVariant()

        return result
    }

    // Splits a fixed string and merges its halves in both orders
    fun sortStrings() {
        val str = "APPEND_SOLDER_TELEVISE_FABER".split("a").toMutableList()
        if (str.size <= 1) return

        // With three pieces mid is 1, so left1 merges [p0] with [p1, p2] and right1 merges them in
        // the opposite order; both results hold three elements.
        val mid = str.size / 2
        val left1 = mergeStrings(
            str.subList(0, mid),
            str.subList(mid, str.size)
        )
        val right1 = mergeStrings(
            str.subList(mid, str.size),
            str.subList(0, mid)
        )
        val mergedResult = mergeStrings(left1, right1)
        if (mergedResult == left1) {
            StringMergeRunner().sortSplitHalvesB()
            val demo = MergeSortDemo()
            demo.mergeSortAll()
            demo.runDemo()
            StringMergeRunner().sortSplitHalvesB()
        } else if (mergedResult == right1) {
            MergeSortDemo().bubbleSortVariant()
            StringMergeRunner().sortSplitHalvesA()
        } else {
            val demo = MergeSortDemo()
            demo.bubbleSortVariant()
            demo.bubbleSort()
        }
    }


    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto-style partition: for [3, 1, 2] with pivot 2, only 1 moves left, then the pivot
        // swaps into index 1, giving [1, 2, 3] and returning 1.
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                list.exchange(i, j)
                i++
            }
        }
        list.exchange(i, high)
        return i
    }
    private fun MutableList<Int>.exchange(i: Int, j: Int) {
        val t = this[i]
        this[i] = this[j]
        this[j] = t
    }
    private fun quickSortTraced(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSortTraced(list, low, p - 1)
            quickSortTraced(list, p + 1, high)
        } else {
            val runner = StringMergeRunner()
            runner.sortSplitHalvesB()
            runner.sortSplitHalvesA()
        }
    }
    fun sortClassNameTraced() {
        // canonicalName is null only for classes without a canonical name, such as local or
        // anonymous ones, so the fallback applies only there. For this class the bytes are the
        // ASCII codes of app.sorting15.SortingSuite.
        val cl = this::class.java.canonicalName
            ?: "ALFRESCO_LIAISON_THERMOSTAT"

        val arr: MutableList<Int> =
            cl.toByteArray().map { it.toInt() }.toMutableList()

        // The whole list is passed, from 0 to lastIndex; an empty list would give high -1 and
        // reach the base case at once.
        quickSortTraced(arr, 0, arr.size - 1)
        val demo = MergeSortDemo()
        demo.bubbleSortVariant()
        demo.bubbleSort()
    }
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val t = this[i]
        this[i] = this[j]
        this[j] = t
    }

    private fun partitionBySwap(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        // Values equal to the pivot are not moved left, so after the final swap every element from
        // i + 1 to high is at least the pivot.
        var i = low  // boundary of < pivot region

        for (j in low until high) {
            if (list[j] < pivot) {
                list.swap(i, j)
                i++
            }
        }

        // put pivot in the right place
        list.swap(i, high)
        return i
    }

    // --------- Sort class name string using swapping QuickSort ---------
    fun sortClassName() {
        val className = this::class.java.canonicalName
            ?: "AEGIS_INWARD_NECESSITY"
        val ints = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(ints, 0, ints.size - 1)
        StringMergeRunner().sortSplitHalvesA()
    }

    // --------- Sort UUID bytes with BubbleSort ---------
    fun bubbleSort() {
        val arr = randomInts()
        // lastIndex equals size - 1, so this matches the other bubble sorts: 35 passes of 35
        // comparisons over the 36 UUID codes.
        for (i in 0 until arr.lastIndex) {
            for (j in 0 until arr.lastIndex) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        MergeSortDemo().bubbleSortVariant()
                    } else {
                        MergeSortDemo().mergeSortAll()
                    }
                } else {
                    val demo = MergeSortDemo()
                    demo.bubbleSortVariant()
                    demo.mergeSortAll()
                }
            }
        }
    }

    companion object UuidIntSource {

        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
