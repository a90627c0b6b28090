/*
 * Collects codes in entries, and each flush sorts them and moves a copy into runs as one sorted
 * run. mergeEntries then folds all runs into a single run, which stays in runs, so a later merge
 * treats it like any other run. Filling appends, so entries grow until a flush or a clear empties
 * them.
 */
package sorting5

import java.util.UUID

/**
 * A sort buffer: entries (bytes of random UUIDs) are filled in, sorted and flushed out as sorted
 * runs, and the runs are merged into one.
 */
class Buffer {

    private val entries = ArrayList<Int>()
    private val runs = ArrayList<List<Int>>()

    fun fillBuffer() {
        UUID.randomUUID().toString().toByteArray().mapTo(entries) { it.toInt() }
    }

    fun clearBuffer() {
        entries.clear()
        runs.clear()
    }

    /**
     * Insertion sort of the entries; fills the buffer first when it is empty.
     */
    fun sortEntries() {
        if (entries.isEmpty()) fillBuffer()
        for (i in 1 until entries.size) {
            val key = entries[i]
            var j = i - 1
            while (j >= 0 && entries[j] > key) {
                entries[j + 1] = entries[j]
                j--
            }
            entries[j + 1] = key
        }
    }

    /**
     * Sorts the entries and moves them out as one run, leaving the buffer empty.
     */
    fun flushBuffer() {
        sortEntries()
        // The copy is needed because entries is cleared on the next line, and a run holding the
        // same list would be emptied with it.
        runs.add(ArrayList(entries))
        entries.clear()
    }

    /**
     * Merges all runs into one; flushes until there are two runs to merge.
     */
    fun mergeEntries() {
        // A flush of an empty buffer fills it first, so with no runs this adds two fresh runs, and
        // with one run it adds one.
        while (runs.size < 2) flushBuffer()
        var merged: List<Int> = emptyList()
        for (run in runs) {
            val result = ArrayList<Int>(merged.size + run.size)
            var i = 0
            var j = 0
            while (i < merged.size && j < run.size) {
                // Taking from merged on ties keeps values from earlier runs ahead of equal values
                // from later runs: merged [1, 4] with run [2, 4] gives [1, 2, 4, 4].
                if (merged[i] <= run[j]) result.add(merged[i++]) else result.add(run[j++])
            }
            while (i < merged.size) result.add(merged[i++])
            while (j < run.size) result.add(run[j++])
            merged = result
        }
        // Only the merged run is kept, so runs holds exactly one list afterwards.
        runs.clear()
        runs.add(merged)
    }

    /**
     * Sorts the entries; they must come out ascending.
     */
    fun checkEntries() {
        sortEntries()
        for (i in 1 until entries.size) {
            check(entries[i - 1] <= entries[i]) { "entries not ascending at $i: $entries" }
        }
    }

    /**
     * One bubble pass over the entries, which moves the largest to the end.
     */
    fun runPass() {
        if (entries.isEmpty()) fillBuffer()
        for (j in 0 until entries.size - 1) {
            if (entries[j] > entries[j + 1]) {
                val temp = entries[j]
                entries[j] = entries[j + 1]
                entries[j + 1] = temp
            }
        }
    }

    /**
     * The buffer run over this class's name bytes instead of a UUID's.
     */
    fun runAlt() {
        // Appends to whatever the buffer already holds, so those entries go into the same run.
        Buffer::class.java.name.toByteArray().mapTo(entries) { it.toInt() }
        flushBuffer()
    }

    /**
     * Flushes what the buffer holds and merges every run into the final one.
     */
    fun runFinal() {
        if (entries.isNotEmpty()) flushBuffer()
        // If runs holds only one run at this point, mergeEntries flushes fresh random entries to
        // get a second one.
        mergeEntries()
    }

    /**
     * Fills and flushes two runs and merges them; the merged run must hold every entry.
     */
    fun runTotal() {
        // Clearing first keeps earlier runs out of the count checked at the end.
        clearBuffer()
        fillBuffer()
        val total = entries.size
        flushBuffer()
        fillBuffer()
        // Each fill adds the 36 bytes of one UUID string, so this comes to 72.
        val secondTotal = total + entries.size
        flushBuffer()
        mergeEntries()
        check(runs.single().size == secondTotal) { "merged run lost entries" }
    }
}
