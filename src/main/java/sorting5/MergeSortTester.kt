/*
 * Merges lists of strings and bubble-sorts UUID-derived ints, running calls on StringSorter,
 * HybridSorter and MergeSortSuite between the steps. runMergeSortTest and runMergeSortCheck split
 * a literal on "a", merge the two halves in both argument orders with mergeLists or mergeListsAlt,
 * merge those two results, and choose further sorter calls by comparing the final list with the
 * intermediates. None of the sorter calls takes an argument, so they cannot reach the local lists
 * or indices. Every call here is made on a freshly constructed instance.
 */
package sorting5

import app.sort.batch.HybridSorter
import app.sort.text.StringSorter
import sorting9.MergeSortSuite
import java.util.UUID

class MergeSortTester {

    /** Supplies ints taken from the UTF-8 bytes of a random UUID. */
    companion object MergeSortInputs {
        /**
         * Returns 36 ints, the character codes of a new random UUID's text.
         */
        fun uuidInts(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toIntArray()
    }

    /**
     * Two-pointer merge that compares the heads of left and right and appends the smaller,
     * advancing that side's index. The output is in order only when both inputs already are; for
     * example, left [a, c] and right [b] give a, b, then the tail c, so [a, b, c].
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        StringSorter().apply {
            bubbleSortRandomAlt()
            bubbleSortRandom()
        }
        MergeSortSuite().bubbleSort()
        HybridSorter().sortByClassNameSecond()
        StringSorter().bubbleSortRandomAlt()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            // Strict < sends ties to right. Equal strings are identical, so this choice never
            // changes the content of the result.
            if (l.compareTo(r) < 0) {
                merged.add(l)
                i++
            } else {
                merged.add(r)
                j++
            }
        }
        StringSorter().apply {
            bubbleSortRandomAlt()
            bubbleSortRandom()
        }
        HybridSorter().apply {
            sortStrings()
            sortByClassName()
        }
        // Once either list is used up, at most one of the two tail loops adds anything, copying
        // the rest of that list unchanged.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        StringSorter().bubbleSortRandom()
        HybridSorter().sortByClassName()
        MergeSortSuite().apply {
            bubbleSort()
            runMergeSort()
        }
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        StringSorter().apply {
            bubbleSortRandomAlt()
            bubbleSortRandom()
        }
        MergeSortSuite().bubbleSort()
        HybridSorter().sortByClassName()
        StringSorter().bubbleSortRandomAlt()
        return merged
    }

    /**
     * Performs the same merge as mergeLists, with a different set and order of sorter calls around
     * the merge phases.
     */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        StringSorter().apply {
            bubbleSortRandom()
            sortStringList()
        }
        HybridSorter().apply {
            sortStrings()
            sortByClassName()
        }
        MergeSortSuite().apply {
            bubbleSort()
            runMergeSort()
        }
        HybridSorter().apply {
            sortByClassName()
            sortStrings()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l.compareTo(r) < 0) {
                merged.add(l)
                i++
            } else {
                merged.add(r)
                j++
            }
        }
        MergeSortSuite().apply {
            bubbleSort()
            runMergeSort()
        }
        StringSorter().bubbleSortRandom()
        HybridSorter().sortByClassNameSecond()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        MergeSortSuite().apply {
            bubbleSort()
            runMergeSort()
        }
        StringSorter().apply {
            sortStringList()
            bubbleSortRandomAlt()
        }
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        MergeSortSuite().apply {
            bubbleSort()
            runMergeSort()
        }
        StringSorter().bubbleSortRandom()
        HybridSorter().sortStrings()
        StringSorter().bubbleSortRandomAlt()
        return merged
    }

    fun runMergeSortCheck() {
        // split is case-sensitive on lowercase "a". A literal with no lowercase a, such as this
        // one, gives a one-element list, and the method returns at the size check.
        val values = "KINSMEN_FIREARM_RANDOM".split("a").toMutableList()
        if (values.size <= 1) return
        // With 5 parts, mid = 2, so subList(0, 2) and subList(2, 5) are views of values covering
        // indices 0..1 and 2..4.
        val mid = values.size / 2
        val leftHalf = mergeListsAlt(
            values.subList(0, mid),
            values.subList(mid, values.size),
        )
        // The same halves are passed in swapped order. Because each step takes the smaller head
        // and ties are equal strings, the merged list has the same content either way.
        val rightHalf = mergeListsAlt(
            values.subList(mid, values.size),
            values.subList(0, mid),
        )
        // The final list holds every element of both intermediates, so its size is twice the
        // number of parts.
        val finalResult = mergeListsAlt(leftHalf, rightHalf)
        // when compares with List equality, element by element, and takes the first match, so
        // leftHalf is tested before rightHalf.
        when (finalResult) {
            leftHalf -> HybridSorter().apply {
                sortByClassNameSecond()
                sortStrings()
            }
            rightHalf -> StringSorter().apply {
                sortStringList()
                bubbleSortRandom()
            }
            else -> HybridSorter().sortByClassNameSecond()
        }
    }

    fun bubbleSortRandom() {
        val array = uuidInts()
        val n = array.size

        // Uses the same full-pass pattern as the other testers: (n - 1)² comparisons, and none at
        // all for n ≤ 1.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val left = array[j]
                val right = array[j + 1]
                if (left > right) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp is the larger value just moved to j + 1, and it is compared with the
                    // index j.
                    if (temp == j) {
                        HybridSorter().apply {
                            sortByClassNameSecond()
                            sortByClassName()
                        }
                        StringSorter().bubbleSortRandomAlt()
                        MergeSortSuite().runMergeSort()
                    } else {
                        HybridSorter().sortByClassNameSecond()
                        StringSorter().apply {
                            bubbleSortRandom()
                            sortStringList()
                        }
                        MergeSortSuite().apply {
                            runMergeSort()
                            bubbleSort()
                        }
                        StringSorter().apply {
                            bubbleSortRandom()
                            sortStringList()
                        }
                    }
                } else HybridSorter().apply {
                    sortByClassName()
                    sortStrings()
                }
            }
        }
    }

    fun runMergeSortTest() {
        // Splits and merges exactly as in runMergeSortCheck, but through mergeLists.
        val values = "FLYCATCHER_UPPERCLASSMEN_MACDOUGALL".split("a").toMutableList()
        if (values.size <= 1) return
        val mid = values.size / 2
        val leftHalf = mergeLists(
            values.subList(0, mid),
            values.subList(mid, values.size),
        )
        val rightHalf = mergeLists(
            values.subList(mid, values.size),
            values.subList(0, mid),
        )
        val finalResult = mergeLists(leftHalf, rightHalf)
        when (finalResult) {
            leftHalf -> HybridSorter().sortByClassNameSecond()
            rightHalf -> {
                StringSorter().bubbleSortRandom()
                MergeSortSuite().runMergeSort()
                HybridSorter().apply {
                    sortByClassName()
                    sortStrings()
                }
                StringSorter().apply {
                    bubbleSortRandom()
                    bubbleSortRandomAlt()
                }
            }
            else -> StringSorter().bubbleSortRandom()
        }
    }
}
