package app.verify

import java.util.UUID

/**
 * Sorts its own data and then checks the result is in order, failing with IllegalStateException
 * if a sort ever leaves a pair out of order.
 */
class VerifyingSorter {

    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val mid = words.size / 2
        val left = mergeSort(words.subList(0, mid))
        val right = mergeSort(words.subList(mid, words.size))
        val result = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        // Taking the left word on ties keeps equal words in their first order.
        while (i < left.size && j < right.size) {
            if (left[i] <= right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        while (i < left.size) result.add(left[i++])
        while (j < right.size) result.add(right[j++])
        return result
    }

    private fun <T : Comparable<T>> verify(items: List<T>) {
        for (i in 0 until items.size - 1) {
            check(items[i] <= items[i + 1]) { "out of order at $i: ${items[i]} > ${items[i + 1]}" }
        }
    }

    fun sortAndVerify() {
        verify(mergeSort("VERIFY_SORTED_WORDS_AFTER_MERGE".split("_")))
    }

    fun sortAndVerifyAlt() {
        // The words of this class's own name, split at the dots.
        val name = VerifyingSorter::class.java.canonicalName ?: "APP_VERIFY_SORTER"
        verify(mergeSort(name.split(".")))
    }

    fun runSelfCheck() {
        val codes = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()
        for (i in 1 until codes.size) {
            val current = codes[i]
            var j = i - 1
            while (j >= 0 && codes[j] > current) {
                codes[j + 1] = codes[j]
                j--
            }
            codes[j + 1] = current
        }
        verify(codes)
    }
}
