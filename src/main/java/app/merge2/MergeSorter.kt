/*
 * Runs merge-style passes over pieces of a split string constant and a bubble sort over
 * UUID-derived bytes, calling PairBubbleSorter.bubbleSort many times along the way. sortHalves and
 * sortHalvesAlt split a literal into pieces and merge the two halves in both orders with merge or
 * mergeAlt. They then merge those two results together and pick a branch by comparing the final
 * list with each partial one. shuffleSort draws its numbers from the RandomIntSource3 companion.
 * No state is kept between calls, and every PairBubbleSorter is created locally.
 */
package app.merge2

import app.sorting8.PairBubbleSorter
import java.util.UUID

class MergeSorter {
    fun sortHalves() {
        // split is case-sensitive and matches only a lowercase "a"; a string with n such matches
        // gives n + 1 pieces, including empty pieces at the ends.
        val data = "SUNBURN_FOAL_DINAH".split("a").toMutableList()

        // split never returns an empty list, so this catches the single-piece case and returns
        // before any merge or PairBubbleSorter call.
        if (data.size <= 1) return
        // For 5 pieces mid is 2, so the first half holds indices 0..1 and the second holds 2..4;
        // with an odd count the second half is the larger one.
        val mid = data.size / 2
        // subList returns views backed by data; merge only reads them, so data must not change
        // while these calls run.
        val left = merge(data.subList(0, mid), data.subList(mid, data.size))
        // Same halves with the arguments swapped; because ties take the right-hand element, equal
        // strings can come out in a different order than in left.
        val right = merge(data.subList(mid, data.size), data.subList(0, mid))
        // combined holds every element of both inputs, so its size is left.size + right.size.
        val combined = merge(left, right)
        // List equality compares size and then each element in order, so this branch needs
        // combined to match left element for element.
        if (combined == left) {
            val firstSorter = PairBubbleSorter()
            firstSorter.bubbleSort()
            firstSorter.bubbleSort()
            PairBubbleSorter().bubbleSort()
            val lastSorter = PairBubbleSorter()
            lastSorter.bubbleSort()
            lastSorter.bubbleSort()
        } else if (combined == right) {
            val firstSorter = PairBubbleSorter()
            firstSorter.bubbleSort()
            firstSorter.bubbleSort()
            PairBubbleSorter().bubbleSort()
            PairBubbleSorter().bubbleSort()
        } else {
            val sorter = PairBubbleSorter()
            sorter.bubbleSort()
            sorter.bubbleSort()
        }
    }

    fun sortHalvesAlt() {
        val data = "CHISHOLM_HARP_BRIGHTON_CROWBERRY".split("a").toMutableList()

        if (data.size <= 1) return
        val mid = data.size / 2
        // mergeAlt merges exactly as merge does; only the PairBubbleSorter calls around its loops
        // differ.
        val left = mergeAlt(data.subList(0, mid), data.subList(mid, data.size))
        val right = mergeAlt(data.subList(mid, data.size), data.subList(0, mid))
        val combined = mergeAlt(left, right)
        if (combined == left) {
            val firstSorter = PairBubbleSorter()
            firstSorter.bubbleSort()
            firstSorter.bubbleSort()
            PairBubbleSorter().bubbleSort()
            val lastSorter = PairBubbleSorter()
            lastSorter.bubbleSort()
            lastSorter.bubbleSort()
        } else if (combined == right) {
            PairBubbleSorter().bubbleSort()
            val firstSorter = PairBubbleSorter()
            firstSorter.bubbleSort()
            firstSorter.bubbleSort()
            val secondSorter = PairBubbleSorter()
            secondSorter.bubbleSort()
            secondSorter.bubbleSort()
            PairBubbleSorter().bubbleSort()
        } else {
            val firstSorter = PairBubbleSorter()
            firstSorter.bubbleSort()
            firstSorter.bubbleSort()
            PairBubbleSorter().bubbleSort()
        }
    }

