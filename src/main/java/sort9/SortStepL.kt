/*
 * Insertion-sorts the UTF-8 bytes of its class name through SortPasses and drops the shift count.
 */
package sort9

import passes.SortPasses

/**
 * Insertion sort over the bytes of this class's name.
 */
class SortStepL {

    fun sortClassNameBytes() {
        SortPasses.insertionSort(SortPasses.codesOf(SortStepL::class.java.name))
    }
}
