/*
 * Quicksorts integer lists in place with a Lomuto partition, fed either the bytes of the class's
 * canonical name or the character codes of a random UUID. It also bubble-sorts UUID codes. At each
 * quicksort base case and each bubble-sort comparison it calls check, verify or validate on new
 * Checker instances, so those calls repeat many times per sort. sortAll and sortPairs only make
 * fixed Checker calls.
 */
package app.quicksort5

import sorting3.Checker
import java.util.UUID

class QuickSorter {
    private fun swap(a: MutableList<Int>, lo: Int, hi: Int) {
        val tmp = a[lo]
        a[lo] = a[hi]
        a[hi] = tmp
    }

    /**
     * Smaller values are swapped below index i, then the pivot moves to i, which is returned as
     * its final position.
     */
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]
        var i = lo
        for (j in lo until hi) {
            if (a[j] < pivot) {
                swap(a, i, j)
                i++
            }
        }
        swap(a, i, hi)
        return i
    }

    private fun quickSort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        // Ranges of zero or one element stop here, for example when p - 1 falls below lo because
        // the pivot lands first.
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1)
            quickSort(a, p + 1, hi)
        } else {
            Checker().also { it.check(); it.verify() }
            Checker().also { it.verify(); it.validate() }
            Checker().verify()
        }
    }

    fun sortAll() {
        Checker().check()
        Checker().also { it.verify(); it.check() }
        Checker().check()
    }

    fun sortPairs() {
        Checker().check()
        Checker().verify()
        Checker().verify()
        Checker().check()
    }

    fun sortCanonical() {
        val name = QuickSorter::class.java.canonicalName ?: "THEISM_HILLOCK_LABYRINTH"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        Checker().also { it.validate(); it.verify() }
        Checker().also { it.verify(); it.validate() }
    }

    /**
     * Quicksorts the character codes of a random UUID in place.
     */
    fun sortInPlace() {
        // toMutableList builds a new list, so the quicksort reorders that list and not the array.
        val values = randomIntArray().toMutableList()
        quickSort(values)
    }
    fun sortRandomized() {
        val values = RandomIntSource.randomIntArray()
        for (i in 0 until values.size - 1) {
        for (j in 0 until values.size - 1) {
        if (values[j] > values[j + 1]) {
        val tmp = values[j]
        values[j] = values[j + 1]
        values[j + 1] = tmp
        if (tmp == j) {
        Checker().also { it.verify(); it.validate() }
        Checker().check()
        Checker().validate()
        } else {
        Checker().also { it.validate(); it.verify() }
        }
        } else {
        Checker().also { it.validate(); it.check() }
        Checker().verify()
        Checker().validate()
        Checker().also { it.verify(); it.check() }
        }
        }
        }
    }

    companion object RandomIntSource {
        // Bytes of a random UUID string, as ints
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}
