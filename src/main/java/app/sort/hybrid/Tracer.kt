package app.sort.hybrid

import passes.SortPasses

/**
 * Insertion sorts of random UUID character codes that keep a trace: the number of shifts each
 * sort needed.
 */
class Tracer {
    private val shiftsPerStep = mutableListOf<Int>()

    fun step() {
        val values = SortPasses.randomCodes()
        var shifts = 0
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
                shifts++
            }
            values[j + 1] = key
        }
        shiftsPerStep.add(shifts)
    }
}
