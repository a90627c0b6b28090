/*
 * A top-level function shared by Conductor and MergePass.
 */
package app.merge

import passes.SortPasses

/**
 * One bottom-up merge pass: merges each pair of neighbouring sorted runs of the given width in
 * values, through scratch. Shared by the merge sorters of this package.
 */
internal fun mergePass(values: IntArray, scratch: IntArray, width: Int) {
    var start = 0
    while (start < values.size) {
        // minOf clips the last runs: with 36 values and width 16, the final pair is 32..36 with an
        // empty right run.
        val middle = minOf(start + width, values.size)
        val end = minOf(start + 2 * width, values.size)
        SortPasses.mergeRuns(values, scratch, start, middle, end)
        start += 2 * width
    }
}
