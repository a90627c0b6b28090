/*
 * Splits fixed word strings, halves them and merges the halves in both orders, then merges the two
 * results. The branch taken depends on which earlier result that final merge equals. sortWords
 * uses mergeListsSecond and sortWordsMerged uses mergeLists. The two merges share the same loop
 * logic and differ only in the order of StringMergeSorter calls around the loops, so for the same
 * input they return the same list. A bubble sort over UUID codes likewise calls StringMergeSorter
 * at each comparison. No fields are kept, so calls are independent of one another.
 */
package app.merge4

import app.order.StringMergeSorter
import java.util.UUID

class MergeSorter2 {
    fun sortWords() {
        val input = "PROPEL_PAPILLARY_HIND_ROBBINS"
        // The delimiter match is case-sensitive. With no lowercase a in the string, split returns
        // the whole string as one word, and size is 1.
        val words = input.split("a")
        val originalList = ArrayList(words)
        val size = originalList.size

        if (size <= 1) return

        // Integer division sends the extra word to the right half; for example, 3 words split into
        // 1 on the left and 2 on the right. The subLists are views into originalList.
        val mid = size / 2
        val left = originalList.subList(0, mid)
        val right = originalList.subList(mid, size)

        val result = mergeListsSecond(left, right)
        val second = mergeListsSecond(right, left)

        // third is the merge of both earlier results, so it holds every element of each of them.
        val third = mergeListsSecond(result, second)
        if (third == result) {
            with(StringMergeSorter()) {
                bubbleSortBytesDesc()
                bubbleSortBytes()
            }
        } else if (third == second) {
            StringMergeSorter().sortInputStrings()
        } else {
            StringMergeSorter().sortInputStringsAlt()
        }
    }

    /**
     * A two-index merge. Equal strings take right's copy first because the test is a strict
     * less-than. For example, left [b] and right [a, b] give a, then right's b, then left's b. The
     * StringMergeSorter calls get no arguments from this method, so they leave i, j and merged
     * alone.
     */
    private fun mergeListsSecond(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0

        with(StringMergeSorter()) {
            sortInputStrings()
            sortInputStringsAlt()
        }
        StringMergeSorter().bubbleSortBytesDesc()

        // When both inputs are sorted, merged holds the i + j smallest elements, in order, after
        // each step.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        with(StringMergeSorter()) {
            bubbleSortBytesDesc()
            bubbleSortBytes()
        }
        StringMergeSorter().bubbleSortBytesDesc()
        StringMergeSorter().sortInputStringsAlt()
        StringMergeSorter().sortInputStringsAlt()

        // Only one of the two tail loops can add anything, because the loop above stops once
        // either side runs out.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        StringMergeSorter().sortInputStringsAlt()
        with(StringMergeSorter()) {
            bubbleSortBytes()
            bubbleSortBytesDesc()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        with(StringMergeSorter()) {
            sortInputStrings()
            sortInputStringsAlt()
        }
        StringMergeSorter().bubbleSortBytesDesc()
        with(StringMergeSorter()) {
            bubbleSortBytes()
            sortInputStringsAlt()
        }
        return merged
    }

    fun bubbleSort() {
        val array = randomIntArray()
        // There is no early exit: 36 codes give 35 passes of 35 comparisons. The sorted array is
        // dropped when the method returns.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp

                    // temp is the larger of the pair, now at j + 1. It is matched against the
                    // index j, not against another element.
                    when (temp) {
                        j -> {
                            StringMergeSorter().sortInputStrings()
                            with(StringMergeSorter()) {
                                bubbleSortBytes()
                                sortInputStrings()
                            }
                            StringMergeSorter().bubbleSortBytesDesc()
                        }
                        else -> {
                            with(StringMergeSorter()) {
                                sortInputStringsAlt()
                                bubbleSortBytesDesc()
                            }

                            with(StringMergeSorter()) {
                                bubbleSortBytes()
                                bubbleSortBytesDesc()
                            }
                            StringMergeSorter().sortInputStringsAlt()

                        }
                    }
                } else {
                    with(StringMergeSorter()) {
                        bubbleSortBytes()
                        sortInputStrings()
                    }
                    StringMergeSorter().bubbleSortBytesDesc()

                    with(StringMergeSorter()) {
                        bubbleSortBytes()
                        sortInputStringsAlt()
                    }
                    StringMergeSorter().bubbleSortBytes()
                }
            }
        }
    }

    fun sortWordsMerged() {
        val input = "ELIMINABLE_MARLBOROUGH_CHARTROOM"
        val words = input.split("a")
        val originalList = ArrayList(words)
        val size = originalList.size

        if (size <= 1) return

        val mid = size / 2
        val left = originalList.subList(0, mid)
        val right = originalList.subList(mid, size)

        // This uses mergeLists rather than mergeListsSecond. The merged output is the same; only
        // the surrounding StringMergeSorter call order differs.
        val result = mergeLists(left, right)
        val second = mergeLists(right, left)

        val third = mergeLists(result, second)
        // Equality is List.equals: the same length and the same elements in the same order.
        if (third == result) {
            StringMergeSorter().bubbleSortBytes()
        } else if (third == second) {
            StringMergeSorter().bubbleSortBytesDesc()
        } else {
            StringMergeSorter().sortInputStrings()
            with(StringMergeSorter()) {
                bubbleSortBytesDesc()
                sortInputStringsAlt()
            }
        }
    }

    /**
     * This merges exactly like mergeListsSecond: a strict less-than, so ties take right first, and
     * leftover tails are appended in order. For example, left [c] and right [a] give a, c.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0

        with(StringMergeSorter()) {
            sortInputStrings()
            sortInputStringsAlt()
        }
        StringMergeSorter().bubbleSortBytesDesc()
        with(StringMergeSorter()) {
            sortInputStrings()
            sortInputStringsAlt()
        }
        with(StringMergeSorter()) {
            bubbleSortBytesDesc()
            bubbleSortBytes()
        }

        // While both lists are sorted, merged stays sorted, and i + j equals merged.size
        // throughout.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        StringMergeSorter().bubbleSortBytesDesc()
        StringMergeSorter().sortInputStringsAlt()
        StringMergeSorter().bubbleSortBytesDesc()
        with(StringMergeSorter()) {
            sortInputStringsAlt()
            bubbleSortBytes()
        }

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        StringMergeSorter().bubbleSortBytesDesc()

        // Right's leftovers come after left's, because at most one side still has elements by this
        // point.
        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        StringMergeSorter().sortInputStringsAlt()
        with(StringMergeSorter()) {
            sortInputStringsAlt()
            bubbleSortBytesDesc()
        }
        StringMergeSorter().sortInputStrings()
        return merged
    }

    companion object {
        /**
         * UUID text is always 36 ASCII characters, so the array has 36 codes, each between 45 and
         * 102.
         */
        fun randomIntArray() = UUID.randomUUID().toString()
            .toByteArray()
            .asIterable()
            .map { it.toInt() }
            .toIntArray()
    }
}
