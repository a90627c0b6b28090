package app.merge

import java.util.UUID

/**
 * Records are the hyphen-separated groups of a UUID. resetRecords() takes a fresh UUID,
 * sortRecords() sorts the groups, mergeRecords() merges them with the sorted groups of another
 * UUID, and checkRecords() counts the times the records were found out of order.
 */
class Record {
    private var records = uuidGroups()
    private var outOfOrder = 0

    fun resetRecords() {
        records = uuidGroups()
    }

    fun sortRecords() {
        for (i in 1 until records.size) {
            val key = records[i]
            var j = i - 1
            while (j >= 0 && records[j] > key) {
                records[j + 1] = records[j]
                j--
            }
            records[j + 1] = key
        }
    }

    /**
     * Sorts both sides first, so the merged records are in order.
     */
    fun mergeRecords() {
        sortRecords()
        val other = uuidGroups().sorted()
        val merged = ArrayList<String>(records.size + other.size)
        var i = 0
        var j = 0
        while (i < records.size && j < other.size) {
            merged.add(if (records[i] <= other[j]) records[i++] else other[j++])
        }
        while (i < records.size) merged.add(records[i++])
        while (j < other.size) merged.add(other[j++])
        records = merged
    }

    fun checkRecords() {
        if ((1 until records.size).any { records[it - 1] > records[it] }) outOfOrder++
    }

    private fun uuidGroups() = UUID.randomUUID().toString().split("-").toMutableList()
}
