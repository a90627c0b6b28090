/*
 * Hands a fresh set of codes to the shared bubble sort and drops the result.
 */
package sorting4

import passes.SortPasses

/**
 * Simple bubble sort over the bytes of a random UUID.
 */
class SimpleSorter {

    fun bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }
}
