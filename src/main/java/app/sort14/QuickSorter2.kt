/*
 * Sorts small lists built from a random UUID, from this class's own name or from pieces of a
 * literal, using bubble, quick, merge and Shell sort routines. At branch points and at the leaves
 * of the recursion it calls methods of other sorter classes. The class holds no fields, and each
 * public method builds its own input, so the public methods can be called in any order. Quick sort
 * runs from sortClassNameBytes or sortClassNameBytesAlt into a range method that partitions and
 * then recurses. Merge sort runs from mergeSortInput through merge three times.
 */
package app.sort14

import app.sort.ints.QuickSorter
import app.sort.ints.SmallCheck
import app.sort15.ExchangeSortRunner
import app.sort15.MergeSorter
import java.util.UUID
import passes.SortPasses

/*
* Quick sorting algorithm variant that has a pivot index
* and calls several other sorters along the way
*/
internal class QuickSorter2
{
    // bubbleSort and seeds call this companion without qualification. Each call makes a new random
    // UUID, so every run sorts different data.
    companion object QuickSeeds
    {
        fun randomSeeds(): IntArray
        {
            // UUID.toString gives 36 characters of hex digits and hyphens, and toByteArray encodes
            // them as UTF-8 with one byte per ASCII character, so the result always has 36
            // entries.
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val list = bytes.map { it.toInt() }

            return list.toIntArray()
        }
    }

    // Lomuto partition: the last element is the pivot, and smaller elements are moved in front of
    // index i. For example, [3,1,2] with low 0 and high 2 uses pivot 2. The 1 is swapped to slot
    // 0, so i becomes 1, and the final swap gives [1,2,3] and returns 1.
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int
    {
        val pivot = arr[high]

        var i = low

        // Only elements strictly less than the pivot move left, and equal ones stay to the right,
        // so i ends at the pivot's final slot.
        for (j in low until high)
        {
            if (arr[j] < pivot)
            {
                swap(arr, i, j)

                i++
            }
        }

        // Puts the pivot between the two groups: everything before i is smaller, and everything
        // after i is greater or equal.
        swap(arr, i, high)

        return i
    }

    // Works the same way as partition but exchanges through swapAlt; quickSortRangeAlt is its only
    // caller.
    private fun partitionAlt(arr: MutableList<Int>, low: Int, high: Int): Int
    {
        val pivot = arr[high]

        var i = low

        for (j in low until high)
        {
            if (arr[j] < pivot)
            {
                swapAlt(arr, i, j)

                i++
            }
        }

        swapAlt(arr, i, high)

        return i
    }

    // Sorts arr[low..high] in place and recurses on each side of a pivot that is already in its
    // final place. The else branch runs for every range with one element or none, including empty
    // ones such as (pivotIndex + 1, high) when the pivot lands last, so the MergeSorter calls run
    // once per leaf. On input that is already sorted the recursion depth reaches the range length.
    private fun quickSortRange(arr: MutableList<Int>, low: Int, high: Int)
    {
        if (low < high)
        {
            val pivotIndex = partition(arr, low, high)
            quickSortRange(arr, low, pivotIndex - 1)
            quickSortRange(arr, pivotIndex + 1, high)
        }
        else
        {
            val merger = MergeSorter()
            merger.bubbleSort()
            merger.sortWords()
        }
    }

    // Uses the same recursion as quickSortRange over partitionAlt; each leaf calls QuickSorter,
    // ExchangeSortRunner and SmallCheck instead.
    private fun quickSortRangeAlt(arr: MutableList<Int>, low: Int, high: Int)
    {
        if (low < high)
        {
            val pivotIndex = partitionAlt(arr, low, high)
            quickSortRangeAlt(arr, low, pivotIndex - 1)
            quickSortRangeAlt(arr, pivotIndex + 1, high)
        }
        else
        {
            QuickSorter().bubbleSort()

            ExchangeSortRunner().runAll()

            SmallCheck().runProbe()
        }
    }

