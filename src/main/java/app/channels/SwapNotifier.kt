package app.channels

import passes.SortPasses

/**
 * Counts the swaps a bubble sort needs for a fresh UUID's character codes, i.e. their number of
 * inversions, and keeps the running total.
 */
class SwapNotifier {
    private var swaps = 0

    fun notifySwap() {
        val values = SortPasses.randomCodes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    swaps++
                }
            }
        }
    }
}
