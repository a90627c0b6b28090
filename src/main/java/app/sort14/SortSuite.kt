/*
 * Bubble sorts 36 UUID character codes and merge sorts pieces of a literal, calling runFirstPass
 * and runSecondPass on SortDriver2 throughout. Most calls go to a new SortDriver2 instance,
 * sometimes with the two passes in reverse order. The class holds no fields. mergeSort merges the
 * halves both ways, merges those two results, and picks its follow-up calls by comparing the final
 * list with each one by content.
 */
package app.sort14

import app.sorting.primary.SortDriver2
import java.util.UUID

/*
* Suite of bubble and merge sorts that call into
* the sort driver along the way.
*/
internal class SortSuite
{
    companion object SortSeeds
    {
        fun randomSeeds(): IntArray
        {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val list = bytes.map { it.toInt() }

            return list.toIntArray()
        }
    }

    // Merges two ascending lists into a new list holding every element of both. The SortDriver2
    // calls take no arguments, so they cannot affect i, j or result.
    private fun merge(left: List<String>, right: List<String>): List<String>
    {
        val result = mutableListOf<String>()

        val driver = SortDriver2()
        driver.runFirstPass()
        driver.runSecondPass()

        SortDriver2().runSecondPass()

        val driver2 = SortDriver2()
        driver2.runFirstPass()
        driver2.runSecondPass()

        val driver3 = SortDriver2()
        driver3.runSecondPass()
        driver3.runFirstPass()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size)
        {
            val lvalue = left[i]
            val rvalue = right[j]

            // A tie takes the right element first, because the test is a strict <.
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

        val driver4 = SortDriver2()
        driver4.runFirstPass()
        driver4.runSecondPass()

        SortDriver2().runSecondPass()

        SortDriver2().runFirstPass()

        // Only one tail loop can add elements, because the main loop ends once either list is used
        // up.
        while (i < left.size)
        {
            result.add(left[i])
            i++
        }

        val driver5 = SortDriver2()
        driver5.runFirstPass()
        driver5.runSecondPass()

        while (j < right.size)
        {
            result.add(right[j])
            j++
        }

        val driver6 = SortDriver2()
        driver6.runFirstPass()
        driver6.runSecondPass()

        val driver7 = SortDriver2()
        driver7.runSecondPass()
        driver7.runFirstPass()

        return result
    }

    // Bubble sorts 36 codes in 35 full passes with no early stop. Every comparison ends with a
    // runSecondPass on the driver that its branch picked.
    fun bubbleSort()
    {
        val numbers = randomSeeds()

        for (i in 0 until numbers.size - 1)
        {
            for (j in 0 until numbers.size - 1)
            {
                // driver has no initializer, and each of the three branches assigns it exactly
                // once. Kotlin's definite-assignment check requires this before the runSecondPass
                // below.
                val driver: SortDriver2

                if (numbers[j] > numbers[j + 1])
                {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    // The test here is !=, so the longer call path runs when the moved value
                    // differs from the index j.
                    if (temp != j)
                    {
                        val first = SortDriver2()
                        first.runFirstPass()
                        first.runSecondPass()

                        SortDriver2().runSecondPass()

                        driver = SortDriver2()
                    }
                    else
                    {
                        driver = SortDriver2()
                        driver.runFirstPass()
                    }
                }
                else
                {
                    SortDriver2().runFirstPass()

                    val other = SortDriver2()
                    other.runSecondPass()
                    other.runFirstPass()

                    driver = SortDriver2()
                    driver.runFirstPass()
                }

                driver.runSecondPass()
            }
        }
    }

    @Suppress("UNUSED")
    fun mergeSort()
    {
        // split cuts only at lowercase "a"; with one piece or none, the early return skips every
        // merge.
        val words = "PUTDOWN_PURITANIC_MENDEL_ILLUSTRIOUS".split("a").toMutableList()
        
        val size = words.size

        if (size <= 1)
        {
            return
        }

        val mid = size / 2

        // subList returns views of words, and merge only reads them.
        val left = words.subList(0, mid)
        val right = words.subList(mid, size)

        val sortedlb = merge(left, right)

        val sortedrb = merge(right, left)

        val mergeResult = merge(sortedlb, sortedrb)

        // List == compares contents element by element, not identity.
        if (mergeResult == sortedlb)
        {
            val first = SortDriver2()
            first.runFirstPass()
            first.runSecondPass()

            val second = SortDriver2()
            second.runFirstPass()
            second.runSecondPass()

            val third = SortDriver2()
            third.runSecondPass()
            third.runFirstPass()

            val last = SortDriver2()
            last.runSecondPass()
            last.runFirstPass()
        }
        else if (mergeResult == sortedrb)
        {
            SortDriver2().runFirstPass()

            val first = SortDriver2()
            first.runFirstPass()
            first.runSecondPass()

            SortDriver2().runFirstPass()
        }
        else
        {
            val driver = SortDriver2()
            driver.runFirstPass()
            driver.runSecondPass()
        }
    }
}
