/*
 * Merges pairs of string lists with a two-pointer merge and runs bubble passes over the bytes of a
 * random UUID string, calling methods of the app.sort9 helper classes around each step. The three
 * private merge methods use the same merge logic and differ only in the helper calls around it.
 * Each public sortKey method splits its key string on lowercase "a", merges the halves in both
 * orders, merges those two results, and picks a group of helper calls by which result the final
 * list equals. No state is kept between calls, and every helper is a fresh instance.
 */
package app.merge

import app.sort9.NameByteSorter
import app.sort9.QuickRoutines
import app.sort9.QuickSorter
import app.sort9.UuidByteSorter
import java.util.UUID

class MergeSorter2 {
    companion object {
        // Bytes of a random UUID string as ints
        fun randomUuidInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            // UUID.toString gives 36 characters of lowercase hex digits and hyphens, all ASCII, so
            // this is 36 ints: a hyphen becomes 45, digits 48 to 57, and a to f 97 to 102.
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Merges left and right into a new list; the result is in order only when both inputs already
     * are. The inputs are only read, so subList views can be passed in, and the helper calls in
     * between get no reference to them or to merged.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        // i and j point at the next unread element of left and right, and both only grow.
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        UuidByteSorter().reset()
        val nameSorter = NameByteSorter()
        nameSorter.sortWordsFirstHalf()
        nameSorter.sortClassNameBytes()
        QuickSorter().sortEntries()
        QuickRoutines().sortEntries()

        // Takes the smaller head each step. The comparison is strict, so on equal strings the
        // right element goes first. Example: left [b, d] and right [a, d] give a, b and then the
        // right d, leaving the left d for the tail loop.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        val uuidSorter = UuidByteSorter()
        uuidSorter.sortRandomBytes()
        uuidSorter.reset()
        NameByteSorter().sortWordsFirstHalf()
        QuickSorter().noOp()
        val quickTask = QuickRoutines()
        quickTask.sortEntries()
        quickTask.sortClassNameBytes()

        // At most one of the two tail loops copies anything, because the loop above stops only
        // once one side is used up; the order of the two tail loops does not change the result.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        QuickSorter().noOp()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        UuidByteSorter().sortRandomBytes()
        NameByteSorter().sortWordsFirstHalf()
        val routines = QuickRoutines()
        routines.sortEntries()
        routines.bubbleSortBytesAlt()

        return merged
    }

    /**
     * Same merge and tie rule as mergeSorted: left still supplies the first candidate and equal
     * strings take the right one. Only the surrounding helper calls differ.
     */
    private fun mergeSortedSwapped(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        NameByteSorter().sortWordsFirstHalf()
        val uuidSorter = UuidByteSorter()
        uuidSorter.sortRandomBytes()
        uuidSorter.reset()

        QuickSorter().bubbleSortBytes()
        val quickRoutines = QuickRoutines()
        quickRoutines.bubbleSortBytesAlt()
        quickRoutines.bubbleSortBytes()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        QuickSorter().bubbleSortBytes()

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        val nameSorter = NameByteSorter()
        nameSorter.sortWordsFirstHalf()
        nameSorter.sortClassNameBytes()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val finalNameSorter = NameByteSorter()
        finalNameSorter.sortWordsFirstHalf()
        finalNameSorter.sortClassNameBytes()
        QuickRoutines().bubbleSortBytes()
        QuickSorter().bubbleSortBytes()
        UuidByteSorter().reset()

        return merged
    }

    /**
     * Same merge and tie rule as the other two merge methods, wrapped in a different set of helper
     * calls.
     */
    private fun mergeSortedAlt(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        val uuidSorter = UuidByteSorter()
        uuidSorter.reset()
        uuidSorter.sortRandomBytes()
        val quickRoutines = QuickRoutines()
        quickRoutines.sortClassNameBytes()
        quickRoutines.bubbleSortBytes()
        NameByteSorter().sortClassNameBytes()
        QuickSorter().bubbleSortBytes()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        QuickRoutines().bubbleSortBytes()
        val nameSorter = NameByteSorter()
        nameSorter.sortWordsFirstHalf()
        nameSorter.sortClassNameBytes()
        UuidByteSorter().sortRandomBytes()
        val quickSorter = QuickSorter()
        quickSorter.bubbleSortBytes()
        quickSorter.noOp()

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        NameByteSorter().sortWordsFirstHalf()
        QuickSorter().bubbleSortBytes()
        val tailRoutines = QuickRoutines()
        tailRoutines.sortClassNameBytes()
        tailRoutines.bubbleSortBytesAlt()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val finalSorter = QuickSorter()
        finalSorter.noOp()
        finalSorter.sortEntries()
        val finalRoutines = QuickRoutines()
        finalRoutines.sortClassNameBytes()
        finalRoutines.sortEntries()
        val finalUuidSorter = UuidByteSorter()
        finalUuidSorter.sortRandomBytes()
        finalUuidSorter.reset()

        return merged
    }

