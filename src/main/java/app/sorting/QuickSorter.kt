package app.sorting

import java.util.UUID

/**
 * Sorts the bytes of random UUID strings by bubble and selection sort, and the bytes of its own
 * class name by quicksort.
 */
class QuickSorter {
    companion object {
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSortRandom() {
        bubbleSortInts(randomInts())
    }

    fun selectionSortRandom() {
        val a = randomInts()
        for (i in 0 until a.size - 1) {
            var min = i
            for (j in i + 1 until a.size) if (a[j] < a[min]) min = j
            swapInts(a, i, min)
        }
    }

    fun sortByClassName() {
        val a = (QuickSorter::class.java.name).toByteArray().map { it.toInt() }.toIntArray()
        quickSortInts(a, 0, a.size - 1)
    }
}

// These int-array routines serve the other sorters of this package.
internal fun swapInts(a: IntArray, i: Int, j: Int) {
    val t = a[i]; a[i] = a[j]; a[j] = t
}

// Inclusive bounds, last value of the range as pivot.
internal fun quickSortInts(a: IntArray, low: Int, high: Int) {
    if (low >= high) return
    val pivot = a[high]
    var i = low
    for (j in low until high) if (a[j] < pivot) swapInts(a, i++, j)
    swapInts(a, i, high)
    quickSortInts(a, low, i - 1)
    quickSortInts(a, i + 1, high)
}

internal fun bubbleSortInts(a: IntArray) {
    for (i in 0 until a.size - 1) {
        for (j in 0 until a.size - 1 - i) if (a[j] > a[j + 1]) swapInts(a, j, j + 1)
    }
}
