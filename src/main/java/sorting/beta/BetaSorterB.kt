/*
 * Selection-sorts fresh UUID codes ascending through SortPasses and keeps nothing.
 */
package sorting.beta

import passes.SortPasses

/**
 * Selection sort over the bytes of a random UUID.
 */
class BetaSorterB {

    fun run() {
        SortPasses.selectionSort(SortPasses.randomCodes(), false)
    }
}