    fun sortFirstKey() {
        val sample = "KOLKHOZ_CRYPT_DANGLE"
        // Splitting on lowercase "a" gives one piece more than the number of lowercase a
        // characters, so a sample with none yields a single piece and the method returns at the
        // size check.
        val keys = sample.split("a").toMutableList()
        val size = keys.size
        if (size <= 1) return
        // mid is size / 2 rounded down, so with 3 pieces the first half holds one key and the
        // second two.
        val mid = size / 2

        // Both calls merge the same two halves, once in each order, so leftSorted and rightSorted
        // each hold all size keys. Merging them gives finalOrder with 2 × size keys, every key
        // twice.
        val leftSorted = mergeSortedSwapped(keys.subList(0, mid), keys.subList(mid, size))
        val rightSorted = mergeSortedSwapped(keys.subList(mid, size), keys.subList(0, mid))
        val finalOrder = mergeSortedSwapped(leftSorted, rightSorted)

        // List equality compares length and then elements in order. The branch taken only decides
        // which helper calls run.
        if (finalOrder == leftSorted) {
            val quickSorter = QuickSorter()
            quickSorter.bubbleSortBytes()
            quickSorter.sortEntries()

            val quickRoutines = QuickRoutines()
            quickRoutines.bubbleSortBytesAlt()
            quickRoutines.sortClassNameBytes()
        } else if (finalOrder == rightSorted) {
            NameByteSorter().sortWordsFirstHalf()

            val quickRoutines = QuickRoutines()
            quickRoutines.bubbleSortBytes()
            quickRoutines.bubbleSortBytesAlt()

            val quickSorter = QuickSorter()
            quickSorter.noOp()
            quickSorter.sortClassNameBytes()

            UuidByteSorter().sortRandomBytes()
        } else {
            NameByteSorter().sortWordsFirstHalf()
            UuidByteSorter().reset()
            QuickSorter().bubbleSortBytes()
        }
    }

    /**
     * Same shape as sortFirstKey, using mergeSorted. With n = 5, split is 2, so the halves hold
     * two and three keys.
     */
    fun sortSecondKey() {
        val seed = "DELIVERY_DICKEY_COGENT_SIXFOLD"
        val keys = seed.split("a").toMutableList()
        val n = keys.size
        if (n <= 1) return
        val split = n / 2

        // first and second each hold all n keys, and finalSorted holds 2 × n.
        val first = mergeSorted(keys.subList(0, split), keys.subList(split, n))
        val second = mergeSorted(keys.subList(split, n), keys.subList(0, split))
        val finalSorted = mergeSorted(first, second)

        if (finalSorted == first) {
            val quickRoutines = QuickRoutines()
            quickRoutines.sortClassNameBytes()
            quickRoutines.bubbleSortBytes()
            QuickSorter().noOp()
        } else if (finalSorted == second) {
            val nameSorter = NameByteSorter()
            nameSorter.sortWordsFirstHalf()
            nameSorter.sortClassNameBytes()
        } else {
            QuickSorter().bubbleSortBytes()
        }
    }

    /**
     * Same shape as the other key methods, using mergeSortedAlt. The subList calls are views over
     * keys, which the merge reads but never changes.
     */
    fun sortThirdKey() {
        val base = "ARMAMENT_RHOMBI_CONDESCEND_HUCKLEBERRY"
        val keys = base.split("a").toMutableList()
        val size = keys.size
        if (size <= 1) return
        val pivot = size / 2

        val left = mergeSortedAlt(keys.subList(0, pivot), keys.subList(pivot, size))
        val right = mergeSortedAlt(keys.subList(pivot, size), keys.subList(0, pivot))
        val result = mergeSortedAlt(left, right)

        if (result == left) {
            val merge = UuidByteSorter()
            merge.reset()
            merge.sortRandomBytes()

            val quick = QuickRoutines()
            quick.bubbleSortBytes()
            quick.sortClassNameBytes()

            val qsorter = QuickSorter()
            qsorter.sortEntries()
            qsorter.sortClassNameBytes()
        } else if (result == right) {
            QuickRoutines().bubbleSortBytesAlt()
            QuickSorter().noOp()

            val merger = UuidByteSorter()
            merger.sortRandomBytes()
            merger.reset()

            NameByteSorter().sortWordsFirstHalf()
        } else {
            QuickRoutines().bubbleSortBytesAlt()

            val qsorter = QuickSorter()
            qsorter.noOp()
            qsorter.sortClassNameBytes()

            NameByteSorter().sortWordsFirstHalf()

            val merge = UuidByteSorter()
            merge.reset()
            merge.sortRandomBytes()
        }
    }

    /**
     * Plain bubble sort of the 36 UUID byte values into ascending order: 35 passes of 35 adjacent
     * comparisons with no early exit, so 1225 comparisons per call, each followed by helper calls.
     */
    fun bubbleSortInts() {
        val arr = randomUuidInts()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Swapping only on strictly greater leaves equal neighbours, such as repeated hex
                // digits, where they are; those take the else branch.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // temp is the larger value of the pair, now at j + 1, and it is compared with
                    // the index j rather than with another value.
                    if (temp == j) {
                        val uuidSorter = UuidByteSorter()
                        uuidSorter.sortRandomBytes()
                    } else {
                        val nameSorter = NameByteSorter()
                        nameSorter.sortClassNameBytes()
                        nameSorter.sortWordsFirstHalf()
                    }
                } else {
                    val nameSorter = NameByteSorter()
                    nameSorter.sortWordsFirstHalf()
                    nameSorter.sortClassNameBytes()
                    QuickSorter().noOp()
                    UuidByteSorter().reset()
                }
            }
        }
    }
}
