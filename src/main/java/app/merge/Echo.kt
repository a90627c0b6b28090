package app.merge

/**
 * Merges a sorted word list with itself: repeat() merges two copies of the words (each word then
 * appears twice, side by side); reverb() merges the list with its reversed copy sorted back.
 */
class Echo {
    private val words = "CANTOR_BELFRY_ARPEGGIO_DIRGE_ETUDE".split("_").sorted()

    fun repeat() {
        merge(words, words)
    }

    fun reverb() {
        val reversed = words.reversed().toMutableList()
        // Insertion sort puts the reversed copy back in ascending order before the merge.
        for (i in 1 until reversed.size) {
            val key = reversed[i]
            var j = i - 1
            while (j >= 0 && reversed[j] > key) {
                reversed[j + 1] = reversed[j]
                j--
            }
            reversed[j + 1] = key
        }
        merge(words, reversed)
    }

    private fun merge(left: List<String>, right: List<String>): List<String> {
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
}
