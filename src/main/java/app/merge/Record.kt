/*
 * records is replaced by resetRecords() and mergeRecords(), and outOfOrder counts failed checks
 * without being reset.
 */
package app.merge

import java.util.UUID
import passes.SortPasses

/**
 * Records are the hyphen-separated groups of a UUID. resetRecords() takes a fresh UUID,
 * sortRecords() sorts the groups, mergeRecords() merges them with the sorted groups of another
 * UUID, and checkRecords() counts the times the records were found out of order.
 */
class Record {
    private var records = uuidGroups()
    private var outOfOrder = 0

    fun resetRecords() {
        // A fresh UUID gives five groups of 8, 4, 4, 4 and 12 hex digits.
        records = uuidGroups()
    }

    fun sortRecords() {
        SortPasses.insertionSort(records)
    }

    /**
     * Sorts both sides first, so the merged records are in order.
     */
    fun mergeRecords() {
        sortRecords()
        val other = uuidGroups().sorted()
        records = SortPasses.merge(records, other)
    }

    fun checkRecords() {
        // Groups compare as strings, character by character, so "ab" comes before "b".
        if ((1 until records.size).any { records[it - 1] > records[it] }) outOfOrder++
    }

    private fun uuidGroups() = UUID.randomUUID().toString().split("-").toMutableList()
}
