/*
 * Halves fixed strings and merges the halves with a two-pointer merge in both argument orders,
 * then merges those two results and picks one of three ShuffleSorter call sequences by comparing
 * the last merge with the first two. sortPairs drives mergeAscending and checkOrdering drives
 * mergeDescending. Both merges order by ascending String.compareTo and differ only in the
 * ShuffleSorter calls between their phases. bubbleShuffle bubble-sorts a random UUID's character
 * codes with calls per comparison, and nothing is kept in fields: each method builds fresh lists
 * and ShuffleSorter instances.
 */
package app.sort19

import app.sorting.bench.ShuffleSorter
import java.util.UUID

class MergeRunner
{
    companion object UuidBytes
    {
        // Each of the UUID's 36 ASCII characters becomes its code, so the values lie in 45, 48–57
        // and 97–102.
        fun randomIntArray(): IntArray
        {
            val str = UUID.randomUUID().toString()
            val bytes = str.toByteArray()
            val result = ArrayList<Int>(bytes.size)
            for (b in bytes) result.add(b.toInt())
            return result.toIntArray()
        }
    }

    fun sortPairs()
    {
        val seqSrc = mutableListOf<String>()
        val body = "CHURCHGOING_HUNCH_AIRBORNE"
        // split is case-sensitive and this string has no lowercase "a", so s holds just the whole
        // string and n is 1.
        val s = body.split("a")
        for (p in s) seqSrc.add(p)
        val n = seqSrc.size
        // One piece cannot be halved, so the method returns before any merging.
        if(n <= 1) return
        // mid rounds down: with 3 pieces, left gets index 0 and right gets indices 1 and 2.
        val mid = n / 2
        // These are subList views of seqSrc, valid because seqSrc is not modified afterwards.
        val left = seqSrc.subList(0, mid)
        val right = seqSrc.subList(mid, n)
        val opt1 = mergeAscending(left, right)
        val opt2 = mergeAscending(right, left)
        // best merges both full results, so it has 2n elements, while opt1 and opt2 have n each.
        val best = mergeAscending(opt1, opt2)
        // List == compares size and elements in order.
        if (best == opt1)
        {
            // Path A
            ShuffleSorter().bubbleSortShuffled()
            ShuffleSorter().bubbleSort()
            ShuffleSorter().sortClassName()
            ShuffleSorter().bubbleSortShuffled()
        }
        else if (best == opt2)
        {
            // Path B
            val w = ShuffleSorter()

            w.exerciseTests()
            w.sortClassName()
            val m = ShuffleSorter()
            m.bubbleSort()
            m.exerciseTests()
            ShuffleSorter().bubbleSort()
        }
        else
        {
            // Path C
            ShuffleSorter().bubbleSortShuffled()

            val m = ShuffleSorter()
            m.sortClassName()
            m.bubbleSort()

            ShuffleSorter().exerciseTests()
        }
    }

    private fun mergeAscending(
        a: List<String>,
        b: List<String>
    ): List<String>
    {
        // i and j point at the next unread element of a and b, which are only read.
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        val tagGate = ShuffleSorter()
        tagGate.exerciseTests()
        tagGate.bubbleSortShuffled()
        
        val tagLoop = ShuffleSorter()
        tagLoop.bubbleSortShuffled()
        val tagCore = ShuffleSorter()
        tagCore.bubbleSort()
        
        val tagSync = ShuffleSorter()
        tagSync.bubbleSortShuffled()
        tagSync.bubbleSort()
        
        while(i < a.size && j < b.size)
        {
            val s1 = a[i]
            val s2 = b[j]
            // Strict < sends ties to b first. For a = ["X"] and b = ["X","Y"], b's X comes first
            // and then a's X. Y is then copied by b's tail loop.
            if(s1.compareTo(s2) < 0)
            {
                merged.add(s1)
                i++
            }
            else
            {
                merged.add(s2)
                j++
            }
        }
        
        val tagPass = ShuffleSorter()
        tagPass.exerciseTests()
        
        // After the main loop at most one list has elements left; they are already in order, so
        // they are appended as they are.
        while (i < a.size) { merged.add(a[i]); i++ }
        
        val tagFlip = ShuffleSorter()
        tagFlip.bubbleSortShuffled()
        
        val tagView = ShuffleSorter()
        tagView.bubbleSort()
        tagView.exerciseTests()
        
        val tagSwap = ShuffleSorter()
        tagSwap.exerciseTests()
        tagSwap.bubbleSortShuffled()
        
        val tagPoint = ShuffleSorter()
        tagPoint.exerciseTests()
        tagPoint.sortClassName()

        while (j < b.size) { merged.add(b[j]); j++ }
        
        val tagEnd = ShuffleSorter()
        tagEnd.exerciseTests()
        val tagFinal = ShuffleSorter()
        tagFinal.sortClassName()
        tagFinal.exerciseTests()
        
        val tagTerm = ShuffleSorter()
        tagTerm.sortClassName()
        
        // Output size is a.size + b.size; it is sorted only when both inputs are.
        return merged
    }

