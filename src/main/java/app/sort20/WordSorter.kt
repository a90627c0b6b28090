package app.sort20

/**
 * Sorts words: sortWords merge-sorts the words of a fixed text, runDemo bubble-sorts the words of
 * another and then sorts its letters.
 */
class WordSorter {
    fun sortWords() {
        mergeSortList("QUILL_INKWELL_PARCHMENT_SEAL_LEDGER".split("_"))
    }

    fun runDemo() {
        val words = "ORCHARD_APPLE_PEAR_QUINCE_MEDLAR".split("_").toMutableList()
        for (i in 0 until words.size - 1) {
            for (j in 0 until words.size - 1 - i) {
                if (words[j] > words[j + 1]) {
                    val t = words[j]; words[j] = words[j + 1]; words[j + 1] = t
                }
            }
        }
        mergeSortList(words.joinToString("").map { it.toString() })
    }
}

// Stable merge sort, ties taking the left value first; serves the other sorters of this package.
internal fun <T : Comparable<T>> mergeSortList(values: List<T>): List<T> {
    if (values.size <= 1) return values
    val mid = values.size / 2
    return mergeLists(mergeSortList(values.subList(0, mid)), mergeSortList(values.subList(mid, values.size)))
}

// Merges two ascending lists into one.
internal fun <T : Comparable<T>> mergeLists(left: List<T>, right: List<T>): List<T> {
    val merged = ArrayList<T>(left.size + right.size)
    var i = 0
    var j = 0
    while (i < left.size && j < right.size) merged.add(if (left[i] <= right[j]) left[i++] else right[j++])
    while (i < left.size) merged.add(left[i++])
    while (j < right.size) merged.add(right[j++])
    return merged
}
