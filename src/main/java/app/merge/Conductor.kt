/*
 * Neither run() nor runAlt() keeps its result, and runAlt() reuses one scratch array for every
 * call to mergePass.
 */
package app.merge

import passes.SortPasses

/**
 * Conducts merge sorts of a fresh UUID's character codes: run() splits top-down, runAlt() merges
 * bottom-up in runs of doubling width.
 */
class Conductor {

    fun run() {
        mergeSort(uuidCodes())
    }

    fun runAlt() {
        val values = uuidCodes()
        val scratch = IntArray(values.size)
        var width = 1
        while (width < values.size) {
            mergePass(values, scratch, width)
            // Width goes 1, 2, 4, 8, 16, 32; for 36 codes the loop stops at 64, after six passes.
            width *= 2
        }
    }

    private fun mergeSort(values: IntArray): IntArray {
        if (values.size <= 1) return values
        val middle = values.size / 2
        // Joins the two sorted halves end to end so that mergeRuns sees one array split at middle.
        val joined = mergeSort(values.copyOfRange(0, middle)) + mergeSort(values.copyOfRange(middle, values.size))
        val result = IntArray(values.size)
        SortPasses.mergeRuns(joined, result, 0, middle, joined.size)
        return result
    }

    private fun uuidCodes() = SortPasses.randomCodes()
}
