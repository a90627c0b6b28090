/*
 * Works on a fresh random UUID on each call and keeps no state between calls; the sorted groups
 * stay local to sortNested.
 */
package app.runner2

import java.util.UUID

/**
 * A sort at two levels over the hex groups of a random UUID.
 */
class NestedSorter {

    /**
     * Sorts the characters inside each group (insertion sort), then the sorted groups among
     * themselves (selection sort, shorter groups first, then by text).
     */
    fun sortNested() {
        // UUID text has five groups of 8, 4, 4, 4 and 12 lowercase hex characters, and each map
        // step sorts one group's characters by code, so digits come before letters: "b3a0" becomes
        // "03ab".
        val groups = UUID.randomUUID().toString().split("-").map { group ->
            val chars = group.toCharArray()
            for (i in 1 until chars.size) {
                val key = chars[i]
                var j = i - 1
                while (j >= 0 && chars[j] > key) {
                    chars[j + 1] = chars[j]
                    j--
                }
                chars[j + 1] = key
            }
            String(chars)
        }.toMutableList()
        // Length is compared first, so the three four-character groups come first in text order,
        // then the eight, then the twelve.
        for (i in 0 until groups.size - 1) {
            var min = i
            for (j in i + 1 until groups.size) {
                val a = groups[j]
                val b = groups[min]
                if (a.length < b.length || (a.length == b.length && a < b)) min = j
            }
            // Swap idiom: groups[min] is read first, also stores groups[i] into slot min, and the
            // value read lands in slot i.
            groups[i] = groups[min].also { groups[min] = groups[i] }
        }
    }
}
