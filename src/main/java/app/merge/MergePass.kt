/*
 * values and width persist between calls; once width reaches values.size, runPass() does nothing
 * until reset().
 */
package app.merge

import passes.SortPasses

/**
 * Bottom-up merge sort of one UUID's character codes, one pass per runPass(): each pass merges
 * neighbouring sorted runs and doubles the run width. reset() starts again from a fresh UUID.
 */
class MergePass {
    private var values = uuidCodes()
    private var width = 1

    fun reset() {
        values = uuidCodes()
        width = 1
    }

    fun runPass() {
        if (width >= values.size) return
        mergePass(values, IntArray(values.size), width)
        // For 36 codes, six calls take width from 1 to 64.
        width *= 2
    }

    private fun uuidCodes() = SortPasses.randomCodes()
}