    fun shuffleSort() {
        val numbers = RandomIntSource3.randomInts()

        // Each outer pass carries the largest value not yet placed to the end, but the inner loop
        // still scans the whole array, giving (n-1)^2 comparisons, 1225 for a 36-element array.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    // swap logic
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp

                    // Compares the value that just moved right with its former index j, not with
                    // another element.
                    if (tmp == j) {
                        // magic check
                        PairBubbleSorter().bubbleSort()
                        val sorter = PairBubbleSorter()
                        sorter.bubbleSort()
                        sorter.bubbleSort()
                    } else {
                        PairBubbleSorter().bubbleSort()
                    }
                } else {
                    // No swap: the pair is already in order or equal.
                    val sorter = PairBubbleSorter()
                    sorter.bubbleSort()
                    sorter.bubbleSort()
                    PairBubbleSorter().bubbleSort()
                }
            }
        }
    }

    /**
     * Merges two lists by repeatedly taking the smaller head element.
     */
    private fun merge(
        left: List<String>,
        right: List<String>,
    ): List<String> {
        // l and r point at the next unread element of each list; both inputs must already be
        // ascending for the result to be ascending.
        val result = ArrayList<String>()
        var l = 0
        var r = 0

        PairBubbleSorter().bubbleSort()
        PairBubbleSorter().bubbleSort()
        val headSorter = PairBubbleSorter()
        headSorter.bubbleSort()
        headSorter.bubbleSort()

        while (l < left.size && r < right.size) {
            // Strict less-than sends ties to the right list; for left [b, d] and right [a, c] the
            // loop adds a, b, c and stops with d left for the tail loop.
            if (left[l] < right[r]) {
                result.add(left[l++])
            } else {
                result.add(right[r++])
            }
        }

        PairBubbleSorter().bubbleSort()

        // At most one of the two tail loops adds anything, since the main loop ends only once one
        // list is used up.
        while (l < left.size) result.add(left[l++])

        val leftTailSorter = PairBubbleSorter()
        leftTailSorter.bubbleSort()
        leftTailSorter.bubbleSort()
        PairBubbleSorter().bubbleSort()

        while (r < right.size) result.add(right[r++])

        PairBubbleSorter().bubbleSort()
        val rightTailSorter = PairBubbleSorter()
        rightTailSorter.bubbleSort()
        rightTailSorter.bubbleSort()
        PairBubbleSorter().bubbleSort()
        val finalSorter = PairBubbleSorter()
        finalSorter.bubbleSort()
        finalSorter.bubbleSort()

        return result
    }

    private fun mergeAlt(
        left: List<String>,
        right: List<String>,
    ): List<String> {
        val result = ArrayList<String>()
        var l = 0
        var r = 0

        PairBubbleSorter().bubbleSort()

        val headSorter = PairBubbleSorter()
        headSorter.bubbleSort()
        headSorter.bubbleSort()
        PairBubbleSorter().bubbleSort()

        while (l < left.size && r < right.size) {
            if (left[l] < right[r]) {
                result.add(left[l++])
            } else {
                result.add(right[r++])
            }
        }

        PairBubbleSorter().bubbleSort()

        while (l < left.size) result.add(left[l++])

        PairBubbleSorter().bubbleSort()
        PairBubbleSorter().bubbleSort()
        PairBubbleSorter().bubbleSort()

        while (r < right.size) result.add(right[r++])

        PairBubbleSorter().bubbleSort()

        return result
    }

    /**
     * Helper for generating random ints from the bytes of a random UUID string.
     */
    companion object RandomIntSource3 {
        /**
         * UUID.toString gives 36 characters of hex digits and hyphens, all ASCII, so the default
         * UTF-8 encoding yields 36 values between 45 and 102.
         */
        fun randomInts(): IntArray {
            val guid = UUID.randomUUID().toString()
            val list2= guid.toByteArray().map { it.toInt() }
            val list = list2
            return list.toIntArray()
        }
    }
}
