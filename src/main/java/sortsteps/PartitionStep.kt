/*
 * Runs single sorts over codes and over the parts of its own qualified name, using the shared sort
 * helpers or the standard library, and keeps no result.
 */
package sortsteps

import passes.SortPasses

/**
 * Steps used beside a partition sort: bubble sorts of bytes and a sort of name entries.
 */
class PartitionStep {

    /**
     * Ascending bubble sort of a random UUID's bytes.
     */
    fun bubbleSortBytes() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }

    /**
     * Descending bubble sort of a random UUID's bytes, stopping after a pass with no swap.
     */
    fun bubbleSortBytesAlt() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), true)
    }

    /**
     * Partitions this class's name bytes around their last byte, then quicksorts both sides.
     */
    fun sortClassNameBytes() {
        val values = SortPasses.codesOf(PartitionStep::class.java.name)
        SortPasses.quickSort(values, 0, values.size - 1)
    }

    /**
     * Sorts the (part, length) entries of this class's name parts by length, then by part.
     */
    fun sortEntries() {
        // Splitting "sortsteps.PartitionStep" on the dot gives parts of length 9 and 13. Identical
        // parts would collapse into one map key.
        val entries = PartitionStep::class.java.name.split(".").associateWith { it.length }.entries.toMutableList()
        // Ties on length fall back to the part's text. Here sortsteps comes first because it is
        // shorter, and the sorted list is dropped.
        entries.sortWith(compareBy<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
    }
}
