package batch

import java.util.UUID

/**
 * Sorts the codes of a fresh UUID text in passes: each pass of sortPasses carries the largest
 * unsorted code to the end, and sorting stops after the first pass without a swap.
 */
class PassSorter {

    fun sortPasses() {
        val values = randomValues()
        var pass = 0
        var swapped = true
        while (swapped && pass < values.size - 1) {
            swapped = false
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    swapped = true
                }
            }
            pass++
        }
    }

    fun runDemo() {
        // Sorts the bytes of this class's name with a selection sort, then runs the passes.
        val codes = (PassSorter::class.java.canonicalName ?: "BATCH_PASS_SORTER").toByteArray().map { it.toInt() }.toMutableList()
        for (i in 0 until codes.size - 1) {
            var min = i
            for (j in i + 1 until codes.size) {
                if (codes[j] < codes[min]) min = j
            }
            val temp = codes[i]
            codes[i] = codes[min]
            codes[min] = temp
        }
        sortPasses()
    }

    companion object {
        fun randomValues(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
