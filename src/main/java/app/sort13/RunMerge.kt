/*
 * Works on two arrays in turn. Each pass reads runs from source and writes merged pairs into
 * buffer, then the two arrays swap roles for the next, wider pass.
 */
package app.sort13

/**
 * Bottom-up merge sort of values whose runs of the given width are already sorted: merges
 * neighbouring runs through a second array, doubling the width, until one run is left. Shared by
 * the merge sorters of this package.
 */
internal fun mergeRunsUp(values: IntArray, firstWidth: Int) {
    var source = values
    var buffer = IntArray(values.size)
    var width = firstWidth
    // Callers pass 6 or 1. A width of at least 1 is needed for the doubling to end the loop.
    while (width < values.size) {
        var lo = 0
        while (lo < values.size) {
            // When a last run has no partner, mid and hi are both capped at size and the run is
            // copied over unchanged.
            val mid = minOf(lo + width, values.size)
            val hi = minOf(lo + 2 * width, values.size)
            var i = lo
            var j = mid
            var k = lo
            // <= takes the left value on ties, so equal values keep their order.
            while (i < mid && j < hi) buffer[k++] = if (source[i] <= source[j]) source[i++] else source[j++]
            while (i < mid) buffer[k++] = source[i++]
            while (j < hi) buffer[k++] = source[j++]
            lo = hi
        }
        val merged = buffer
        buffer = source
        source = merged
        width *= 2
    }
    // With 36 values and a width of 6, the passes at widths 6, 12 and 24 swap the arrays three
    // times, leaving the result in the extra array; it is copied back.
    if (source !== values) source.copyInto(values)
}
