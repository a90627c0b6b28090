package sorting.beta

/**
 * Plain top-down merge sort of the words of a fixed string.
 */
class PlainSorter {

    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val left = mergeSort(words.subList(0, words.size / 2))
        val right = mergeSort(words.subList(words.size / 2, words.size))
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

    fun sortOnce() {
        mergeSort("QUARRY_BASALT_MORAINE_ESKER_TALUS_CIRQUE".split("_"))
    }
}
