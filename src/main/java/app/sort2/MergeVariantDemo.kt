/*
 * Demonstrates merge and bubble sorting over small inputs that each method builds for itself,
 * calling SortSuite routines at fixed points along the way. sortTokens and sortStringsAlternate
 * split a string literal into tokens and merge the two halves both ways round, through
 * mergeAlternate or merge. They then merge those two results again and pick a SortSuite sequence
 * by list equality. sortStrings bubble-sorts the 36 character codes of a random UUID, and sortInts
 * hands those codes to SortPasses. No state survives a call, since every input and every SortSuite
 * is created where it is used.
 */
package app.sort2

import app.merge3.SortSuite
import java.util.UUID
import passes.SortPasses

class MergeVariantDemo {
    companion object {
        /**
         * Returns the character codes of a random UUID's text form. That form is 36 ASCII
         * characters (hex digits and four hyphens), so the result is 36 ints, each from 45 ('-')
         * to 102 ('f'). Every call draws a new UUID.
         */
        fun randomIntArray(): IntArray {
            val uuidBytes = UUID.randomUUID().toString().toByteArray()
            return uuidBytes.map(Byte::toInt).toIntArray()
        }
    }

    /**
     * Two-pointer merge that repeatedly takes the smaller head of left or right, then appends
     * whatever remains of either list. The output is sorted only when both inputs already are;
     * otherwise each input keeps its own order and the two are just interleaved. The SortSuite
     * calls between the phases have their results ignored. Each SortSuite() expression is a fresh
     * instance, and the two calls inside an also block share one.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val sortSuite = SortSuite()
        sortSuite.sortClassNameBytes()
        sortSuite.mergeSortWords()
        SortSuite().sortRandomBytes()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftItem = left[i]
            val rightItem = right[j]
            // String < uses compareTo, so the order is lexicographic by UTF-16 code unit, and "B"
            // sorts before "a". On ties the else branch takes the right item first: with left
            // ["x"] and right ["x"], right's "x" is appended first.
            if (leftItem < rightItem) {
                result.add(leftItem)
                i += 1
            } else {
                result.add(rightItem)
                j += 1
            }
        }
        SortSuite().mergeSortWords()
        SortSuite().also { suite ->
            suite.sortRandomBytesAlt()
            suite.mergeSortWords()
        }
        // Only one of these two tail loops can add anything, because the main loop stops as soon
        // as either index reaches the end of its list.
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        SortSuite().mergeSortWords()
        SortSuite().also { suite ->
            suite.sortRandomBytes()
            suite.sortRandomBytesAlt()
        }
        SortSuite().also { suite ->
            suite.sortClassNameBytes()
            suite.mergeSortWords()
        }
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        SortSuite().also { suite ->
            suite.sortRandomBytes()
            suite.sortClassNameBytes()
        }
        SortSuite().sortClassNameBytes()
        return result
    }

    /**
     * Same merge as merge, with the same ordering and tie rule; only the SortSuite calls around
     * each phase differ.
     */
    private fun mergeAlternate(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        SortSuite().also { suite ->
            suite.sortRandomBytesAlt()
            suite.sortRandomBytes()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftItem = left[i]
            val rightItem = right[j]
            if (leftItem < rightItem) {
                result.add(leftItem)
                i += 1
            } else {
                result.add(rightItem)
                j += 1
            }
        }
        SortSuite().also { suite ->
            suite.mergeSortWords()
            suite.sortClassNameBytes()
        }
        SortSuite().sortRandomBytes()
        SortSuite().also { suite ->
            suite.sortClassNameBytes()
            suite.sortRandomBytes()
        }
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        SortSuite().also { suite ->
            suite.sortRandomBytes()
            suite.mergeSortWords()
        }
        SortSuite().sortRandomBytes()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        SortSuite().mergeSortWords()
        SortSuite().sortRandomBytesAlt()
        SortSuite().sortRandomBytes()
        SortSuite().also { suite ->
            suite.mergeSortWords()
            suite.sortRandomBytesAlt()
        }
        return result
    }

