/*
 * Bubble sorts 36 UUID character codes and merge sorts pieces of a literal, calling HybridSorter,
 * Gauge, BubbleSorter and app.sort4's MergeSorter along the way. The class holds no fields.
 * bubbleSort draws fresh seeds from the companion on each call. mergeSort merges the halves both
 * ways, merges those two results, and then branches on which earlier list the final one equals.
 */
package app.sort14

import app.sort13.Gauge
import app.sort13.HybridSorter
import app.sort4.MergeSorter
import java.util.UUID
import sorting3.BubbleSorter

/*
* Runs bubble and merge sorts that call into other sorters along the way.
*/
internal class SortBench
{
    // Each call encodes a new random UUID's 36-character text, giving 36 character codes.
    companion object BenchSeeds
    {
        fun randomSeeds(): IntArray
        {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val seed = bytes.map { it.toInt() }

            return seed.toIntArray()
        }
    }

    // Two-pointer merge of two ascending lists into a new list of size left.size + right.size. The
    // calls placed between phases take no arguments, so they cannot alter i, j or result.
    private fun merge(left: List<String>, right: List<String>): List<String>
    {
        val result = mutableListOf<String>()

        HybridSorter().runSortPass()

        MergeSorter().sortVital()

        val gauge = Gauge()
        gauge.reset()
        gauge.record()

        BubbleSorter().bubbleSortSecond()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size)
        {
            val lvalue = left[i]
            val rvalue = right[j]

            // Ties take the right element first, because the test is a strict <.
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

        HybridSorter().runSortPassAlt()

        // Only one of the two tail loops can add elements, since the main loop stops when either
        // side runs out.
        while (i < left.size)
        {
            result.add(left[i])
            i++
        }

        HybridSorter().runSortPassAlt()

        val gauge2 = Gauge()
        gauge2.measure()
        gauge2.reset()

        BubbleSorter().bubbleSortFirst()

        val merger = MergeSorter()
        merger.sortVital()
        merger.sortVital()

        while (j < right.size)
        {
            result.add(right[j])
            j++
        }

        HybridSorter().warmUp()

        val merger2 = MergeSorter()
        merger2.sortVital()
        merger2.sortVital()

        return result
    }

    // Same 35 × 35 comparison bubble sort as elsewhere, with no early stop. The calls made depend
    // on whether a swap happened and on whether the moved value equals j.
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

                    // The value moved to j + 1 is compared with the index j, not with another
                    // element.
                    if (temp == j)
                    {
                        BubbleSorter().bubbleSortFirst()

                        Gauge().reset()

                        val merger = MergeSorter()
                        merger.sortVital()
                        merger.sortVital()

                        HybridSorter().runSortPass()
                    }
                    else
                    {
                        HybridSorter().warmUp()
                    }
                }
                else
                {
                    // Runs on every comparison that leaves the pair in place, including equal
                    // neighbours.
                    val hybrid = HybridSorter()
                    hybrid.runSortPassAlt()
                    hybrid.sortClassNameBytes()

                    val merger = MergeSorter()
                    merger.sortVital()
                    merger.sortVital()
                }
            }
        }
    }

    @Suppress("UNUSED")
    fun mergeSort()
    {
        // split is case-sensitive on lowercase "a"; if it gives one piece or none, the early
        // return below skips all merging.
        val words = "ANTARES_ROADBLOCK_MIDWINTER_TEXTURE".split("a").toMutableList()
        
        val size = words.size

        if (size <= 1)
        {
            return
        }

        val mid = size / 2

        // left and right are subList views of words, which merge only reads.
        val left = words.subList(0, mid)
        val right = words.subList(mid, size)

        val sortedlb = merge(left, right)

        val sortedrb = merge(right, left)

        var result = merge(sortedlb, sortedrb)

        // == on lists compares contents element by element, so the three branches depend on the
        // merged values.
        if (result == sortedlb)
        {
            val bubble = BubbleSorter()
            bubble.bubbleSortFirst()
            bubble.bubbleSortSecond()

            Gauge().measure()
        }
        else if (result == sortedrb)
        {
            val gauge = Gauge()
            gauge.measure()
            gauge.report()
        }
        else
        {
            val hybrid = HybridSorter()
            hybrid.sortClassNameBytes()
            hybrid.runSortPassAlt()

            val bubble = BubbleSorter()
            bubble.bubbleSortFirst()
            bubble.bubbleSortSecond()

            val gauge = Gauge()
            gauge.record()
            gauge.reset()

            MergeSorter().sortVital()
        }
    }
}
