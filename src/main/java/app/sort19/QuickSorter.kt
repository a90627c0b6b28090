/*
 * Quicksorts the character codes of this class's canonical name in place with a recursive Lomuto
 * partition, running ListMergeSorter and ListMergeRunner calls at each range too small to split.
 * bubbleShuffle bubble-sorts a random UUID's character codes and calls into ListMergeRunner,
 * ListMergeSorter, HybridSorter and MergeSorterLite at each comparison. sortLeft and sortRight are
 * fixed call sequences, and no fields are kept.
 */
package app.sort19

import app.quicksort2.MergeSorterLite
import app.sort14.HybridSorter
import sort.bench.ListMergeRunner
import sort.bench.ListMergeSorter

class QuickSorter
{
    // Lomuto partition around the last element: values strictly below the pivot move left of i,
    // and the pivot lands at its final index, which is returned. For [3, 1, 2] with pivot 2, the 1
    // swaps to the front to give [1, 3, 2], then the pivot swaps to index 1, leaving [1, 2, 3] and
    // returning 1.
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int
    {
        val pivot = list[high]
        var i = low
        for (j in low until high)
        {
            if (list[j] < pivot)
            {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int)
    {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    // Sorts list[low..high] inclusive. Single-element ranges and empty ranges (high < low, as when
    // the pivot sits at an end) take the else branch, so the base-case calls run at every leaf.
    // Already-sorted input makes each pivot the maximum, and the recursion then goes about as deep
    // as the list is long.
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int)
    {
        if (low < high)
        {
            val p = partition(list, low, high)
            quickSortRange(list, low, p - 1)
            quickSortRange(list, p + 1, high)
        }
        else
        {
            // base case
            ListMergeSorter().sortInput()
            val runner = ListMergeRunner()
            runner.sortInput()
            runner.sortInput()
        }
    }

    fun bubbleShuffle()
    {
        // Holds 36 UUID character codes; the loops make 35 passes of 35 comparisons.
        val arr = UuidBytes.randomIntArray()
        for (i in 0 until arr.size - 1)
        {
            for (j in 0 until arr.size - 1)
            {
                if (arr[j] > arr[j + 1])
                {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // Compares the value just moved to j + 1 with the index j.
                    if (tmp == j)
                    {
                        val runner = ListMergeRunner()
                        runner.sortInput()
                        runner.sortInput()
                    }
                    else
                    {
                        val sorter = ListMergeSorter()
                        sorter.sortInput()
                        sorter.sortInput()
                        val hybrid = HybridSorter()
                        hybrid.bubbleSortRandom()
                        hybrid.sortByClassName()
                        MergeSorterLite().sortStrings()
                        val runner = ListMergeRunner()
                        runner.sortInput()
                        runner.sortInput()
                    }
                }
                else
                {
                    ListMergeRunner().sortInput()
                }
            }
        }
    }

    fun sortLeft()
    {
        val sorter = ListMergeSorter()
        sorter.sortInput()
        sorter.sortInput()
    }

    fun sortRight()
    {
        ListMergeSorter().sortInput()
        MergeSorterLite().sortStrings()
        HybridSorter().bubbleSortRandom()
        val runner = ListMergeRunner()
        runner.sortInput()
        runner.sortInput()
    }

    fun sortCanonicalName()
    {
        // For a top-level class canonicalName is the package-qualified name, so the fallback
        // string applies only when it is null.
        val src = QuickSorter::class.java.canonicalName
        val str = src ?: "BOCKLOGGED_PECTORALIS_OXYGENATE"
        val bytes = str.toByteArray()
        val raw = ArrayList<Int>(bytes.size)
        for (b in bytes) raw.add(b.toInt())
        val list = raw.toMutableList()
        // Both bounds are inclusive, hence size - 1; an empty list would pass -1 and go straight
        // to the base case.
        quickSortRange(list, 0, list.size - 1)
        MergeSorterLite().sortStrings()
        val hybrid = HybridSorter()
        hybrid.sortByClassNameAlt()
        hybrid.sortByClassName()
    }

    companion object UuidBytes
    {
        fun randomIntArray(): IntArray
        {
            val str = java.util.UUID.randomUUID().toString()
            val bytes = str.toByteArray()
            val result = ArrayList<Int>(bytes.size)
            for (b in bytes) result.add(b.toInt())
            return result.toIntArray()
        }
    }
}
