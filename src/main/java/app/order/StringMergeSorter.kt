/*
 * Splits fixed strings into pieces, merges their halves twice in opposite orders, merges those two
 * results again, and then picks how many BubbleSorter runs to make by comparing the final list
 * with the first two. There are two parallel pairs, sortInputStrings with mergeLists and
 * sortInputStringsAlt with mergeListsAlt. Both pairs use the same merge algorithm and differ in
 * the input text and in how many BubbleSorter.sortBytes calls sit between the merge loops. Other
 * entry points bubble-sort the byte values of random UUID strings, calling BubbleSorter at every
 * comparison, or pass such an array to SortPasses.
 */
package app.order

import app.sort17.BubbleSorter
import java.util.UUID
import passes.SortPasses

class StringMergeSorter {
    // Sort the pieces of our input string
    fun sortInputStrings() {
        val input = "BACKYARD_GREEK_EXTINGUISH"
        // split is case-sensitive and matches only a lowercase a. With no match it returns the
        // whole input as one piece, and the size check below then returns.
        val pieces = input.split("a")
        val acc = ArrayList<String>()
        for (p in pieces) acc.add(p)

        if (acc.size <= 1) return

        // Split into two halves
        val mid = acc.size / 2
        // mid rounds down: with 3 pieces, leftHalf is index 0 and rightHalf is indices 1..2. Both
        // are views backed by acc, which is not changed afterwards, so they stay valid.
        val leftHalf = acc.subList(0, mid)
        val rightHalf = acc.subList(mid, acc.size)

        // Merge the two halves
        val merged1 = mergeLists(leftHalf, rightHalf)

        // Merge the two halves again in reverse order
        val merged2 = mergeLists(rightHalf, leftHalf)

        // Merge the two sorted lists
        val final = mergeLists(merged1, merged2)

        // List equality compares sizes and then elements in order, so final must match merged1
        // element by element to take this branch.
        if (final == merged1) {
            BubbleSorter().apply { sortBytes() }
            // apply returns its receiver, so the chained sortBytes runs a second time on the same
            // BubbleSorter. This line makes two calls on one instance, while a bare apply line
            // makes one. This branch makes 6 calls on 4 instances in total.
            BubbleSorter().apply { sortBytes() }.sortBytes()
            BubbleSorter().apply { sortBytes() }.sortBytes()
            BubbleSorter().apply { sortBytes() }
        } else if (final == merged2) {
            val b = BubbleSorter()
            b.sortBytes()
        } else {
            BubbleSorter().apply { sortBytes() }.sortBytes()
        }
    }

