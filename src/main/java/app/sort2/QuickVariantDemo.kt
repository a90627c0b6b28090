/*
 * Runs quicksort, merge and bubble sort over small self-built inputs, calling MergeSorter routines
 * between and after the steps. sortOwnClassName turns this class's canonical name into byte values
 * and quicksorts them in place through quickSort, partition and swap. sortStrings merges the
 * halves of a split literal both ways round, merges those results again, and picks a MergeSorter
 * sequence by list equality. sortInts bubble-sorts a random UUID's 36 character codes. Every input
 * is built inside the calling method, so calls share no state.
 */
package app.sort2

import app.merge3.MergeSorter
import java.util.UUID

class QuickVariantDemo {
    /**
     * Recursive quicksort over the inclusive range start..end, sorting values in place. Each
     * partition fixes one element at its final index, and the two sides are then sorted
     * separately. Any range of size 0 or 1 lands in the else branch, including an empty list where
     * end defaults to -1. The MergeSorter calls there therefore run once per such leaf range, not
     * once per sort. Recursion depth depends on pivot balance: an already sorted range gives a
     * depth close to its length.
     */
    private fun quickSort(values: MutableList<Int>, start: Int = 0, end: Int = values.size - 1) {
        if (start < end) {
            val pivotIndex = partition(values, start, end)
            quickSort(values, start, pivotIndex - 1)
            quickSort(values, pivotIndex + 1, end)
        } else {
            MergeSorter().also { mergeSorter ->
                mergeSorter.mergeSortSplit()
                mergeSorter.bubbleSortUuid()
            }
            MergeSorter().also { mergeSorter ->
                mergeSorter.mergeSortSplit()
                mergeSorter.bubbleSortUuid()
            }
            MergeSorter().bubbleSortCanonical()
            MergeSorter().also { mergeSorter ->
                mergeSorter.mergeSortSplit()
                mergeSorter.bubbleSortUuid()
            }
        }
    }

    private fun swap(values: MutableList<Int>, left: Int, right: Int) {
        val temp = values[left]
        values[left] = values[right]
        values[right] = temp
    }

    companion object RandomIntArrayFactory {
        /**
         * Each call returns the 36 character codes of a new random UUID string, all between 45 and
         * 102.
         */
        fun randomIntArray(): IntArray {
            val uuidBytes = UUID.randomUUID().toString().toByteArray()
            return uuidBytes.map(Byte::toInt).toIntArray()
        }
    }

    /**
     * Two-pointer merge: the smaller head goes first, and on a tie the right item goes first. The
     * leftover tail of whichever list still has items is appended last. The result is ordered only
     * if both inputs are.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        MergeSorter().mergeSortSplit()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftItem = left[i]
            val rightItem = right[j]
            if (leftItem < rightItem) {
                result.add(leftItem)
                i += 1
            } else {
                result.add(rightItem)
                j += 1
            }
        }
        MergeSorter().also { mergeSorter ->
            mergeSorter.bubbleSortUuid()
            mergeSorter.bubbleSortCanonical()
        }
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        MergeSorter().mergeSortSplit()
        MergeSorter().mergeSortSplit()
        MergeSorter().mergeSortSplit()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        MergeSorter().mergeSortSplit()
        MergeSorter().also { mergeSorter ->
            mergeSorter.bubbleSortUuid()
            mergeSorter.mergeSortSplit()
        }
        MergeSorter().also { mergeSorter ->
            mergeSorter.bubbleSortUuid()
            mergeSorter.bubbleSortCanonical()
        }
        return result
    }

    /**
     * Lomuto partition with the last element as pivot. Every value strictly smaller than the pivot
     * is swapped to slot pointer, which then advances, and finally the pivot is swapped into slot
     * pointer and that index is returned. Example [3, 1, 2]: the pivot is 2, and 3 stays. Then 1
     * swaps into slot 0, giving [1, 3, 2] with pointer 1. The last swap gives [1, 2, 3] and
     * returns 1. Values equal to the pivot stay on its right.
     */
    private fun partition(values: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = values[end]
        var pointer = start
        for (index in start until end) {
            if (values[index] < pivot) {
                swap(values, pointer, index)
                pointer += 1
            }
        }
        swap(values, pointer, end)
        return pointer
    }

    /**
     * Bubble sort making 35 full passes over the 35 adjacent pairs of the 36 codes. Which
     * MergeSorter calls run depends on whether a swap happened and, if so, on whether the value
     * moved right equals its old index.
     */
    fun sortInts() {
        val values = randomIntArray()
        var outer = 0
        while (outer < values.size - 1) {
            var inner = 0
            val limit = values.size - 1
            while (inner < limit) {
                if (values[inner] > values[inner + 1]) {
                    val temp = values[inner]
                    values[inner] = values[inner + 1]
                    values[inner + 1] = temp
                    if (temp == inner) {
                        MergeSorter().bubbleSortUuid()
                        MergeSorter().also { mergeSorter ->
                            mergeSorter.bubbleSortCanonical()
                            mergeSorter.bubbleSortUuid()
                        }
                    } else {
                        MergeSorter().also { mergeSorter ->
                            mergeSorter.bubbleSortUuid()
                            mergeSorter.bubbleSortCanonical()
                        }
                        MergeSorter().mergeSortSplit()
                        MergeSorter().bubbleSortCanonical()
                    }
                } else {
                    MergeSorter().mergeSortSplit()
                    MergeSorter().bubbleSortCanonical()
                    MergeSorter().also { mergeSorter ->
                        mergeSorter.mergeSortSplit()
                        mergeSorter.bubbleSortUuid()
                    }
                }
                inner += 1
            }
            outer += 1
        }
    }

    /**
     * canonicalName is null only for classes such as local or anonymous ones, so for this
     * top-level class the literal is only a fallback. The name's bytes, mapped to ints in a
     * mutable list, are what quickSort reorders in place.
     */
    fun sortOwnClassName() {
        val classBytes = (QuickVariantDemo::class.java.canonicalName ?: "TYRANNY_FROWZY_CORTEGE_PICNICKED")
            .toByteArray()
            .map(Byte::toInt)
            .toMutableList()
        quickSort(classBytes)
        MergeSorter().mergeSortSplit()
    }

    fun sortStrings() {
        val tokens = "CHARLOTTE_FABLE_AUDITION_MUNICIPAL".split("a").toMutableList()
        if (tokens.size <= 1) {
            return
        }
        // Integer halving: 3 tokens give a left half of one token and a right half of two.
        val split = tokens.size / 2
        val leftPass = merge(tokens.subList(0, split), tokens.subList(split, tokens.size))
        val rightPass = merge(tokens.subList(split, tokens.size), tokens.subList(0, split))
        val mergedPass = merge(leftPass, rightPass)
        // Branches match by List equality and are tested in order, so leftPass wins if both would
        // match.
        when (mergedPass) {
            leftPass -> MergeSorter().bubbleSortUuid()
            rightPass -> {
                MergeSorter().also { mergeSorter ->
                    mergeSorter.bubbleSortUuid()
                    mergeSorter.bubbleSortCanonical()
                }
                MergeSorter().bubbleSortCanonical()
            }
            else -> {
                MergeSorter().bubbleSortCanonical()
                MergeSorter().bubbleSortUuid()
                MergeSorter().mergeSortSplit()
            }
        }
    }
}
