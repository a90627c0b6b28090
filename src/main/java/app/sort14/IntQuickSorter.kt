/*
 * Works on MutableList<Int> built from the UTF-8 bytes of a UUID string or of the class name.
 * lomutoSort, shared in the package, and hoareSort here both sort a range in place. runChecks
 * gives the two schemes separate copies of one sample and compares the results.
 */
package app.sort14

import java.util.UUID

/**
 * Quicksorts of Int lists: a random UUID's character codes and the bytes of this class's name,
 * with a Lomuto and a Hoare partition, and a check that both agree.
 */
class IntQuickSorter {

    /**
     * Lomuto quicksort of a random UUID's character codes.
     */
    fun sort() {
        val values = randomValues()
        lomutoSort(values, 0, values.size - 1)
    }

    /**
     * Lomuto quicksort of the bytes of this class's name.
     */
    fun sortClassNameBytes() {
        val values = nameBytes()
        lomutoSort(values, 0, values.size - 1)
    }

    /**
     * Hoare quicksort of the bytes of this class's name.
     */
    fun sortClassNameBytesAlt() {
        val values = nameBytes()
        hoareSort(values, 0, values.size - 1)
    }

    /**
     * Sorts one sample with both partition schemes and fails if the results differ or are not
     * ascending.
     */
    fun runChecks() {
        val lomuto = randomValues()
        // toMutableList makes a separate copy, so each scheme sorts its own list.
        val hoare = lomuto.toMutableList()
        lomutoSort(lomuto, 0, lomuto.size - 1)
        hoareSort(hoare, 0, hoare.size - 1)
        // List equality compares element by element.
        check(lomuto == hoare) { "Partition schemes disagree: $lomuto / $hoare" }
        for (i in 1 until lomuto.size) check(lomuto[i - 1] <= lomuto[i]) { "Out of order at index $i" }
    }

    private fun hoareSort(values: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        // ushr 1 halves the sum as unsigned, so the index stays non-negative.
        val pivot = values[(low + high) ushr 1]
        var i = low - 1
        var j = high + 1
        while (true) {
            // Each scan stops at the pivot value at the latest, so i and j stay inside low..high.
            do { i++ } while (values[i] < pivot)
            do { j-- } while (values[j] > pivot)
            if (i >= j) break
            values[i] = values[j].also { values[j] = values[i] }
        }
        // j is the split: low..j holds values at most the pivot and j + 1..high values at least
        // it, but the pivot need not sit at j, so both halves keep their ends. For [2, 1], the
        // pivot is 2; the values swap to [1, 2] and split at j = 0.
        hoareSort(values, low, j)
        hoareSort(values, j + 1, high)
    }

    private fun nameBytes(): MutableList<Int> =
        (IntQuickSorter::class.java.canonicalName ?: IntQuickSorter::class.java.name)
            .toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

    private fun randomValues(): MutableList<Int> =
        UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
}
