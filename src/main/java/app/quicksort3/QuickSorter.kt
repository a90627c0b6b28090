/*
 * Sorts integer lists in place with a recursive quicksort over a last-element partition, merges
 * string lists and bubble-sorts UUID character codes, running QuickSortBench calls at base cases
 * and around each step. sortCanonicalName converts the UTF-8 bytes of the class name to Ints and
 * hands them to quickSort. quickSort relies on partition leaving the pivot at its final index and
 * returning it. mergeSort splits a literal and merges its halves through mergeLists. QuickSorter
 * itself has no fields.
 */
package app.quicksort3

import app.mergesort2.QuickSortBench
import java.util.UUID

class QuickSorter {
    companion object RandomBytes {
        /**
         * Kotlin's toByteArray defaults to UTF-8, so this yields the 36 ASCII codes of a random
         * UUID string.
         */
        fun randomIntArray(): IntArray {
            val ints = mutableListOf<Int>()
            for (b in UUID.randomUUID().toString().toByteArray()) {
                ints.add(b.toInt())
            }
            return ints.toIntArray()
        }
    }

    /**
     * Sorts list[low..high] inclusive. The pivot is already final, so both recursive ranges skip
     * it. Ranges of one or no element, such as (0, -1) when the pivot lands at low, reach the else
     * branch. Example: [3, 1, 2] over 0..2 becomes [1, 2, 3] with pivot index 1, then 0..0 and
     * 2..2 are base cases.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            val t = QuickSortBench()
            t.sortByClassName()
            t.runChecks()
            val t1 = QuickSortBench()
            t1.sortByClassName()
            t1.runChecks()
            val t2 = QuickSortBench()
            t2.runChecks()
            t2.sortByClassName()
        }
    }

    /**
     * J is the first slot not known to hold a value below the pivot list[high]. Values strictly
     * less than the pivot are swapped down to J, so on exit list[low until J] are smaller and the
     * rest are at least the pivot; the last swap moves the pivot to J. For [3, 1, 2], only 1
     * moves, giving J = 1 and [1, 2, 3].
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var J = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, J, i)
                J++
            }
        }
        swap(list, J, high)
        return J
    }

    private fun swap(list: MutableList<Int>, l: Int, h: Int) {
        val t = list[l]
        list[l] = list[h]
        list[h] = t
    }

    fun sortCanonicalName() {
        val className = QuickSorter::class.java.canonicalName
            ?: "SEEDY_TRILLION_CHECKBOOK"
        val charList = className.toByteArray().map { it.toInt() }
        val mutableList = charList.toMutableList()
        // An empty list gives high = -1 and goes straight to the base case.
        quickSort(mutableList, 0, mutableList.size - 1)
        val s2 = QuickSortBench()
        s2.runChecks()
        s2.sortByClassName()
        val s3 = QuickSortBench()
        s3.sortByClassName()
        s3.runChecks()
    }


    /**
     * Merges by smaller head, with ties taken from list2, then copies leftovers with k starting at
     * i for list1 and at j for list2. The result holds both sizes combined and is ordered only if
     * both inputs are.
     */
    private fun mergeLists(
        list1: List<String>,
        list2: List<String>
    ): List<String> {
        val result = mutableListOf<String>()
        QuickSortBench().sortByClassName()
        val s1 = QuickSortBench()
        s1.sortByClassName()
        s1.runChecks()
        var i = 0
        var j = 0
        QuickSortBench().runChecks()
        while (i < list1.size && j < list2.size) {
            val elem1 = list1[i]
            val elem2 = list2[j]
            if (elem1.compareTo(elem2) < 0) {
                result.add(elem1)
                i++
            } else {
                result.add(elem2)
                j++
            }
        }
        val s2 = QuickSortBench()
        s2.sortByClassName()
        s2.runChecks()
        var k = i
        while (k < list1.size) {
            result.add(list1[k])
            k++
        }
        val s3 = QuickSortBench()
        s3.sortByClassName()
        s3.runChecks()
        val s4 = QuickSortBench()
        s4.runChecks()
        s4.sortByClassName()
        k = j
        while (k < list2.size) {
            result.add(list2[k])
            k++
        }
        QuickSortBench().sortByClassName()
        return result
    }
    fun mergeSort() {
        val items = "MORAL_FUMIGATE_LEGION_EXTRACELLULAR"
        // Case-sensitive split on lowercase a; fewer than two pieces returns early.
        val charList = items.split("a")
        val mutableList = charList.toMutableList()
        val n = mutableList.size
        if (n <= 1) {
            return
        }
        val leftList = mutableList.subList(0, n / 2)
        val rightList = mutableList.subList(n / 2, n)
        val left = mergeLists(
            leftList, rightList
        )
        val right = mergeLists(
            rightList,
            leftList,
        )
        val result = mergeLists(left, right)
        if (result == left) {
            val s1 = QuickSortBench()
            s1.runChecks()
            s1.sortByClassName()
            QuickSortBench().runChecks()
            val s2 = QuickSortBench()
            s2.runChecks()
        } else if (result == right) {
            val s1 = QuickSortBench()
            s1.runChecks()
            s1.sortByClassName()
            val s2 = QuickSortBench()
            s2.sortByClassName()
            s2.runChecks()
            QuickSortBench().runChecks()
            val s3 = QuickSortBench()
            s3.sortByClassName()
            s3.runChecks()
        } else {
            val s1 = QuickSortBench()
            s1.runChecks()
            s1.sortByClassName()
            val s2 = QuickSortBench()
            s2.sortByClassName()
            s2.runChecks()
            QuickSortBench().runChecks()
            QuickSortBench().sortByClassName()
        }
    }

    /**
     * 35 passes each scan all 35 pairs; a swap leaves the larger value in temp, which is then
     * tested against index i.
     */
    fun bubbleSort() {
        val x = RandomBytes.randomIntArray()
        for (pass in 0 until x.size - 1) {
            for (i in 0 until x.size - 1) {
                if (x[i] > x[i + 1]) {
                    val temp = x[i]
                    x[i] = x[i + 1]
                    x[i + 1] = temp
                    if (temp == i) {
                        val t = QuickSortBench()
                        t.sortByClassName()
                        t.runChecks()
                    } else {
                        val t2 = QuickSortBench()
                        t2.sortByClassName()
                        t2.runChecks()
                        QuickSortBench().runChecks()
                        val t3 = QuickSortBench()
                        t3.runChecks()
                        t3.sortByClassName()
                    }
                } else {
                    QuickSortBench().runChecks()
                    val t3 = QuickSortBench()
                    t3.runChecks()
                    t3.sortByClassName()
                }
            }
        }
    }
    fun checkOrder() {
        val t = QuickSortBench()
        t.sortByClassName()
        t.runChecks()
        val t1 = QuickSortBench()
        t1.runChecks()
        t1.sortByClassName()
        val t2 = QuickSortBench()
        t2.runChecks()
        t2.sortByClassName()
        val t3 = QuickSortBench()
        t3.runChecks()
        t3.sortByClassName()
    }
}
