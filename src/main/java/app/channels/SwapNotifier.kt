/*
 * Each notifySwap() adds the Int that bubbleSort returns for fresh codes to swaps, and nothing
 * here resets the total.
 */
package app.channels

import passes.SortPasses

/**
 * Counts the swaps a bubble sort needs for a fresh UUID's character codes, i.e. their number of
 * inversions, and keeps the running total.
 */
class SwapNotifier {
    private var swaps = 0

    fun notifySwap() {
        swaps += SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }
}
