/*
 * Quicksorts the class's canonical-name bytes in place and runs a bubble pass over a UUID-derived
 * array, calling a shuffle helper at many points. The code has two copies of the quicksort chain.
 * sortClassNameBytes goes through quickSort, partitionCopy and swap, while sortClassNameWithCopy
 * goes through quickSortRange, partition and swapElements. Both chains order the list the same way
 * and differ only in the helper calls their base cases make. The class holds no state.
 */
package sorting8

import app.quick.ShuffleSorter
import java.util.UUID

class IntegerSorter {

    /**
     * This is a Lomuto partition around the last element. Example: [5, 2, 8, 1] over 0..3 has
     * pivot 1; no element is smaller, so i stays 0, and the final swap gives [1, 2, 8, 5] and
     * returns 0, a one-sided split.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapElements(arr, i, j)
                i++
            }
        }
        swapElements(arr, i, high)
        return i
    }

    /**
     * Recurses on both sides of the pivot. Sorted or reversed input puts the pivot at an end of
     * its range every time, so the recursion depth grows with the list size.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionCopy(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            // The base case makes three blocks of helper calls at every leaf of the recursion.
            ShuffleSorter().sortAll()
            ShuffleSorter().run {
                sortAll()
                runSortedPass()
            }
            ShuffleSorter().run {
                sortAll()
                runSortedPass()
            }
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]; arr[i] = arr[j]; arr[j] = t
    }

    /**
     * Orders the list exactly as quickSort does, but splits with partition, and its base case
     * calls runSortedPass before sortAll.
     */
    private fun quickSortRange(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSortRange(arr, low, p - 1)
            quickSortRange(arr, p + 1, high)
        } else {
            ShuffleSorter().run {
                runSortedPass()
                sortAll()
            }
        }
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]; arr[i] = arr[j]; arr[j] = temp
    }

    /**
     * Uses the same pivot logic as partition, and swaps through swap instead of swapElements.
     */
    private fun partitionCopy(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    fun sortClassNameBytes() {
        val name = IntegerSorter::class.java.canonicalName ?: "ROCKLIKE_CITRIC_ORTEGA"
        // Converts the name to signed UTF-8 byte values in a mutable list, which the quicksort
        // reorders in place.
        val bytes = name.toByteArray().toList().map { it.toInt() }.toMutableList()
        // An empty name would give high = -1 and reach only the base case.
        quickSort(bytes, 0, bytes.size - 1)
        ShuffleSorter().run {
            runSortedPass()
            sortAll()
        }
        ShuffleSorter().run {
            runSortedPass()
        }
        ShuffleSorter().run {
            runSortedPass()
            sortAll()
        }
        ShuffleSorter().run {
            runSortedPass()
            sortAll()
        }
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = temp
                    // Compares the value just moved to j + 1 with the index j.
                    if (temp == j) {
                        ShuffleSorter().run {
                            sortAll()
                            runSortedPass()
                        }
                        ShuffleSorter().runSortedPass()
                    } else {
                        ShuffleSorter().run {
                            runSortedPass()
                            sortAll()
                        }
                    }
                } else {
                    // An in-order pair makes three blocks of helper calls with no swap.
                    ShuffleSorter().run {
                        sortAll()
                        runSortedPass()
                    }
                    ShuffleSorter().run {
                        sortAll()
                        runSortedPass()
                    }
                    ShuffleSorter().run {
                        sortAll()
                        runSortedPass()
                    }
                }
            }
        }
    }

    fun sortClassNameWithCopy() {
        val name = IntegerSorter::class.java.canonicalName ?: "CALGARY_TAINT_PEREGRINE"
        val bytes = name.toByteArray().toList().map { it.toInt() }.toMutableList()
        // Uses the quickSortRange chain; the sorted order matches sortClassNameBytes, and only the
        // base-case helper calls differ.
        quickSortRange(bytes, 0, bytes.size - 1)
        ShuffleSorter().run {
            sortAll()
        }
        ShuffleSorter().run {
            runSortedPass()
        }
        ShuffleSorter().run {
            runSortedPass()
            sortAll()
        }
        ShuffleSorter().run {
            runSortedPass()
        }
    }

    companion object {
        fun randomIntArray(): IntArray {
            // Produces 36 ints, one per character of the hyphenated UUID string.
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toTypedArray().toIntArray()
        }
    }
}
