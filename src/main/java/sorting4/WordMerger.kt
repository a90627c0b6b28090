/*
 * Bubble-sorts random UUID bytes in two near-identical variants, orders words split from a fixed
 * string by merging, and wraps almost every step in calls to the SortUtils, NameByteQuickSorter,
 * MergeSorter and QuickRoutines helpers. In sortWords, the text goes through split, two merges of
 * its halves in opposite argument order, and a final merge of those two results. Comparing that
 * final list with the partial ones decides which helper sequence runs. Every method works on its
 * own locals.
 */
package sorting4

import app.sort9.MergeSorter
import app.sort9.NameByteQuickSorter
import app.sort9.QuickRoutines
import app.sort9.SortUtils
import java.util.UUID

class WordMerger {

    /**
     * Makes size-1 full passes over all size-1 adjacent pairs of the 36 UUID bytes. A swap,
     * together with the value-to-index test, chooses among three helper paths.
     */
    fun bubbleSort() {
        val values = RandomSource.randomInts()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // temp is the larger value, now at j+1, and is tested against the loop index
                    // j.
                    if (temp == j) {
                        val sortUtils = SortUtils()
                        sortUtils.bubbleSortBytesAlt()
                        sortUtils.bubbleSortBytes()

                        val nameByteQuickSorter = NameByteQuickSorter()
                        nameByteQuickSorter.sortClassNameBytes()
                        nameByteQuickSorter.sortClassNameBytes()
                    } else {
                        val nameByteQuickSorter = NameByteQuickSorter()
                        nameByteQuickSorter.sortClassNameBytes()
                        nameByteQuickSorter.sortClassNameBytes()

                        val mergeSorter = MergeSorter()
                        mergeSorter.bubbleSortBytes()
                        mergeSorter.sortEntries()
                    }
                } else {
                    val quickRoutines = QuickRoutines()
                    quickRoutines.bubbleSortBytes()
                    quickRoutines.sortClassNameBytes()
                }
            }
        }
    }

    fun sortWords() {
        val text = "INNOCUOUS_DRAMA_TRIPLOIDY_PABST"
        // split is case-sensitive and matches only a lowercase "a". This text is uppercase, so the
        // result is a single element holding the whole string, and the size check below returns.
        val mutableWords = text.split("a").toMutableList()
        // Fewer than two pieces leaves nothing to divide into halves.
        if (mutableWords.size <= 1) return

        val mid = mutableWords.size / 2
        // subList returns views of mutableWords. merge only reads them, so both calls see the same
        // unchanged words.
        val leftPart = merge(mutableWords.subList(0, mid), mutableWords.subList(mid, mutableWords.size))
        // Same halves with the arguments swapped. Because merge takes the right element on ties,
        // equal words can come out in a different order from leftPart.
        val rightPart = merge(mutableWords.subList(mid, mutableWords.size), mutableWords.subList(0, mid))

        // Merging the two partial results gives a list twice their length, with every word
        // appearing twice.
        val merged = merge(leftPart, rightPart)

        // List equality holds only for the same size and equal elements in the same order.
        if (merged == leftPart) {
            val mergeSorter = MergeSorter()
            mergeSorter.noOp()

            val nameByteQuickSorter = NameByteQuickSorter()
            nameByteQuickSorter.sortClassNameBytes()
        } else if (merged == rightPart) {
            val mergeSorter = MergeSorter()
            mergeSorter.bubbleSortBytes()

            val nameByteQuickSorter = NameByteQuickSorter()
            nameByteQuickSorter.sortClassNameBytes()
        } else {
            val quickRoutines = QuickRoutines()
            quickRoutines.bubbleSortBytesAlt()

            val sortUtils = SortUtils()
            sortUtils.bubbleSortBytesAlt()

            val mergeSorter = MergeSorter()
            mergeSorter.sortEntries()

            val nameByteQuickSorter = NameByteQuickSorter()
            nameByteQuickSorter.sortClassNameBytes()
        }
    }

    /**
     * Two-way merge that expects each input to be ascending and returns left.size + right.size
     * elements in ascending order; for example, [A,C] and [B] give [A,B,C]. The helper calls
     * placed between its loops do not touch the lists.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        val quickRoutines = QuickRoutines()
        quickRoutines.bubbleSortBytes()
        quickRoutines.sortEntries()

        val nameByteQuickSorter = NameByteQuickSorter()
        nameByteQuickSorter.sortClassNameBytes()

        val mergeSorter = MergeSorter()
        mergeSorter.bubbleSortBytes()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // String comparison is lexicographic by UTF-16 code unit, and on a tie the right
            // element goes first.
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        val merger = NameByteQuickSorter()
        merger.sortClassNameBytes()
        merger.sortClassNameBytes()

        // At most one of the two tail loops adds anything, because the main loop stops only once
        // one side is used up.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        val mergeSorter2 = MergeSorter()
        mergeSorter2.noOp()

        val nameByteQuickSorter2 = NameByteQuickSorter()
        nameByteQuickSorter2.sortClassNameBytes()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val merger2 = NameByteQuickSorter()
        merger2.sortClassNameBytes()
        merger2.sortClassNameBytes()

        return merged
    }

    /**
     * Performs the same sort as bubbleSort on a fresh UUID from randomIntsAlt, with a different
     * helper sequence on each path.
     */
    fun bubbleSortAlt() {
        val values = RandomSource.randomIntsAlt()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    if (temp == j) {
                        val sortUtils = SortUtils()
                        sortUtils.sortEntries()
                        sortUtils.bubbleSortBytesAlt()

                        val quickRoutines = QuickRoutines()
                        quickRoutines.bubbleSortBytes()
                        quickRoutines.sortClassNameBytes()
                    } else {
                        val quickRoutines = QuickRoutines()
                        quickRoutines.sortClassNameBytes()

                        val nameByteQuickSorter = NameByteQuickSorter()
                        nameByteQuickSorter.sortClassNameBytes()
                        nameByteQuickSorter.sortClassNameBytes()

                        val sortUtils = SortUtils()
                        sortUtils.bubbleSortBytes()

                        val mergeSorter = MergeSorter()
                        mergeSorter.bubbleSortBytes()
                    }
                } else {
                    val nameByteQuickSorter = NameByteQuickSorter()
                    nameByteQuickSorter.sortClassNameBytes()

                    val mergeSorter = MergeSorter()
                    mergeSorter.sortEntries()
                    mergeSorter.noOp()

                    val quickRoutines = QuickRoutines()
                    quickRoutines.sortClassNameBytes()

                    val sortUtils = SortUtils()
                    sortUtils.sortEntries()
                }
            }
        }
    }

    // Supplies the bytes of a random UUID string as ints.
    companion object RandomSource {
        /**
         * Returns 36 ints from the UUID's hyphenated lowercase hex text, each between 45 and 102.
         */
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        fun randomIntsAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

}
