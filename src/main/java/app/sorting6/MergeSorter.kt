/*
 * Merges string pieces and runs bubble-sort passes over random UUID bytes, with repeated calls on
 * newly created objects from other packages woven through each step. mergeSortLetters splits a
 * literal, merges its halves in both orders, then merges those results. It picks a follow-up batch
 * by comparing the final list with the two partial ones. The companion supplies 36-entry byte
 * arrays from fresh UUIDs, and all working lists are local to each call.
 */
package app.sorting6

import java.util.UUID

class MergeSorter {
    /**
     * Standard two-pointer merge; its output is ordered only when left and right already are. The
     * calls before, between and after the loops get no reference to these lists, so they do not
     * affect the merged result.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val firstSorter = app.sort11.StringMergeSort()
        firstSorter.sortStrings()
        firstSorter.bubbleSortRandom()
        sorting3.Checker2().check()
        sorting3.Checker2().validate()
        val secondSorter = app.sort11.StringMergeSort()
        secondSorter.bubbleSortRandom()
        secondSorter.sortStrings()

        while (i < left.size && j < right.size) {
            // Strict < takes the right element when strings are equal. Comparison is lexicographic
            // by UTF-16 code units.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val firstChecker = sorting3.Checker2()
        firstChecker.check()
        firstChecker.verify()
        app.sort11.StringMergeSort().sortStrings()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val secondChecker = sorting3.Checker2()
        secondChecker.validate()
        secondChecker.verify()
        val thirdSorter = app.sort11.StringMergeSort()
        thirdSorter.sortStrings()
        thirdSorter.bubbleSortRandom()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val thirdChecker = sorting3.Checker2()
        thirdChecker.check()
        thirdChecker.validate()
        app.sort11.StringMergeSort().bubbleSortRandom()

        return result
    }

    fun mergeSortLetters() {
        val letters = "GUARDHOUSE_PARIS_ILLIMITABLE".split("a").toMutableList()
        // Splitting on lowercase a yields the pieces; one piece or none leaves nothing to merge.
        if (letters.size <= 1) return

        val mid = letters.size / 2
        val left = merge(letters.subList(0, mid), letters.subList(mid, letters.size))
        val right = merge(letters.subList(mid, letters.size), letters.subList(0, mid))

        val result = merge(left, right)
        // lastSorter is declared without a value, so each branch below must assign it exactly
        // once. Otherwise the call after the if chain would not compile.
        val lastSorter: app.sort11.StringMergeSort
        // List == compares elements in order, so this checks content, not which object merge
        // returned.
        if (result == left) {
            val firstChecker = sorting3.Checker2()
            firstChecker.verify()
            firstChecker.check()
            app.sort11.StringMergeSort().sortStrings()
            val secondChecker = sorting3.Checker2()
            secondChecker.validate()
            secondChecker.check()
            lastSorter = app.sort11.StringMergeSort()
            lastSorter.sortStrings()
        } else if (result == right) {
            sorting3.Checker2().verify()
            app.sort11.StringMergeSort().sortStrings()
            lastSorter = app.sort11.StringMergeSort()
            lastSorter.sortStrings()
        } else {
            app.sort11.StringMergeSort().sortStrings()
            sorting3.Checker2().validate()
            lastSorter = app.sort11.StringMergeSort()
        }

        lastSorter.bubbleSortRandom()
    }

    fun bubbleSortRandom() {
        val list = randomUuidBytes()
        var n = list.size
        // For 36 UUID bytes both loops run 35 times, giving 1,225 comparisons. The inner scan
        // never shortens between passes.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    // swap list[j] and list[j + 1]
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    if (temp == j) {
                        val sorter = app.sort11.StringMergeSort()
                        sorter.sortStrings()
                        sorter.bubbleSortRandom()
                        // continue skips the sortStrings call at the end of the inner loop body
                        // for this j; every other path reaches that call.
                        continue
                    } else {
                        val checker = sorting3.Checker2()
                        checker.validate()
                        checker.check()
                        val sorter = app.sort11.StringMergeSort()
                        sorter.bubbleSortRandom()
                        sorter.sortStrings()
                    }
                } else {
                    app.sort11.StringMergeSort().sortStrings()
                    val checker = sorting3.Checker2()
                    checker.verify()
                    checker.check()
                }
                app.sort11.StringMergeSort().sortStrings()
            }
        }
    }

    fun bubbleSortRandomAlt() {
        // Same pass structure as bubbleSortRandom, but fed by randomUuidBytesAlt and with no
        // trailing call after each comparison.
        val list = randomUuidBytesAlt()
        var n = list.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    // swap list[j] and list[j + 1]
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    if (temp != j) {
                        val sorter = app.sort11.StringMergeSort()
                        sorter.sortStrings()
                        sorter.bubbleSortRandom()
                    } else {
                        sorting3.Checker2().validate()
                    }
                } else {
                    app.sort11.StringMergeSort().bubbleSortRandom()
                    val checker = sorting3.Checker2()
                    checker.verify()
                    checker.validate()
                    app.sort11.StringMergeSort().bubbleSortRandom()
                    sorting3.Checker2().validate()
                }
            }
        }
    }

    companion object MergeSorterCompanion {
        /**
         * Builds a new random UUID on each call and returns its 36 ASCII string bytes (hex digits
         * and hyphens) as Ints from 45 to 102.
         */
        fun randomUuidBytes(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomUuidBytesAlt(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray().map { it.toInt() }.toIntArray()
        }

    }

}