    /**
     * Two-pointer merge: the smaller head is appended and that side advances, and on equal heads
     * the right element goes first. The output is ordered only if both inputs are. Around the
     * loops the method makes 15 sortBytes calls: 7 before the main loop, 1 after it, 4 after the
     * left tail and 3 after the right tail. None of these calls touches i, j or result.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0

        BubbleSorter().apply { sortBytes() }.sortBytes()
        BubbleSorter().apply { sortBytes() }.sortBytes()
        BubbleSorter().apply { sortBytes() }.sortBytes()
        BubbleSorter().apply { sortBytes() }

        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]

            // Take the smaller head of the two sorted lists
            if (a < b) {
                result.add(a)
                i++
            } else {
                result.add(b)
                j++
            }
        }

        BubbleSorter().apply { sortBytes() }

        // Add any remaining pieces from the left half
        while (i < left.size) {
            // Reached only if right ran out first. Otherwise i already equals left.size and this
            // loop does nothing.
            result.add(left[i])
            i++
        }

        BubbleSorter().apply { sortBytes() }
        BubbleSorter().apply { sortBytes() }.sortBytes()
        BubbleSorter().apply { sortBytes() }

        // Add any remaining pieces from the right half
        while (j < right.size) {
            // Likewise, this adds elements only when left ran out first.
            result.add(right[j])
            j++
        }

        BubbleSorter().apply { sortBytes() }.sortBytes()
        BubbleSorter().apply { sortBytes() }

        return result
    }

    companion object UuidBytes {
        /**
         * uuidBytes and uuidBytesCopy run identical steps. Each call draws a new random UUID and
         * returns a new 36-element array of ASCII character codes.
         */
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            val str = uuid.toString()
            val bytes = str.toByteArray().toList()
            val intList = ArrayList<Int>()
            for (b in bytes) intList.add(b.toInt())
            return intList.toIntArray()
        }

        fun uuidBytesCopy(): IntArray {
            val uuid = UUID.randomUUID()
            val str = uuid.toString()
            val bytes = str.toByteArray().toList()
            val intList = ArrayList<Int>()
            for (b in bytes) intList.add(b.toInt())
            return intList.toIntArray()
        }
    }

    /**
     * Bubble sort of a random UUID's bytes into descending order.
     */
    fun bubbleSortBytesDesc() {
        SortPasses.bubbleSort(uuidBytes(), true)
    }

    // Bubble sort the bytes of a random UUID
    fun bubbleSortBytes() {
        // 36 values give 35 outer passes of 35 comparisons each, with no early exit.
        val arr = uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tempVal = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tempVal

                    // The branch compares the value just moved right with the loop index j. The if
                    // branch makes 3 sortBytes calls and the else branch makes 5.
                    if (tempVal == j) {
                        val a = BubbleSorter()
                        a.sortBytes()
                        a.sortBytes()
                        BubbleSorter().apply { sortBytes() }
                    } else {
                        val a = BubbleSorter()
                        a.sortBytes()
                        a.sortBytes()
                        BubbleSorter().apply { sortBytes() }.sortBytes()
                        BubbleSorter().apply { sortBytes() }
                    }
                } else {
                    // Pairs already in order still make 2 sortBytes calls each, on two separate
                    // instances.
                    val a = BubbleSorter()
                    a.sortBytes()
                    BubbleSorter().apply { sortBytes() }
                }
            }
        }
    }

    // Sort the pieces of another input string
    fun sortInputStringsAlt() {
        val input = "JUTISH_MINUSCULE_STILL_APPREHENSION"
        // Same case-sensitive split rule as in sortInputStrings: only a lowercase a separates
        // pieces.
        val pieces = input.split("a")
        val acc = ArrayList<String>()
        for (p in pieces) acc.add(p)

        if (acc.size <= 1) return

        // Split into two halves
        val mid = acc.size / 2
        val leftHalf = acc.subList(0, mid)
        val rightHalf = acc.subList(mid, acc.size)

        // Merge the two halves
        val merged1 = mergeListsAlt(leftHalf, rightHalf)

        // Merge the two halves again (reversed)
        val merged2 = mergeListsAlt(rightHalf, leftHalf)

        // Merge the two sorted lists
        val final = mergeListsAlt(merged1, merged2)

        // The three branches make 4, 6 and 2 sortBytes calls. For example, this one makes two
        // calls on x and then two chained calls on a new instance.
        if (final == merged1) {
            val x = BubbleSorter()
            x.sortBytes()
            x.sortBytes()
            BubbleSorter().apply { sortBytes() }.sortBytes()
        } else if (final == merged2) {
            val x = BubbleSorter()
            x.sortBytes()
            x.sortBytes()
            BubbleSorter().apply { sortBytes() }
            val y = BubbleSorter()
            y.sortBytes()
            y.sortBytes()
            BubbleSorter().apply { sortBytes() }
        } else {
            BubbleSorter().apply { sortBytes() }
            BubbleSorter().apply { sortBytes() }
        }
    }

    /**
     * Same merge rule as mergeLists, including ties going to the right element. The sortBytes
     * calls also total 15, placed differently: 4 before the main loop, 6 after it, 4 after the
     * left tail and 1 before returning.
     */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0

        BubbleSorter().apply { sortBytes() }.sortBytes()
        BubbleSorter().apply { sortBytes() }.sortBytes()

        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]

            if (a < b) {
                result.add(a)
                i++
            } else {
                result.add(b)
                j++
            }
        }

        BubbleSorter().apply { sortBytes() }.sortBytes()
        BubbleSorter().apply { sortBytes() }.sortBytes()
        BubbleSorter().apply { sortBytes() }.sortBytes()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        BubbleSorter().apply { sortBytes() }.sortBytes()
        BubbleSorter().apply { sortBytes() }
        BubbleSorter().apply { sortBytes() }

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        BubbleSorter().apply { sortBytes() }

        return result
    }

    // Bubble sort the bytes of another random UUID
    fun bubbleSortMoreBytes() {
        // Uses uuidBytesCopy, which builds its array the same way as uuidBytes from its own random
        // UUID.
        val arr = uuidBytesCopy()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tempVal = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tempVal

                    // On a swap, the if branch makes 8 sortBytes calls and the else branch makes
                    // 5. A pair that needs no swap makes 7 calls.
                    if (tempVal == j) {
                        val q = BubbleSorter()
                        q.sortBytes()
                        q.sortBytes()
                        BubbleSorter().apply { sortBytes() }.sortBytes()
                        BubbleSorter().apply { sortBytes() }.sortBytes()
                        BubbleSorter().apply { sortBytes() }.sortBytes()
                    } else {
                        BubbleSorter().apply { sortBytes() }
                        BubbleSorter().apply { sortBytes() }.sortBytes()
                        BubbleSorter().apply { sortBytes() }.sortBytes()
                    }
                } else {
                    val q = BubbleSorter()
                    q.sortBytes()
                    q.sortBytes()
                    BubbleSorter().apply { sortBytes() }.sortBytes()
                    BubbleSorter().apply { sortBytes() }
                    BubbleSorter().apply { sortBytes() }.sortBytes()
                }
            }
        }
    }
}
