/*
 * Runs the same split, merge-both-ways and compare scheme over a fixed word string, plus a bubble
 * sort over UUID codes. Calls into app.sort18.BubbleSorter and StringMerger are interleaved with
 * the merge loops and with each comparison. Those helpers are created fresh at each call site;
 * only calls inside one with block share an instance. The merge touches no field, so its result
 * depends only on the two lists passed in.
 */
package app.merge4

import app.sort18.BubbleSorter
import app.sort9.StringMerger
import java.util.UUID

class ListMerger {
    /**
     * Strings compare by UTF-16 code units, so uppercase sorts before lowercase; for example, "Z"
     * < "a". On equal strings, right's copy is added first.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0

        StringMerger().sortSecondWords()
        with(BubbleSorter()) {
            noOp()
            bubbleSort()
        }
        StringMerger().sortSecondWords()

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

        StringMerger().sortSecondWords()
        with(BubbleSorter()) {
            noOp()
            bubbleSort()
        }

        // At most one of the two tail loops adds anything, because the loop above ends only when
        // one side is exhausted.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        StringMerger().sortFirstWords()
        with(BubbleSorter()) {
            noOp()
            bubbleSort()
        }

        with(StringMerger()) {
            sortSecondWords()
            sortFirstWords()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        with(StringMerger()) {
            sortSecondWords()
            sortFirstWords()
        }

        BubbleSorter().noOp()
        return merged
    }

    fun bubbleSort() {
        val array = randomIntArray()
        for (i in 0 until array.size - 1) {
            // j + 1 at most reaches size - 1, so the swap never reads past the end. Every
            // comparison runs one branch, so helper calls happen 35 × 35 times for a 36-code
            // array.
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp

                    when (temp) {
                        j -> {
                            with(BubbleSorter()) {
                                noOp()
                                bubbleSort()
                            }
                            StringMerger().sortSecondWords()
                        }
                        else -> {
                            StringMerger().sortSecondWords()
                            with(BubbleSorter()) {
                                noOp()
                                bubbleSort()
                            }
                            with(BubbleSorter()) {
                                noOp()
                                bubbleSort()
                            }
                        }
                    }
                } else {
                    with(BubbleSorter()) {
                        noOp()
                        bubbleSort()
                    }
                    StringMerger().sortFirstWords()
                }
            }
        }
    }

    fun sortWords() {
        val input = "KENNECOTT_HANKEL_ROYCE_CONTROVERSY"
        // Splitting on a lowercase a finds nothing in an all-uppercase string, which gives one
        // word, and the guard below then returns.
        val words = input.split("a")
        val originalList = ArrayList(words)
        val size = originalList.size

        if (size <= 1) return

        // For 4 words mid is 2, so each half gets two words. For an odd count, right gets the
        // extra word.
        val mid = size / 2
        val left = originalList.subList(0, mid)
        val right = originalList.subList(mid, size)

        val result = mergeLists(left, right)
        val second = mergeLists(right, left)

        val third = mergeLists(result, second)
        // == on lists calls equals, which compares length and elements in order, not identity.
        if (third == result) {
            BubbleSorter().bubbleSort()
            with(StringMerger()) {
                sortFirstWords()
                sortSecondWords()
            }
            with(BubbleSorter()) {
                bubbleSort()
                noOp()
            }
            StringMerger().sortFirstWords()
        } else if (third == second) {
            BubbleSorter().noOp()
        } else {
            with(BubbleSorter()) {
                noOp()
                bubbleSort()
            }
            StringMerger().sortFirstWords()
            StringMerger().sortSecondWords()
        }
    }

    companion object {
        /**
         * Returns 36 codes taken from a random UUID's text.
         */
        fun randomIntArray() = UUID.randomUUID().toString()
            .toByteArray()
            .asIterable()
            .map { it.toInt() }
            .toIntArray()
    }
}
