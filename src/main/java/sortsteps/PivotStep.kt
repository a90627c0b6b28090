/*
 * Sorts fresh codes with the shared early-stopping bubble sort, and splits the groups of a random
 * UUID around a middle length.
 */
package sortsteps

import java.util.UUID
import passes.SortPasses

/**
 * Steps around a pivot: a bubble sort of bytes, and a sort of entries around a median pivot.
 */
class PivotStep {

    /**
     * Bubble sorts a random UUID's bytes, stopping after a pass with no swap.
     */
    fun bubbleSortBytes() {
        SortPasses.bubbleSortUntilSorted(SortPasses.randomCodes())
    }

    /**
     * Sorts the entries group to length of a random UUID's groups: entries shorter than the
     * middle entry's length go before it, the rest after, and each side is sorted by group.
     */
    fun sortEntries() {
        val entries = UUID.randomUUID().toString().split("-").associateWith { it.length }.entries.toList()
        // The map keeps insertion order, so the usual five groups of lengths 8, 4, 4, 4, 12 give
        // the third group's 4 as pivot. Nothing falls below it, and all five groups go above.
        val pivot = entries[entries.size / 2].value
        val below = entries.filter { it.value < pivot }.sortedBy { it.key }
        val above = entries.filter { it.value >= pivot }.sortedBy { it.key }
        // The two filters use < and >=, so every entry lands on exactly one side.
        check((below + above).size == entries.size) { "entries lost around the pivot" }
    }
}
