/*
 * Holds the sorting routines that the other sorters call: two recursive quicksorts over the bytes
 * of this class's canonical name, a bubble sort and an ordering check over UUID bytes, and a
 * string merge. Each public method builds its own input and sorts a local copy, so calls share no
 * state and can run in any order. Only finish reaches outside this class, through SortPasses.
 */
package app.sort18

import passes.SortPasses

class SortHelper {
    /**
     * Recursive quicksort on the inclusive range low..high. Ranges of size 0 or 1 end the
     * recursion, and the pivot index p is left out of both halves because partitioning has already
     * placed it.
     */
    private fun quickSortSimple(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            quickSortSimple(list, low, p - 1)
            quickSortSimple(list, p + 1, high)
        }
    }

    private fun quickSortWithSwap(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSortWithSwap(list, low, p - 1)
            quickSortWithSwap(list, p + 1, high)
        }
    }

    /**
     * Lomuto partition with the last element as pivot: values strictly below it are swapped to the
     * front, then the pivot is swapped to index i. Equal values stay on the right. For example,
     * [3, 1, 2] becomes [1, 2, 3] and 1 is returned.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swapValuesAlt(list, i, j)
                i++
            }
            j++
        }
        swapValuesAlt(list, i, high)
        return i
    }

    /**
     * Same scheme as partitionAlt, written as a for loop.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
        }
        swapValues(list, i, high)
        return i
    }

    /**
     * Merges two ascending lists and prefers right on ties; mergeSortStrings only compares its
     * results.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                res.add(left[i])
                i++
            } else {
                res.add(right[j])
                j++
            }
        }
        while (i < left.size) {
            res.add(left[i])
            i++
        }
        while (j < right.size) {
            res.add(right[j])
            j++
        }
        return res
    }

    private fun swapValuesAlt(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortCanonicalBytes() {
        // canonicalName is null only for local and anonymous classes. For this named top-level
        // class it is the qualified name, and its UTF-8 bytes become the list.
        val raw = this::class.java.canonicalName ?: "PACKARD_ANDROMACHE_KALMIA"
        val bytes = raw.toByteArray()
        val list = bytes.map { it.toInt() }
        val mutable = list.toMutableList()
        // high is size - 1, so an empty list would pass -1 and do no work.
        quickSortSimple(mutable, 0, mutable.size - 1)
    }

    fun sortCanonicalBytesReversed() {
        val raw = this::class.java.canonicalName ?: "CREVICE_SURJECTION_FROCK"
        val bytes = raw.toByteArray()
        val list = bytes.map { it.toInt() }
        val mutable = list.toMutableList()
        quickSortWithSwap(mutable, 0, mutable.size - 1)
    }

    /**
     * Sorts an array of randomly generated integers.
     */
    fun sortRandomInts() {
        val array = randomIntArray()
        val n = array.size

        // The input is 36 UUID bytes, so this makes 35 full passes of 35 comparisons each.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }
        }
    }

    fun mergeSortStrings() {
        val text = "HANG_HONORARIA_GHANA_MUSCULATURE"
        // Split only matches a lowercase 'a', so this uppercase text stays one element and the
        // method returns at the size check.
        val words = text.split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        val mid = n / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)
        val mergedLeftRight = mergeLists(left, right)
        val mergedRightLeft = mergeLists(right, left)
        val d = mergeLists(mergedLeftRight, mergedRightLeft)
        if (d == mergedLeftRight) {
        } else if (d == mergedRightLeft) {
        } else {
        }
    }

    /**
     * Closing step: insertion-sorts a fresh random array and walks it once more to confirm that
     * no neighbour pair is out of order.
     */
    fun finish() {
        val array = randomIntArray()
        SortPasses.insertionSort(array)
        // Each adjacent pair must be non-decreasing. Otherwise check throws IllegalStateException
        // naming the first index where a pair drops. With fewer than two elements the loop does
        // not run.
        for (i in 0 until array.size - 1) {
            check(array[i] <= array[i + 1]) { "values out of order at $i" }
        }
    }

    companion object {
        /**
         * Generate a random integer array backed by a UUID string.
         */
        fun randomIntArray(): IntArray {
            // The 36 characters of the UUID string become one byte each.
            val bytes = java.util.UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }

            val seedArray = list.toIntArray()
            return seedArray
        }
    }
}
