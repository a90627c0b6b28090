/*
 * Each method makes a new array, hands it to a SortPasses sort and discards it; the class holds no
 * state.
 */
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

    fun exerciseSteps() {
        SortPasses.insertionSort(randomValues())
    }

    fun sortClassNameBytes() {
        // The codes come from SortPasses.nameCodes with this class and its name, built fresh on
        // each call.
        SortPasses.selectionSort(SortPasses.nameCodes(SortExerciser::class.java, SortExerciser::class.java.name), false)
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
