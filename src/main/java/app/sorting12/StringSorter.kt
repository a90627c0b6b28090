/*
 * Holds two merge-based routines over word lists and two bubble-sort routines over random UUID
 * bytes, with calls into four other sorter classes placed between their steps. sortSplitWords and
 * sortSplitWordsAlt split a fixed text on lowercase a, merge the two halves in both orders and
 * then merge those results together. They choose a last set of calls by comparing the final list
 * with each input. sortRandomInts and sortRandomIntsAlt sort a fresh array in place and choose
 * calls at each comparison. The private merge helpers build new lists and leave their inputs
 * unchanged, and no state is kept in fields.
 */
package app.sorting12

import app.channels.QuickSortPartitioner
import app.channels.StringMergeSort
import app.mergesort.RotationSorter
import app.sort.ints.QuickSorter
import java.util.UUID

class StringSorter {

    // Bytes of a random UUID string, widened to ints
    companion object RandomByteSource {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()  // 36 bytes
            return bytes.map { it.toInt() }.toIntArray()
        }

        /**
         * Built the same way as randomBytes but from its own random UUID, so the two calls give
         * different data.
         */
        fun randomBytesAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    // Merge two pre-sorted lists
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        // Two-pointer merge: each step adds one element, so result ends with left.size +
        // right.size entries.
        val result = mutableListOf<String>()
        // None of these calls receives a list, so they cannot reach result; only left and right
        // decide the output.
        StringMergeSort().apply { mergeSortWords(); sortSplitWords() }
        QuickSortPartitioner().apply { sortByClassName(); bubbleSort() }
        RotationSorter().apply { sortPartitionsSimple(); sortPartitions() }
        QuickSorter().apply { sortByClassName(); sortByClassName() }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // The strict < sends an equal word from right first; e.g. left [b, d] and right [a, c]
            // give a, b, c, d.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        QuickSortPartitioner().runSort()
        RotationSorter().sortPartitions()
        QuickSorter().sortByClassName()
        // The main loop stops only once i or j reaches the end of its list, so at most one of the
        // two drain loops adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        QuickSortPartitioner().apply { runSort(); sortByClassName() }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        QuickSortPartitioner().apply { runSort(); sortByClassName() }
        StringMergeSort().sortSplitWords()
        RotationSorter().apply { sortPartitionsSimple(); sortPartitions() }
        QuickSorter().apply { sortByClassName(); sortByClassName() }
        return result
    }

    // Merge two pre-sorted lists
    private fun mergeWordsSecond(left: List<String>, right: List<String>): List<String> {
        // Same merge as mergeWords, with a different set and order of calls between the phases;
        // the returned list is built the same way.
        val result = mutableListOf<String>()
        RotationSorter().apply { sortPartitionsSimple(); sortPartitions() }
        QuickSorter().sortByClassName()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        QuickSorter().sortByClassName()
        RotationSorter().apply { sortPartitions(); sortPartitionsSimple() }
        QuickSortPartitioner().sortByClassName()
        StringMergeSort().apply { sortSplitWords(); bubbleSortRandom() }
        // Appends whatever remains of left once right is used up; when left was used up first, i
        // already equals left.size and this adds nothing.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        QuickSorter().sortByClassName()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        RotationSorter().apply { sortPartitionsSimple(); sortPartitions() }
        QuickSortPartitioner().bubbleSort()
        return result
    }

    fun sortRandomInts() {
        // randomBytesAlt gives 36 entries, so the loops below run 35 passes of 35 comparisons
        // each, sorting data in place.
        val data = randomBytesAlt()
        repeat(data.size - 1) {
            var k = 0
            while (k < data.size - 1) {
                if (data[k] > data[k + 1]) {
                    val tmp = data[k]; data[k] = data[k + 1]; data[k + 1] = tmp
                    // tmp is the larger value, now at k + 1; the branch depends on it equalling
                    // the index k, not on the neighbouring value.
                    if (tmp == k) {
                        QuickSorter().apply { sortByClassName(); sortByClassName() }
                        QuickSortPartitioner().apply { runSort(); bubbleSort() }
                        RotationSorter().apply { sortPartitionsSimple(); sortPartitions() }
                    } else {
                        QuickSortPartitioner().apply { bubbleSort(); sortByClassName() }
                        StringMergeSort().sortSplitWords()
                        QuickSorter().sortByClassName()
                        RotationSorter().sortPartitionsSimple()
                    }
                } else {
                    StringMergeSort().apply { mergeSortWords(); sortSplitWords() }
                    QuickSortPartitioner().bubbleSort()
                    RotationSorter().sortPartitionsSimple()
                    QuickSorter().sortByClassName()
                }
                k++
            }
        }
    }

    fun sortRandomIntsAlt() {
        // Same bubble sort as sortRandomInts but over randomBytes; only the calls made in each
        // branch differ.
        val input = randomBytes()
        repeat(input.size - 1) {
            var k = 0
            while (k < input.size - 1) {
                if (input[k] > input[k + 1]) {
                    val tmp = input[k]; input[k] = input[k + 1]; input[k + 1] = tmp
                    if (tmp == k) {
                        RotationSorter().apply { sortPartitions(); sortPartitionsSimple() }
                        QuickSortPartitioner().apply { runSort(); bubbleSort() }
                        QuickSorter().sortByClassName()
                        StringMergeSort().apply { sortClassNameBytes(); mergeSortWords() }
                    } else {
                        QuickSortPartitioner().bubbleSort()
                        StringMergeSort().apply { sortSplitWords(); mergeSortWords() }
                        RotationSorter().apply { sortPartitions(); sortPartitionsSimple() }
                        QuickSorter().apply { sortByClassName(); sortByClassName() }
                    }
                } else {
                    RotationSorter().sortPartitionsSimple()
                    QuickSortPartitioner().bubbleSort()
                }
                k++
            }
        }
    }

    fun sortSplitWords() {
        // split is case-sensitive, so only a lowercase a separates pieces; a text without one
        // yields a single-element list.
        val words = "PROSOPOPOEIA_DOGWOOD_MIDNIGHT_GORGEOUS".split("a").toList()
        val n = words.size
        // With fewer than two words there is nothing to divide, so the method returns before any
        // merge or call.
        if (n <= 1) return

        // Example: 4 words give mid 2 and halves [0, 2) and [2, 4); 5 words give mid 2, with the
        // longer half on the right.
        val mid = n / 2
        val left = mergeWords(words.subList(0, mid), words.subList(mid, n))
        // Merges the same halves with the argument order swapped; when both halves are already
        // sorted, left and right come out equal, each the sorted list of all words.
        val right = mergeWords(words.subList(mid, n), words.subList(0, mid))

        // left and right each hold all n words, so interleaved has 2n entries.
        val interleaved = mergeWords(left, right)
        // == on lists compares element by element, so a branch is taken only when the sizes match
        // and every position holds an equal word.
        if (interleaved == left) {
            QuickSorter().sortByClassName()
            QuickSortPartitioner().bubbleSort()
            StringMergeSort().apply { sortClassNameBytes(); mergeSortWords() }
            RotationSorter().sortPartitionsSimple()
        } else if (interleaved == right) {
            RotationSorter().apply { sortPartitions(); sortPartitionsSimple() }
            QuickSortPartitioner().runSort()
        } else {
            QuickSortPartitioner().apply { bubbleSort(); runSort() }
            RotationSorter().sortPartitionsSimple()
            StringMergeSort().sortSplitWords()
            QuickSorter().sortByClassName()
        }
    }

    fun sortSplitWordsAlt() {
        // Same scheme as sortSplitWords over a different text, but it uses mergeWordsSecond for
        // all three merges.
        val data = "DANCE_MASTIC_LAUNDER".split("a").toList()
        val len = data.size
        if (len <= 1) return

        val mid = len / 2
        val front = mergeWordsSecond(data.subList(0, mid), data.subList(mid, len))

        val back = mergeWordsSecond(data.subList(mid, len), data.subList(0, mid))

        // The chain of == checks picks the call set, with the last branch running when result
        // matches neither front nor back.
        val result = mergeWordsSecond(front, back)
        if (result == front) {
            RotationSorter().sortPartitionsSimple()
        } else if (result == back) {
            StringMergeSort().bubbleSortRandom()
            QuickSortPartitioner().apply { bubbleSort(); sortByClassName() }
        } else {
            QuickSorter().sortByClassName()
        }
    }
}
