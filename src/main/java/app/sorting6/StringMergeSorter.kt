package app.sorting6

/**
 * Merge sort of words. warmUp sorts the short words of this class's name first; sortStrings
 * sorts a fixed list of words.
 */
class StringMergeSorter {

    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val mid = words.size / 2
        val left = mergeSort(words.subList(0, mid))
        val right = mergeSort(words.subList(mid, words.size))
        val result = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] <= right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        while (i < left.size) result.add(left[i++])
        while (j < right.size) result.add(right[j++])
        return result
    }

    fun warmUp() {
        mergeSort((StringMergeSorter::class.java.canonicalName ?: "APP_SORTING_STRINGS").split("."))
    }

    fun sortStrings() {
        mergeSort("STRINGS_MERGED_BY_HALVES_UNTIL_SORTED".split("_"))
    }
}
