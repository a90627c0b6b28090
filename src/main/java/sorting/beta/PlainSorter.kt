/*
 * Merge-sorts six fixed words through SortPasses and discards the new list it returns.
 */
package sorting.beta

import passes.SortPasses

/**
 * Plain top-down merge sort of the words of a fixed string.
 */
class PlainSorter {

    fun sortOnce() {
        SortPasses.mergeSort("QUARRY_BASALT_MORAINE_ESKER_TALUS_CIRQUE".split("_"))
    }
}
