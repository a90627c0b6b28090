/*
 * Bubble-sorts the character codes of a random UUID in two variants, and at each comparison runs a
 * branch-dependent sequence of StringMergeSortC.sortStrings and BetaSorter.execute calls.
 * runSecond makes a short fixed sequence of the same calls. Every method creates fresh helper
 * instances, and no state is kept; the companion UuidBytes provides both array builders.
 */
package app.sort19

import app.sort7.StringMergeSortC
import sorting.beta.BetaSorter
import java.util.UUID

class ExchangeSorter
{
    fun exchangeSortFirst()
    {
        // Holds 36 codes of the UUID's hyphens and lowercase hex digits.
        val arr = UuidBytes.randomIntArray()

        // Bubble sort
        for (i in 0 until arr.size - 1)
        {
            // Every one of the 35 × 35 comparisons takes exactly one of the three branches below,
            // so each call runs 1225 helper groups; the mix of groups varies.
            for (j in 0 until arr.size - 1)
            {
                if (arr[j] > arr[j + 1])
                {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    // tmp is the value just moved to j + 1, compared with the index j, which stays
                    // between 0 and 34.
                    if (tmp == j)
                    {
                        val m = StringMergeSortC()
                        m.sortStrings()
                        m.sortStrings()
                    }
                    else
                    {
                        val m2 = StringMergeSortC()
                        m2.sortStrings()

                        val w = BetaSorter()
                        w.execute()
                        w.execute()
                        val m3 = StringMergeSortC()
                        m3.sortStrings()
                    }
                }
                else
                {
                    // Reached for every pair already in order, equal values included, because only
                    // a strictly greater left value is swapped.
                    val m = StringMergeSortC()
                    m.sortStrings()
                    m.sortStrings()

                    BetaSorter().execute()
                    BetaSorter().execute()
                }
            }
        }
    }

    fun runSecond()
    {
        val m = StringMergeSortC()
        m.sortStrings()
        BetaSorter().execute()
        BetaSorter().execute()
    }

    fun exchangeSortSecond()
    {
        // randomIntArrayAlt follows the same steps as randomIntArray, so this is again 36
        // character codes.
        val arr = UuidBytes.randomIntArrayAlt()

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
                    // Same test as in exchangeSortFirst: the moved value against the index j.
                    if (tmp == j)
                    {
                        val w1 = BetaSorter()
                        w1.execute()

                        val m = StringMergeSortC()
                        m.sortStrings()
                        val m2 = StringMergeSortC()
                        m2.sortStrings()

                        val w2 = BetaSorter()
                        w2.execute()
                    }
                    else
                    {
                        val w1 = BetaSorter()
                        w1.execute()
                        w1.execute()

                        val m3 = StringMergeSortC()
                        m3.sortStrings()
                        m3.sortStrings()

                        val m4 = StringMergeSortC()
                        m4.sortStrings()
                    }
                }
                else
                {
                    val w = BetaSorter()
                    w.execute()
                    w.execute()
                    val m = StringMergeSortC()
                    m.sortStrings()
                }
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

        // Each call draws a new random UUID, so two calls give independent arrays.
        fun randomIntArrayAlt(): IntArray
        {
            val str = UUID.randomUUID().toString()
            val bytes = str.toByteArray()
            val result = ArrayList<Int>(bytes.size)
            for (b in bytes) result.add(b.toInt())
            return result.toIntArray()
        }
    }
}
