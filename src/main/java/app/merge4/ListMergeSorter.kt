/*
 * Splits a fixed string into words, halves the list, merges the halves in both orders and then
 * merges those two results, choosing follow-up helper calls by which result the last merge equals.
 * Separately, a bubble sort over UUID codes fires helper calls at each comparison. The helper
 * calls placed between the merge loops never receive the merge's locals, so they cannot change the
 * merged list. Every array and list is built inside the method that uses it, so nothing carries
 * over between calls.
 */
package app.merge4

import app.sort9.MergeSorter
import app.sort9.NameByteQuickSorter
import app.sort9.SortRoutines
import app.sort9.UuidByteSorter
import java.util.UUID

class ListMergeSorter {
    /**
     * The output is sorted only when both inputs are sorted. Because the test is a strict
     * less-than, a tie takes right's element first. For example, left [a, c] and right [b, c] give
     * a, b, then right's c, then left's c.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0

        with(UuidByteSorter()) {
            reset()
            sortRandomBytes()
        }
        NameByteQuickSorter().sortClassNameBytes()
        with(MergeSorter()) {
            noOp()
            sortEntries()
        }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        with(SortRoutines()) {
            sortClassNameBytes()
            bubbleSortBytes()
        }
        NameByteQuickSorter().sortClassNameBytes()

        // The loop above stops as soon as either side runs out, so at most one of these two tail
        // loops adds anything.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        NameByteQuickSorter().sortClassNameBytes()
        with(UuidByteSorter()) {
            reset()
            sortRandomBytes()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        with(SortRoutines()) {
            sortEntries()
            bubbleSortBytes()
        }

        with(UuidByteSorter()) {
            sortRandomBytes()
            reset()
        }

        MergeSorter().sortEntries()
        with(NameByteQuickSorter()) {
            sortClassNameBytes()
            sortClassNameBytes()
        }
        return merged
    }

    fun bubbleSort() {
        val array = randomIntArray()
        for (i in 0 until array.size - 1) {
            // The bound is size - 1 so that j + 1 stays inside the array. Comparisons that don't
            // swap still run the else branch, so helper calls follow every comparison.
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp

                    when (temp) {
                        j -> {
                            SortRoutines().sortClassNameBytes()
                            UuidByteSorter().reset()
                            with(NameByteQuickSorter()) {
                                sortClassNameBytes()
                                sortClassNameBytes()
                            }
                            MergeSorter().bubbleSortBytes()
                        }
                        else -> {
                            SortRoutines().sortClassNameBytes()
                        }
                    }
                } else {
                    with(MergeSorter()) {
                        bubbleSortBytes()
                        noOp()
                    }
                    with(NameByteQuickSorter()) {
                        sortClassNameBytes()
                        sortClassNameBytes()
                    }
                }
            }
        }
    }

    fun sortWords() {
        val input = "REPROACH_LINEAL_BUTYL_EXTRADITION"
        // split is case-sensitive and drops the delimiter. A string with no lowercase a comes back
        // as a one-element list, which the guard below returns on.
        val words = input.split("a")
        val originalList = ArrayList(words)
        val size = originalList.size

        if (size <= 1) return

        // For 5 words mid is 2, so left gets indices 0–1 and right gets 2–4. Both are views into
        // originalList, not copies.
        val mid = size / 2
        val left = originalList.subList(0, mid)
        val right = originalList.subList(mid, size)

        val result = mergeLists(left, right)
        val second = mergeLists(right, left)

        // when matches branches by List equality: the same length and the same elements in the
        // same order.
        when (mergeLists(result, second)) {
            result -> {
                with(SortRoutines()) {
                    sortClassNameBytes()
                    bubbleSortBytes()
                }
                UuidByteSorter().reset()
            }
            second -> {
                UuidByteSorter().reset()
            }

            else -> {
                SortRoutines().bubbleSortBytes()
                UuidByteSorter().sortRandomBytes()
            }
        }
    }

    companion object {
        /**
         * Builds the same 36-code UUID array as the other sorters in this package.
         */
        fun randomIntArray() = UUID.randomUUID().toString()
            .toByteArray()
            .asIterable()
            .map { it.toInt() }
            .toIntArray()
    }
}
