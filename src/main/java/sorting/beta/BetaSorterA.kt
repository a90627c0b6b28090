/*
 * Insertion-sorts the UTF-8 bytes of its class name through SortPasses and drops the shift count.
 */
package sorting.beta

import passes.SortPasses

/**
 * Insertion sort over the bytes of this class's name.
 */
class BetaSorterA {

    fun run() {
        SortPasses.insertionSort(SortPasses.codesOf(BetaSorterA::class.java.name))
    }
}
