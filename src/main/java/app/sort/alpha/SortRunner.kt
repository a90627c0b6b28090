/*
 * Neither method keeps or returns its result; each builds its own text, sorts it and drops it.
 */
package app.sort.alpha

import java.util.UUID
import passes.SortPasses

/**
 * Alphabetical sorts of its own text: the letters of its class name and the hex groups of a
 * random UUID.
 */
class SortRunner {

    /**
     * Insertion sort of the characters of this class's canonical name, by character code.
     */
    fun sortClassName() {
        // canonicalName can be null, for a local or anonymous class, and the binary name is used
        // then; for a top-level class the two names are equal.
        val chars = (SortRunner::class.java.canonicalName ?: SortRunner::class.java.name).toCharArray()
        for (i in 1 until chars.size) {
            val key = chars[i]
            var j = i - 1
            while (j >= 0 && chars[j] > key) {
                chars[j + 1] = chars[j]
                j--
            }
            chars[j + 1] = key
        }
    }

    /**
     * Top-down merge sort of the five hex groups of a random UUID, compared as text.
     */
    fun sortWords() {
        // Splitting at the hyphens gives five strings of 8, 4, 4, 4 and 12 hex digits.
        SortPasses.mergeSort(UUID.randomUUID().toString().split("-"))
    }
}