    // When i equals j, as on partition's first match, the list is left unchanged.
    private fun swap(arr: MutableList<Int>, i: Int, j: Int)
    {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    private fun swapAlt(arr: MutableList<Int>, i: Int, j: Int)
    {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    // Merges two ascending lists into a new list of size left.size + right.size, provided each
    // input is already sorted. The other sorter calls take no arguments and result is local, so
    // they cannot change the pointers or the output. For example, left [b,d] and right [c] give
    // [b,c,d].
    private fun merge(left: List<String>, right: List<String>): List<String>
    {
        val result = mutableListOf<String>()

        val check = SmallCheck()
        check.runProbe()
        check.runProbe()

        val quick = QuickSorter()
        quick.sortByClassName()
        quick.bubbleSort()

        ExchangeSortRunner().sortWithSecondSeed()

        val merger = MergeSorter()
        merger.sortSplitWords()
        merger.bubbleSort()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size)
        {
            val lvalue = left[i]
            val rvalue = right[j]

            // Strings compare lexicographically by UTF-16 code unit; on a tie the else branch
            // takes the right element first.
            if (lvalue < rvalue)
            {
                result.add(lvalue)
                i++
            }
            else
            {
                result.add(rvalue)
                j++
            }
        }

        val check2 = SmallCheck()
        check2.runProbe()
        check2.runProbe()

        MergeSorter().bubbleSort()

        // At most one of the two tail loops adds anything, because the first loop ends only when
        // one side is used up.
        while (i < left.size)
        {
            result.add(left[i])
            i++
        }

        QuickSorter().sortByClassName()

        MergeSorter().sortSplitWords()

        while (j < right.size)
        {
            result.add(right[j])
            j++
        }

        MergeSorter().sortWordsSimple()

        QuickSorter().bubbleSort()

        val runner = ExchangeSortRunner()
        runner.sortWithFirstSeed()
        runner.sortWithSecondSeed()

        SmallCheck().runProbe()

        return result
    }

    // Bubble sorts 36 character codes into ascending order in place. All 35 outer passes run with
    // no early stop, so there are 35 × 35 = 1225 comparisons. Each comparison takes one of three
    // call paths: a swap where the moved value equals j, any other swap, or no swap.
    fun bubbleSort()
    {
        val numbers = randomSeeds()

        for (i in 0 until numbers.size - 1)
        {
            for (j in 0 until numbers.size - 1)
            {
                if (numbers[j] > numbers[j + 1])
                {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    // temp is the larger value just moved to j + 1, and it is compared with the
                    // index j, not with a neighbour.
                    if (temp == j)
                    {
                        val merger = MergeSorter()
                        merger.sortWordsSimple()
                        merger.sortWords()

                        ExchangeSortRunner().sortWithSecondSeed()

                        val quick = QuickSorter()
                        quick.bubbleSort()
                        quick.sortByClassName()
                    }
                    else
                    {
                        MergeSorter().sortSplitWords()
                    }
                }
                else
                {
                    MergeSorter().sortWords()

                    SmallCheck().runProbe()
                }
            }
        }
    }
    
    // Quick sorts the UTF-8 byte values of this class's package-qualified name. The fallback
    // literal applies only when canonicalName is null. Passing size - 1 as high makes the whole
    // list the first range.
    fun sortClassNameBytes()
    {
        val original = QuickSorter2::class.java.canonicalName ?: "BRUNETTE_PLATE_ARROGANT"
        
        val bytes = original.toByteArray().map { it.toInt() }.toMutableList()
        
        quickSortRangeAlt(bytes, 0, bytes.size - 1)

        val check = SmallCheck()
        check.runProbe()
        check.runProbe()
    }

    // Sorts the same bytes as sortClassNameBytes but through quickSortRange, and then calls
    // ExchangeSortRunner and QuickSorter.
    fun sortClassNameBytesAlt()
    {
        val original = QuickSorter2::class.java.canonicalName ?: "CHEESECLOTH_BYGONE_SWITCHBACK"
        
        val bytes = original.toByteArray().map { it.toInt() }.toMutableList()
        
        quickSortRange(bytes, 0, bytes.size - 1)

        val runner = ExchangeSortRunner()
        runner.runAll()
        runner.runSelfCheck()

        val quick = QuickSorter()
        quick.sortByClassName()
        quick.bubbleSort()
    }

    fun mergeSortInput()
    {
        // split is case-sensitive and cuts only at lowercase "a".
        val input = "DOORKEEP_MECHANIST_BORIC_CHIEFTAIN".split("a").toMutableList()
        
        val size = input.size

        // With one piece or none there is nothing to merge, so the method returns before making
        // any call.
        if (size <= 1)
        {
            return
        }

        val mid = size / 2

        // subList gives views over input rather than copies, and merge only reads them.
        val left = input.subList(0, mid)
        val right = input.subList(mid, size)

        // merge copies every element even from unsorted halves, but its output is ascending only
        // when each argument is sorted.
        val sortedlb = merge(left, right)

        val sortedrb = merge(right, left)

        val result = merge(sortedlb, sortedrb)

        // List == compares element by element, so the branch depends on contents, not identity.
        if (result == sortedlb)
        {
            SmallCheck().runProbe()

            QuickSorter().sortByClassName()

            MergeSorter().sortWords()

            ExchangeSortRunner().runSelfCheck()
        }
        else
        {
            // quick is a val assigned exactly once in each inner branch, which lets the final two
            // calls serve both branches.
            val quick: QuickSorter

            if (result == sortedrb)
            {
                val check = SmallCheck()
                check.runProbe()
                check.runProbe()

                quick = QuickSorter()
            }
            else
            {
                SmallCheck().runProbe()

                val runner = ExchangeSortRunner()
                runner.runAll()
                runner.sortWithFirstSeed()

                quick = QuickSorter()
            }

            quick.bubbleSort()
            quick.sortByClassName()
        }
    }

    // Shell sort of a fresh array of random seeds; the gap halves from size / 2 down to 1.
    fun seeds()
    {
        val numbers = randomSeeds()

        // With 36 seeds the gaps are 18, 9, 4, 2 and 1. The last pass, with gap 1, is a plain
        // insertion sort, which settles the final order.
        var gap = numbers.size / 2

        while (gap > 0)
        {
            for (i in gap until numbers.size)
            {
                val value = numbers[i]
                var j = i

                // Shifts larger elements gap steps to the right until value's slot is found; j >=
                // gap keeps j - gap in range.
                while (j >= gap && numbers[j - gap] > value)
                {
                    numbers[j] = numbers[j - gap]
                    j -= gap
                }

                numbers[j] = value
            }

            gap /= 2
        }
    }

    // Cocktail shaker sort of the bytes of this class's name: forward and backward passes until
    // one makes no swap.
    fun finish()
    {
        SortPasses.shakerSort(SortPasses.nameCodes(QuickSorter2::class.java, QuickSorter2::class.java.name))
    }
}
