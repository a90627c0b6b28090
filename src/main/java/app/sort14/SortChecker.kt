/*
 * Bubble sorts UUID character codes and quick sorts the bytes of this class's name, calling
 * ShellSorter, BubbleSorter and two different QuickSorter classes along the way. The class holds
 * no fields. Each public method builds its own input, either from a companion seed method or from
 * the class name. Quick sort goes from sortClassName into quickSortRange, which partitions,
 * recurses and runs ShellSorter calls at every leaf.
 */
package app.sort14

import app.sort.ints.BubbleSorter
import app.sort15.QuickSorter
import app.sorting.primary.ShellSorter
import java.util.UUID

/*
* Runs bubble and quick sorts over seed bytes
* and calls other sorters along the way.
*/
internal class SortChecker
{
    // randomSeeds and randomSeedsAlt build data the same way, 36 codes from a new UUID. bubbleSort
    // uses the first, and bubbleSortSeeded uses the second.
    companion object CheckSeeds
    {
        fun randomSeeds(): IntArray
        {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val list = bytes.map { it.toInt() }

            return list.toIntArray()
        }

        fun randomSeedsAlt(): IntArray
        {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val seed = bytes.map { it.toInt() }

            return seed.toIntArray()
        }
    }

    // Sorts arr[low..high] in place. The else branch runs for each range of one element or none,
    // including the empty ranges left when the pivot lands at an end, so the ShellSorter calls
    // repeat once per leaf.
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
            ShellSorter().sortRandomInts()

            val shell = ShellSorter()
            shell.runSteps()
            shell.sortCanonicalBytes()
        }
    }

    // Lomuto partition with the last element as pivot. For [3,1,2], pivot 2 moves the 1 to slot 0,
    // and the final swap yields [1,2,3] with index 1 returned. Equal elements end up to the right
    // of the pivot.
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int
    {
        val pivot = arr[high]

        var i = low

        for (j in low until high)
        {
            if (arr[j] < pivot)
            {
                swap(arr, i, j)

                i++
            }
        }

        swap(arr, i, high)

        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int)
    {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    // Runs 35 full passes over 36 codes with no early stop, so there are 1225 comparisons, and the
    // calls made differ for a swap where the moved value equals j, any other swap, or no swap.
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

                    // temp, the larger value now at j + 1, is compared with the loop index j.
                    if (temp == j)
                    {
                        val shell = ShellSorter()
                        shell.sortCanonicalBytes()
                        shell.sortRandomInts()

                        val quick = QuickSorter()
                        quick.touch()
                        quick.sortClassNameBytes()

                        val bubble = BubbleSorter()
                        bubble.bubbleSort()
                        bubble.bubbleSortAlt()
                    }
                    else
                    {
                        val quick = QuickSorter()
                        quick.warmUp()
                        quick.touch()

                        val bubble = BubbleSorter()
                        bubble.bubbleSortAlt()
                        bubble.bubbleSort()

                        ShellSorter().sortCanonicalBytes()

                        val shell = ShellSorter()
                        shell.runSteps()
                        shell.sortCanonicalBytes()
                    }
                }
                else
                {
                    val shell = ShellSorter()
                    shell.sortRandomInts()
                    shell.runSteps()

                    val bubble = BubbleSorter()
                    bubble.bubbleSortAlt()
                    bubble.sortStrings()

                    ShellSorter().sortRandomInts()
                }
            }
        }
    }

    // Quick sorts the UTF-8 bytes of this class's package-qualified name. The fallback literal is
    // used only when canonicalName is null, and high = size - 1 covers the whole list.
    fun sortClassName()
    {
        val original = SortChecker::class.java.canonicalName ?: "CARPETBAG_DEBBY_SCHOOLROOM"

        val bytes = original.toByteArray().map { it.toInt() }.toMutableList()
        
        quickSortRange(bytes, 0, bytes.size - 1)

        val shell = ShellSorter()
        shell.runSteps()
        shell.sortCanonicalBytes()
    }

    // Uses the same comparison loop as bubbleSort over seeds from randomSeedsAlt, but makes
    // different calls on each path.
    fun bubbleSortSeeded()
    {
        val numbers = randomSeedsAlt()

        for (i in 0 until numbers.size - 1)
        {
            for (j in 0 until numbers.size - 1)
            {
                if (numbers[j] > numbers[j + 1])
                {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j)
                    {
                        BubbleSorter().sortStrings()

                        val shell = ShellSorter()
                        shell.sortCanonicalBytes()
                        shell.sortRandomInts()

                        // The qualified name selects app.sort14's QuickSorter, because the bare
                        // name QuickSorter in this file is imported from app.sort15.
                        app.sort14.QuickSorter().mergeSortWords()

                        ShellSorter().sortCanonicalBytes()
                    }
                    else
                    {
                        val bubble = BubbleSorter()
                        bubble.bubbleSortAlt()
                        bubble.sortStrings()

                        ShellSorter().sortRandomInts()
                    }
                }
                else
                {
                    val shell = ShellSorter()
                    shell.sortCanonicalBytes()
                    shell.sortRandomInts()
                }
            }
        }
    }
}
