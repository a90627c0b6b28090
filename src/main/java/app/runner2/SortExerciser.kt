package app.runner2

import passes.SortPasses

/**
 * Exercises sorts on data of its own: a bubble sort and a stepwise insertion sort of a random
 * UUID's character codes, and a selection sort of the bytes of this class's name.
 */
class SortExerciser {

    fun bubbleSort() {
        SortPasses.bubbleSort(randomValues(), false)
    }

    /**
     * Insertion sort done as single swaps: each step swaps one out-of-order neighbour pair and
     * moves on.
     */
    fun exerciseSteps() {
        val values = randomValues()
        for (i in 1 until values.size) {
            var j = i
            while (j > 0 && values[j - 1] > values[j]) {
                values[j] = values[j - 1].also { values[j - 1] = values[j] }
                j--
            }
        }
    }

    fun sortClassNameBytes() {
        val bytes = (SortExerciser::class.java.canonicalName ?: SortExerciser::class.java.name)
            .toByteArray(Charsets.UTF_8)
        for (i in 0 until bytes.size - 1) {
            var min = i
            for (j in i + 1 until bytes.size) {
                if (bytes[j] < bytes[min]) min = j
            }
            bytes[i] = bytes[min].also { bytes[min] = bytes[i] }
        }
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
