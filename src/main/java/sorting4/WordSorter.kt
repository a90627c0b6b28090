/*
 * Drives NameByteSorter helpers from several routines: a bubble sort over random UUID bytes, a
 * merge of words split from a fixed string, two fixed call sequences, and a self-contained bubble
 * sort of five fixed words. In bubbleSort and sortLetters, the data only decides which sequence of
 * sortClassNameBytes and sortWordsFirstHalf calls runs. sortWordsFixed calls no helper at all. All
 * state is local to each call, so the public methods can run in any order.
 */
package sorting4

import app.sort9.NameByteSorter
import java.util.UUID

class WordSorter {

    /**
     * Makes full size-1 by size-1 comparison passes over the 36 UUID bytes with no early exit.
     */
    fun bubbleSort() {
        val values = RandomSource.randomInts()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                // Left unassigned until one of the three paths below sets it. The compiler checks
                // that every path does so before the shared calls after the if.
                val nameByteSorter: NameByteSorter
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // temp, the value moved to j+1, is compared with the index j.
                    if (temp == j) {
                        val nameByteSorter1 = NameByteSorter()
                        nameByteSorter1.sortClassNameBytes()

                        val nameByteSorter2 = NameByteSorter()
                        nameByteSorter2.sortWordsFirstHalf()
                        nameByteSorter2.sortClassNameBytes()

                        val nameByteSorter3 = NameByteSorter()
                        nameByteSorter3.sortWordsFirstHalf()

                        nameByteSorter = NameByteSorter()
                    } else {
                        val nameByteSorter1 = NameByteSorter()
                        nameByteSorter1.sortClassNameBytes()
                        nameByteSorter1.sortWordsFirstHalf()

                        val nameByteSorter2 = NameByteSorter()
                        nameByteSorter2.sortWordsFirstHalf()

                        nameByteSorter = NameByteSorter()
                    }
                } else {
                    nameByteSorter = NameByteSorter()
                }
                // These two calls run on every comparison, whichever path set nameByteSorter.
                nameByteSorter.sortWordsFirstHalf()
                nameByteSorter.sortClassNameBytes()
            }
        }
    }

    fun sortLetters() {
        val text = "LEONARDO_INSULAR_WONDERLAND_BLADDERWORT"
        // split matches only a lowercase "a", and this text is uppercase, so the list has one
        // element and the method returns at the size check.
        val mutableWords = text.split("a").toMutableList()
        if (mutableWords.size <= 1) return

        val mid = mutableWords.size / 2
        // Both merges read subList views of the same unchanged list. The second merge swaps the
        // argument order.
        val leftPart = merge(mutableWords.subList(0, mid), mutableWords.subList(mid, mutableWords.size))
        val rightPart = merge(mutableWords.subList(mid, mutableWords.size), mutableWords.subList(0, mid))

        // The final merge yields twice as many words as either partial list, so each word appears
        // twice.
        val merged = merge(leftPart, rightPart)

        if (merged == leftPart) {
            val nameByteSorter = NameByteSorter()
            nameByteSorter.sortClassNameBytes()

            val nameByteSorter2 = NameByteSorter()
            nameByteSorter2.sortWordsFirstHalf()
            nameByteSorter2.sortClassNameBytes()
        } else if (merged == rightPart) {
            val nameByteSorter = NameByteSorter()
            nameByteSorter.sortWordsFirstHalf()
            nameByteSorter.sortClassNameBytes()

            val nameByteSorter2 = NameByteSorter()
            nameByteSorter2.sortWordsFirstHalf()
            nameByteSorter2.sortClassNameBytes()

            val nameByteSorter3 = NameByteSorter()
            nameByteSorter3.sortClassNameBytes()
            nameByteSorter3.sortWordsFirstHalf()

            val nameByteSorter4 = NameByteSorter()
            nameByteSorter4.sortWordsFirstHalf()
            nameByteSorter4.sortClassNameBytes()
        } else {
            val nameByteSorter = NameByteSorter()
            nameByteSorter.sortWordsFirstHalf()
            nameByteSorter.sortClassNameBytes()

            val nameByteSorter2 = NameByteSorter()
            nameByteSorter2.sortClassNameBytes()
            nameByteSorter2.sortWordsFirstHalf()
        }
    }

    /**
     * Merges two ascending lists and takes the right element on ties. Example: [B,D] and [A,D]
     * give [A,B,D,D], where the first D comes from right and the last from left's tail.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        val nameSorter = NameByteSorter()
        nameSorter.sortWordsFirstHalf()

        val nameSorter2 = NameByteSorter()
        nameSorter2.sortWordsFirstHalf()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        val nameSorter3 = NameByteSorter()
        nameSorter3.sortWordsFirstHalf()
        nameSorter3.sortClassNameBytes()

        val nameSorter4 = NameByteSorter()
        nameSorter4.sortClassNameBytes()
        nameSorter4.sortWordsFirstHalf()

        val nameSorter5 = NameByteSorter()
        nameSorter5.sortClassNameBytes()

        // Only one tail loop can still find elements once the main loop ends.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        val nameSorter6 = NameByteSorter()
        nameSorter6.sortClassNameBytes()
        nameSorter6.sortWordsFirstHalf()

        val nameSorter7 = NameByteSorter()
        nameSorter7.sortClassNameBytes()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val nameSorter8 = NameByteSorter()
        nameSorter8.sortWordsFirstHalf()

        val nameSorter9 = NameByteSorter()
        nameSorter9.sortWordsFirstHalf()

        val nameSorter10 = NameByteSorter()
        nameSorter10.sortClassNameBytes()

        val nameSorter11 = NameByteSorter()
        nameSorter11.sortClassNameBytes()
        nameSorter11.sortWordsFirstHalf()

        return merged
    }

    /**
     * Runs a fixed sequence of helper calls and takes no input of its own.
     */
    fun sortLettersAlt() {
        val nameSorter = NameByteSorter()
        nameSorter.sortClassNameBytes()
        nameSorter.sortWordsFirstHalf()

        val nameSorter2 = NameByteSorter()
        nameSorter2.sortClassNameBytes()
        nameSorter2.sortWordsFirstHalf()

        val nameSorter3 = NameByteSorter()
        nameSorter3.sortClassNameBytes()

        val nameSorter4 = NameByteSorter()
        nameSorter4.sortClassNameBytes()
        nameSorter4.sortWordsFirstHalf()
    }

    /**
     * Runs a shorter fixed helper sequence with no input or result.
     */
    fun sortLettersShort() {
        val nameSorter = NameByteSorter()
        nameSorter.sortWordsFirstHalf()
        nameSorter.sortClassNameBytes()

        val nameSorter2 = NameByteSorter()
        nameSorter2.sortWordsFirstHalf()

        val nameSorter3 = NameByteSorter()
        nameSorter3.sortWordsFirstHalf()
        nameSorter3.sortClassNameBytes()
    }

    // Supplies the bytes of a random UUID string as ints.
    /**
     * Bubble sorts the words of a fixed string, each pass shorter by one, and stops after a pass
     * with no swap.
     */
    fun sortWordsFixed() {
        // Splitting on the underscore gives five words: OSPREY, HERON, EGRET, BITTERN and IBIS.
        val words = "OSPREY_HERON_EGRET_BITTERN_IBIS".split("_").toMutableList()
        for (pass in 0 until words.size - 1) {
            var swapped = false
            // Each pass leaves its largest word at the end, so the bound drops by one per pass.
            // Here the first pass carries OSPREY to the end, giving HERON, EGRET, BITTERN, IBIS,
            // OSPREY, and the sort finishes as BITTERN, EGRET, HERON, IBIS, OSPREY.
            for (j in 0 until words.size - 1 - pass) {
                if (words[j] > words[j + 1]) {
                    val temp = words[j]
                    words[j] = words[j + 1]
                    words[j + 1] = temp
                    swapped = true
                }
            }
            // A pass without a swap means every adjacent pair is already in order, so later passes
            // would change nothing.
            if (!swapped) break
        }
    }

    companion object RandomSource {
        /**
         * Returns 36 ints, one per UTF-8 byte of a random UUID's text.
         */
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

}
