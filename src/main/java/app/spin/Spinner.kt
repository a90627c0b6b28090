/*
 * Each method takes a fresh array from randomValues and sorts it through the private bubbleSort,
 * which inverts its flag before passing it to the shared sort.
 */
package app.spin

import passes.SortPasses

/**
 * Spins the character codes of a fresh UUID text: spinUp sorts them ascending, spinDown
 * descending, and spin turns them one place to the left before sorting them back.
 */
class Spinner {

    private fun bubbleSort(values: IntArray, ascending: Boolean) {
        // ascending true becomes the shared sort's flag false, and ascending false becomes true.
        SortPasses.bubbleSort(values, !ascending)
    }

    fun spinUp() {
        bubbleSort(randomValues(), true)
    }

    fun spinDown() {
        bubbleSort(randomValues(), false)
    }

    fun spin() {
        val values = randomValues()
        // The first code moves to the end, and the rest shift one place left.
        val first = values[0]
        // Stopping at size - 2 keeps i + 1 in range, and the saved first code then fills the freed
        // last slot.
        for (i in 0 until values.size - 1) {
            values[i] = values[i + 1]
        }
        values[values.size - 1] = first
        bubbleSort(values, true)
    }

    companion object {
        // A UUID text is 36 ASCII characters, so the array holds 36 codes from 45 to 102.
        fun randomValues(): IntArray = SortPasses.randomCodes()
    }
}
