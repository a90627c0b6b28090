/*
 * values and cycleStart are shared between calls, and every index below cycleStart already holds
 * its final value, so advance() and finish() continue where the last call stopped. start() must be
 * called to sort a new array; once the sort is done, further advances do nothing.
 */
package app.runner2

import passes.SortPasses

/**
 * Cycle sort of the character codes of a random UUID, run one cycle at a time: start() draws the
 * values, advance() places one cycle, finish() places the rest.
 */
class Cycler {
    private var values = randomValues()
    private var cycleStart = 0

    fun start() {
        values = randomValues()
        cycleStart = 0
    }

    fun advance() {
        if (cycleStart < values.size - 1) {
            placeCycle(cycleStart)
            cycleStart++
        }
    }

    fun finish() {
        // The last index needs no cycle of its own, since its value is fixed once all the others
        // are placed.
        while (cycleStart < values.size - 1) {
            placeCycle(cycleStart)
            cycleStart++
        }
    }

    /**
     * Moves the value at start to the slot given by the number of smaller values, then keeps
     * moving the value it displaced until the cycle closes at start. Equal values go to the next
     * free slot.
     */
    private fun placeCycle(start: Int) {
        var item = values[start]
        var pos = slotOf(item, start)
        // A value already in its slot ends the cycle with no writes.
        if (pos == start) return
        while (item == values[pos]) pos++
        values[pos] = item.also { item = values[pos] }
        while (pos != start) {
            pos = slotOf(item, start)
            while (pos != start && item == values[pos]) pos++
            if (item != values[pos]) {
                values[pos] = item.also { item = values[pos] }
            }
        }
    }

    private fun slotOf(item: Int, start: Int): Int {
        var pos = start
        for (i in start + 1 until values.size) {
            if (values[i] < item) pos++
        }
        return pos
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
