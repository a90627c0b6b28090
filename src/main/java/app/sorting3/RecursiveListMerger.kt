/*
 * Merges sorted string lists and bubble-sorts random UUID bytes, calling methods on fresh
 * ListMerger and SortDemo instances between steps. sortKeys splits a fixed text in two, merges the
 * halves in both orders, then merges those two results. It picks a call sequence by which earlier
 * result the final list equals. Nothing is kept in fields; each helper instance is created where
 * it is used and given none of the data.
 */
package app.sorting3

import app.quicksort4.ListMerger
import app.sort.main.SortDemo
import java.util.UUID

class RecursiveListMerger {
    companion object SeedSource {
        fun uuidBytes(): IntArray {
            val uuidStr = UUID.randomUUID().toString()
            val bytes = uuidStr.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Adds the smaller head at each step, taking from right on ties because the comparison is
     * strict, then appends the rest of whichever list remains. For [b, d] and [c] the result is
     * [b, c, d].
     */
    private fun mergeStrings(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val result = arrayListOf<String>()
        ListMerger().sortPairsFirst()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        ListMerger().apply {
            sortPairsFirst()
            mergeAndCheck()
        }
        SortDemo().runBubbleSort()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        ListMerger().apply {
            sortPairsFirst()
            mergeAndCheck()
        }
        SortDemo().apply {
            run()
            runSelectionSort()
        }
        SortDemo().apply {
            run()
            runSelectionSort()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        SortDemo().run()
        ListMerger().apply {
            sortPairsSecond()
            sortPairsFirst()
        }
        ListMerger().apply {
            mergeAndCheck()
            sortPairsFirst()
        }
        return result
    }

    fun sortKeys() {
        val text = "LUDWIG_JOWL_SETTING"
        val letters = text.split("a").toMutableList()
        if (letters.size <= 1) return

        // Integer division sends the extra piece of an odd count to rightSide, so three pieces
        // split as 1 and 2.
        val mid = letters.size / 2
        val leftSide = letters.subList(0, mid)
        val rightSide = letters.subList(mid, letters.size)
        val ltr = mergeStrings(leftSide, rightSide)
        val rtl = mergeStrings(rightSide, leftSide)
        val combined = mergeStrings(ltr, rtl)
        // The branches compare by list contents, and ltr is checked first, so it wins if ltr and
        // rtl are equal.
        when (combined) {
            ltr -> {
                SortDemo().runBubbleSort()
            }
            rtl -> {
                ListMerger().sortPairsSecond()
                SortDemo().apply {
                    runSelectionSort()
                    run()
                }
            }
            else -> {
                ListMerger().apply {
                    mergeAndCheck()
                    sortPairsFirst()
                }
                SortDemo().run()
            }
        }
    }

    fun bubbleSort() {
        val values = SeedSource.uuidBytes()
        val count = values.size

        // Passes never stop early, so the 36 UUID bytes always cost 35 × 35 comparisons. Each
        // comparison runs either the swap branch or mergeAndCheck.
        for (idx in 0 until count - 1) {
            for (swap in 0 until count - 1) {
                if (values[swap] > values[swap + 1]) {
                    val temp = values[swap]
                    values[swap] = values[swap + 1]
                    values[swap + 1] = temp
                    if (temp == swap) {
                        SortDemo().run()
                        ListMerger().apply {
                            mergeAndCheck()
                            sortPairsThird()
                        }
                    } else {
                        ListMerger().sortPairsSecond()
                        SortDemo().apply {
                            runBubbleSort()
                            run()
                        }
                    }
                } else {
                    ListMerger().mergeAndCheck()
                }
            }
        }
    }
}
