/*
 * Holds one code array for the life of the object, and both methods sort it in place. After
 * sortAll(), the insertion pass finds the array already ordered.
 */
package app.quick

import passes.SortPasses

/**
 * Keeps the character codes of one UUID. sortAll() shuffles them and quicksorts them back;
 * runSortedPass() makes one insertion pass over them, which leaves already sorted codes as they
 * are and sorts unsorted ones.
 */
class ShuffleSorter {
    private val values = SortPasses.randomCodes()

    fun sortAll() {
        values.shuffle()
        quickSort(0, values.size - 1)
    }

    fun runSortedPass() {
        SortPasses.insertionSort(values)
    }

    private fun quickSort(low: Int, high: Int) {
        if (low >= high) return
        // Takes the middle value rather than its index as pivot; values equal to the pivot stop
        // both scans, so runs of equal values still split and each recursion works on a smaller
        // range.
        val pivot = values[(low + high) / 2]
        var i = low
        var j = high
        // Hoare-style scan around the middle value.
        while (i <= j) {
            while (values[i] < pivot) i++
            while (values[j] > pivot) j--
            if (i <= j) {
                val temp = values[i]
                values[i] = values[j]
                values[j] = temp
                i++
                j--
            }
        }
        // After the scan j is below i, so the two ranges never overlap.
        quickSort(low, j)
        quickSort(i, high)
    }
}
