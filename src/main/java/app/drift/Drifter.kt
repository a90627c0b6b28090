/*
 * drift() and anchor() work on the same values array for the object's whole life.
 */
package app.drift

import passes.SortPasses

/**
 * Keeps the character codes of one UUID. drift() lets each value move one place at random
 * (a swap with a neighbour); anchor() sorts them in place again with a selection sort.
 */
class Drifter {
    private val values = SortPasses.randomCodes()

    fun drift() {
        for (i in 0 until values.size - 1) {
            // A value just swapped to i + 1 can be swapped again at the next step, so it may
            // travel several places in one drift().
            if ((0..1).random() == 1) {
                SortPasses.swap(values, i, i + 1)
            }
        }
    }

    fun anchor() {
        SortPasses.selectionSort(values, false)
    }
}
