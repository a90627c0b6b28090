/*
 * Spreads one bubble sort across calls: ticks counts the passes made on the current array, and
 * swaps counts every swap since the instance was created.
 */
package app.tick

import passes.SortPasses

/**
 * Each tick runs one bubble pass over its own UUID codes and counts the swaps it made. Once a
 * pass makes no swap the codes are in order, and the next tick starts on a fresh UUID.
 */
class Ticker {
    private var values = randomValues()
    private var ticks = 0
    private var swaps = 0

    fun tick() {
        var swapped = false
        // After t ticks the last t codes are final, so each tick's scan is one place shorter than
        // the last.
        for (j in 0 until values.size - 1 - ticks) {
            if (values[j] > values[j + 1]) {
                SortPasses.swap(values, j, j + 1)
                swaps++
                swapped = true
            }
        }
        ticks++
        if (!swapped || ticks >= values.size - 1) {
            values = randomValues()
            ticks = 0
        }
    }

    companion object {
        fun randomValues(): IntArray = SortPasses.randomCodes()
    }
}