    fun sortTokens() {
        // Splitting on lowercase "a" is case-sensitive, so a literal without that letter comes
        // back as a single token. With fewer than two tokens there is nothing to merge, hence the
        // early return.
        val tokens = "ANHEUSER_DINOSAUR_PROM_ESPIONAGE".split("a").toMutableList()
        if (tokens.size <= 1) {
            return
        }
        // split is the floor of half the size, so for 5 tokens the left half is indices 0..1 and
        // the right half is 2..4. subList returns views backed by tokens, and tokens is not
        // modified while those views are read.
        val split = tokens.size / 2
        val leftPass = mergeAlternate(tokens.subList(0, split), tokens.subList(split, tokens.size))
        val rightPass = mergeAlternate(tokens.subList(split, tokens.size), tokens.subList(0, split))
        val mergedPass = mergeAlternate(leftPass, rightPass)
        // when compares by List equality (same size, equal elements in the same order), not by
        // identity, and tests leftPass before rightPass.
        when (mergedPass) {
            leftPass -> SortSuite().sortRandomBytes()
            rightPass -> {
                SortSuite().mergeSortWords()
                SortSuite().sortClassNameBytes()
                SortSuite().sortRandomBytes()
                SortSuite().sortRandomBytesAlt()
            }
            else -> {
                SortSuite().also { suite ->
                    suite.sortClassNameBytes()
                    suite.mergeSortWords()
                }
                SortSuite().mergeSortWords()
                SortSuite().also { suite ->
                    suite.sortRandomBytesAlt()
                    suite.mergeSortWords()
                }
            }
        }
    }

    fun sortStringsAlternate() {
        // Same flow as sortTokens but through merge, so only the SortSuite calls chosen afterwards
        // differ.
        val tokens = "TRIODE_RECLINE_ANGUISH_MYOPIA".split("a").toMutableList()
        if (tokens.size <= 1) {
            return
        }
        val split = tokens.size / 2
        val leftPass = merge(tokens.subList(0, split), tokens.subList(split, tokens.size))
        val rightPass = merge(tokens.subList(split, tokens.size), tokens.subList(0, split))
        val mergedPass = merge(leftPass, rightPass)
        when (mergedPass) {
            leftPass -> {
                SortSuite().also { suite ->
                    suite.sortRandomBytes()
                    suite.mergeSortWords()
                }
                SortSuite().mergeSortWords()
            }
            rightPass -> {
                SortSuite().sortRandomBytesAlt()
                SortSuite().mergeSortWords()
                SortSuite().sortRandomBytesAlt()
                SortSuite().mergeSortWords()
            }
            else -> {
                SortSuite().also { suite ->
                    suite.sortRandomBytesAlt()
                    suite.sortRandomBytes()
                }
                SortSuite().mergeSortWords()
                SortSuite().sortRandomBytesAlt()
            }
        }
    }

    fun sortStrings() {
        // Bubble sort over the 36 UUID codes with size - 1 = 35 passes. Each pass compares every
        // adjacent pair, with no early exit and no shrinking of the inner range, so a call makes
        // 35 times 35 = 1225 comparisons.
        val uuidBytes = randomIntArray()
        var outer = 0
        while (outer < uuidBytes.size - 1) {
            var inner = 0
            val limit = uuidBytes.size - 1
            while (inner < limit) {
                if (uuidBytes[inner] > uuidBytes[inner + 1]) {
                    val temp = uuidBytes[inner]
                    uuidBytes[inner] = uuidBytes[inner + 1]
                    uuidBytes[inner + 1] = temp
                    // temp holds the larger value, just moved one slot to the right. This branch
                    // compares it with the index it came from.
                    if (temp == inner) {
                        SortSuite().sortRandomBytes()
                        SortSuite().sortRandomBytesAlt()
                        SortSuite().sortRandomBytesAlt()
                        SortSuite().sortClassNameBytes()
                    } else {
                        SortSuite().also { suite ->
                            suite.mergeSortWords()
                            suite.sortClassNameBytes()
                        }
                        SortSuite().also { suite ->
                            suite.mergeSortWords()
                            suite.sortRandomBytes()
                        }
                        SortSuite().sortRandomBytes()
                    }
                } else {
                    SortSuite().sortRandomBytesAlt()
                    SortSuite().sortRandomBytes()
                }
                inner += 1
            }
            outer += 1
        }
    }

    /**
     * Top-down merge sort of a fresh random int array; returns nothing and keeps nothing.
     */
    fun sortInts() {
        // toList copies the 36 fresh UUID codes into a List before they are handed to SortPasses.
        SortPasses.mergeSort(randomIntArray().toList())
    }
}
