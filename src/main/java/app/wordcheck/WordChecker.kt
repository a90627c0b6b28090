package app.wordcheck

/**
 * Merge-sorts three fixed word lists and checks each result against the library sort of the
 * same words.
 */
class WordChecker {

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

    private fun checkWords(text: String) {
        val words = text.split("_")
        val sorted = mergeSort(words)
        check(sorted == words.sorted()) { "merge sort gave $sorted" }
    }

    fun checkFirstWords() {
        checkWords("WORD_CHECK_FIRST_LIST_OF_WORDS")
    }

    fun checkSecondWords() {
        checkWords("SECOND_CHECK_ON_OTHER_WORDS")
    }

    fun checkThirdWords() {
        checkWords("THIRD_AND_LAST_WORD_CHECK")
    }

    fun runChecks() {
        checkFirstWords()
        checkSecondWords()
        checkThirdWords()
    }
}
