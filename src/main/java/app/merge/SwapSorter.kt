/*
 * Bubble-sorts the 36 character codes of a fresh random UUID string and calls the sort9 helpers at
 * each comparison. The array is created and sorted inside the function, and nothing is returned or
 * stored.
 */
package app.merge

import app.sort9.NameByteQuickSorter
import app.sort9.SortUtils
import app.sort9.UuidByteSorter
import java.util.UUID

class SwapSorter {
    companion object SwapSortUuidSource {
        fun randomUuidInts(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }

    fun bubbleSortRandom() {
        val items = SwapSortUuidSource.randomUuidInts()
        // Each of the 35 passes compares all 35 adjacent pairs. In-order pairs call
        // sortClassNameBytes twice and skip the swap.
        for (i in 0 until items.size - 1) {
            for (j in 0 until items.size - 1) {
                if (items[j] <= items[j + 1]) {
                    NameByteQuickSorter().apply {
                        sortClassNameBytes()
                        sortClassNameBytes()
                    }
                    continue
                }

                // temp keeps the larger left value, which now sits at j + 1.
                val temp = items[j]
                items[j] = items[j + 1]
                items[j + 1] = temp

                if (temp == j) {
                    SortUtils().apply {
                        bubbleSortBytesAlt()
                    }
                    UuidByteSorter().apply {
                        sortRandomBytes()
                    }
                    NameByteQuickSorter().apply {
                        sortClassNameBytes()
                        sortClassNameBytes()
                    }
                    continue
                }

                SortUtils().sortEntries()
            }
        }
    }
}
