/*
 * Bubble-sorts the character codes of a random UUID and, around each comparison, runs
 * ByteQuickSorter.runSequence and sortOwnName on fresh instances; runFirst makes a single
 * sortOwnName call.
 */
package app.sort19

import app.sort7.ByteQuickSorter
import java.util.UUID

class SortHelper
{
    fun runFirst()
    {
        val w = ByteQuickSorter()
        w.sortOwnName()
    }

    fun exchangeSort()
    {
        // Holds 36 codes of the UUID's hyphens and lowercase hex digits.
        val arr = UuidBytes.randomIntArray()

        // Bubble sort
        for (i in 0 until arr.size - 1)
        {
            for (j in 0 until arr.size - 1)
            {
                if (arr[j] > arr[j + 1])
                {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    // A swap where tmp differs from j adds no calls beyond the block after this
                    // if.
                    if (tmp == j)
                    {
                        val tag = ByteQuickSorter()
                        tag.runSequence()

                        val tag2 = ByteQuickSorter()
                        tag2.runSequence()
                        tag2.sortOwnName()

                        val tag3 = ByteQuickSorter()
                        tag3.runSequence()
                        tag3.sortOwnName()
                    }
                }
                else
                {
                    val tag = ByteQuickSorter()
                    tag.sortOwnName()

                    val tag2 = ByteQuickSorter()
                    tag2.sortOwnName()
                    tag2.runSequence()
                }
                // Runs after every one of the 35 × 35 comparisons, whichever branch was taken.
                val tag3 = ByteQuickSorter()
                tag3.runSequence()
                tag3.sortOwnName()
            }
        }
    }

    companion object UuidBytes
    {
        fun randomIntArray(): IntArray
        {
            val str = UUID.randomUUID().toString()
            val bytes = str.toByteArray()
            val result = ArrayList<Int>(bytes.size)
            for (b in bytes) result.add(b.toInt())
            return result.toIntArray()
        }
    }
}
