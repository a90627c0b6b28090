/*
 * Builds a max-heap in place. It then swaps the largest value to the end and re-heaps the shorter
 * prefix, until one value is left and the array is ascending.
 */
package app.sort13

import passes.SortPasses

/**
 * Heap sort of the character codes of a random UUID.
 */
class SortTask {

    fun run() {
        val values = SortPasses.randomCodes()
        val n = values.size
        // n / 2 - 1 is the last index that has a child; for 36 values the roots run from 17 down
        // to 0.
        for (root in n / 2 - 1 downTo 0) siftDown(values, root, n)
        for (end in n - 1 downTo 1) {
            values[0] = values[end].also { values[end] = values[0] }
            siftDown(values, 0, end)
        }
    }

    // Restores the max-heap below start, within values[0 until end].
    private fun siftDown(values: IntArray, start: Int, end: Int) {
        var root = start
        while (2 * root + 1 < end) {
            var child = 2 * root + 1
            // The larger of the two children is the one that may move up.
            if (child + 1 < end && values[child] < values[child + 1]) child++
            if (values[root] >= values[child]) return
            values[root] = values[child].also { values[child] = values[root] }
            root = child
        }
    }
}