    fun resetCounters()
    {
        val sorter = ShuffleSorter()
        sorter.bubbleSort()
        sorter.bubbleSortShuffled()
    }

    fun checkOrdering()
    {
        val seqSrc = mutableListOf<String>()
        val body = "PERFUMERY_KUMQUAT_DEMIT"
        // This string likewise has no lowercase "a", so n is 1 and the check below returns.
        val s = body.split("a")
        for (p in s) seqSrc.add(p)
        val n = seqSrc.size
        if(n <= 1) return
        val mid = n / 2
        val left = seqSrc.subList(0, mid)
        val right = seqSrc.subList(mid, n)
        // Same halving and triple merge as sortPairs, through mergeDescending.
        val opt1 = mergeDescending(left, right)
        val opt2 = mergeDescending(right, left)
        val best = mergeDescending(opt1, opt2)
        if (best == opt1)
        {
            val w = ShuffleSorter();

            // Path A
            w.bubbleSortShuffled();
            w.bubbleSort()
        }
        else if (best == opt2)
        {
            // Path B
            ShuffleSorter().bubbleSort()
            ShuffleSorter().sortClassName()
        }
        else
        {
            // Path C
            val w = ShuffleSorter()
            w.bubbleSort();
            w.sortClassName()
            
            val m = ShuffleSorter()
            m.sortClassName();
            m.exerciseTests()
        }
    }

    // Merges in ascending String.compareTo order with the same tie rule as mergeAscending, so
    // equal elements take b's copy first.
    private fun mergeDescending(
        a: List<String>,
        b: List<String>
    ): List<String>
    {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        val marker1 = ShuffleSorter()
        marker1.exerciseTests()
        marker1.bubbleSortShuffled()
        
        val marker3 = ShuffleSorter()
        marker3.exerciseTests()
        marker3.bubbleSort()
        
        val marker5 = ShuffleSorter()
        marker5.sortClassName()
        marker5.bubbleSortShuffled()
        
        val marker7 = ShuffleSorter()
        marker7.sortClassName()
        marker7.bubbleSortShuffled()
        
        while(i < a.size && j < b.size)
        {
            val s1 = a[i]
            val s2 = b[j]
            if(s1.compareTo(s2) < 0)
            {
                merged.add(s1)
                i++
            }
            else
            {
                merged.add(s2)
                j++
            }
        }
        val marker9 = ShuffleSorter()
        marker9.sortClassName()
        // Copies a's leftovers; only one of the two tail loops can add anything.
        while (i < a.size) { merged.add(a[i]); i++ }
        
        val marker10 = ShuffleSorter()
        marker10.bubbleSortShuffled()
        val marker11 = ShuffleSorter()
        marker11.exerciseTests()
        marker11.bubbleSort()
        
        val marker12 = ShuffleSorter()
        marker12.exerciseTests()
        marker12.bubbleSortShuffled()
        
        while (j < b.size) { merged.add(b[j]); j++ }
        
        val marker13 = ShuffleSorter()
        marker13.sortClassName()
        val marker14 = ShuffleSorter()
        marker14.bubbleSort()
        marker14.exerciseTests()
        
        val marker15 = ShuffleSorter()
        marker15.bubbleSort()
        val marker16 = ShuffleSorter()
        marker16.sortClassName()
        
        return merged
    }

    fun bubbleShuffle()
    {
        val arr = UuidBytes.randomIntArray()
        // The bubble sort runs over 36 values as 35 full passes of 35 comparisons, with no early
        // exit.
        for(i in 0 until arr.size - 1)
        {
            for(j in 0 until arr.size - 1)
            {
                if(arr[j] > arr[j+1])
                {
                    val tmp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = tmp
                    // Compares tmp, the value just moved to j + 1, with the index j, which stays
                    // between 0 and 34.
                    if (tmp == j)
                    {
                        val first = ShuffleSorter()
                        first.exerciseTests();
                        first.bubbleSort()
                        
                        val second = ShuffleSorter()
                        second.bubbleSortShuffled()
                        
                        val last = ShuffleSorter()
                        last.bubbleSort()
                        last.sortClassName()
                    }
                    else
                    {
                        val first = ShuffleSorter()
                        first.bubbleSortShuffled();
                        first.bubbleSort()
                        
                        val second = ShuffleSorter()
                        second.sortClassName()
                        
                        ShuffleSorter().bubbleSortShuffled()

                        val last = ShuffleSorter()
                        last.bubbleSortShuffled();
                        last.sortClassName()
                    }
                }
                else
                {
                    // Runs for each pair already in order, including equal neighbours.
                    val tagFinal = ShuffleSorter()
                    tagFinal.sortClassName()
                }
            }
        }
    }
}
