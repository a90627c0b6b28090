/*
 * Sorts index positions rather than characters, so the check can tell whether ties kept their
 * order. mergeSort recurses on subList views and builds a new list at each merge, so the list
 * passed in is never changed.
 */
package app.sort13

import java.util.UUID

/**
 * Probes the stability of a merge sort: the positions of a random UUID's characters are sorted by
 * character, and equal characters must keep their original order.
 */
class MergeProbe {

    fun run() {
        val text = UUID.randomUUID().toString()
        val sorted = mergeSort((text.indices).toList(), text)
        for (i in 1 until sorted.size) {
            val a = sorted[i - 1]
            val b = sorted[i]
            // For the text "a1a", the positions 0, 1, 2 sort to 1, 0, 2: '1' comes before 'a', and
            // the two 'a' positions stay in order.
            check(text[a] < text[b] || (text[a] == text[b] && a < b)) { "Merge not stable at $i" }
        }
    }

    private fun mergeSort(positions: List<Int>, text: String): List<Int> {
        if (positions.size <= 1) return positions
        val left = mergeSort(positions.subList(0, positions.size / 2), text)
        val right = mergeSort(positions.subList(positions.size / 2, positions.size), text)
        val merged = ArrayList<Int>(positions.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Taking the left position on ties (<=) keeps equal characters in position order.
            merged.add(if (text[left[i]] <= text[right[j]]) left[i++] else right[j++])
        }
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }
}
