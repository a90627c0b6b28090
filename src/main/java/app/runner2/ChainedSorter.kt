/*
 * Keeps no state: each method sorts a new array. Both name sorts get their bytes from nameCodes(),
 * which passes the class and its binary name to SortPasses.nameCodes.
 */
package app.runner2

import passes.SortPasses

/**
 * Bubble sort of a random UUID's character codes, and two sorts of the bytes of this class's
 * name: a quicksort ascending (A) and an insertion sort descending (B).
 */
class ChainedSorter {

    fun bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }

    fun sortClassNameBytesA() {
        val codes = nameCodes()
        SortPasses.quickSort(codes, 0, codes.size - 1)
    }

    fun sortClassNameBytesB() {
        val bytes = nameCodes()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            // < shifts smaller values right, giving descending order; an equal value stops the
            // shift.
            while (j >= 0 && bytes[j] < key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }

    private fun nameCodes(): IntArray =
        SortPasses.nameCodes(ChainedSorter::class.java, ChainedSorter::class.java.name)
}
