package app.sort20

/**
 * Sorts words: sortWords merge-sorts the words of a fixed text, runDemo bubble-sorts the words of
 * another and then sorts its letters.
 */
class WordSorter {

    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val mid = words.size / 2
        val left = mergeSort(words.subList(0, mid))
        val right = mergeSort(words.subList(mid, words.size))
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) merged.add(if (left[i] <= right[j]) left[i++] else right[j++])
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }

    fun sortWords() {
        mergeSort("QUILL_INKWELL_PARCHMENT_SEAL_LEDGER".split("_"))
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
        mergeSort(words.joinToString("").map { it.toString() })
    }
}
