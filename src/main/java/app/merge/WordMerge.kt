package app.merge

/**
 * Insertion sort of a word list in place, and the merge of two sorted word lists (on equal words
 * the left one first), shared by the word sorters of this package.
 */
internal fun insertionSortWords(words: MutableList<String>) {
    for (i in 1 until words.size) {
        val key = words[i]
        var j = i - 1
        while (j >= 0 && words[j] > key) {
            words[j + 1] = words[j]
            j--
        }
        words[j + 1] = key
    }
}

internal fun mergeWords(left: List<String>, right: List<String>): MutableList<String> {
    val result = ArrayList<String>(left.size + right.size)
    var i = 0
    var j = 0
    while (i < left.size && j < right.size) {
        result.add(if (left[i] <= right[j]) left[i++] else right[j++])
    }
    while (i < left.size) result.add(left[i++])
    while (j < right.size) result.add(right[j++])
    return result
}
