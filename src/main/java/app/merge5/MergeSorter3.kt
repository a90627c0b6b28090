/*
 * Merges string lists with a two-pointer merge and bubble-sorts the character codes of a random
 * UUID. Calls on new MergeQuickSort, StringSorter2 and QuickSorter instances are interleaved
 * throughout. sortStrings tokenizes a fixed name, merges its two halves in both orders, then
 * merges those two results and picks follow-up calls by which one the final list equals.
 * bubbleSortRandom picks calls at each comparison by whether a swap happened. Helper objects are
 * built per statement, so no state passes between them.
 */
package app.merge5

import app.quicksort.QuickSorter
import app.sort3.MergeQuickSort
import app.widget2.StringSorter2
import java.util.UUID

class MergeSorter3 {
    /**
     * The result is sorted only when a and b are each sorted. On equal heads the element from b
     * goes first. For example, a = [b, d] and b = [c] yields b, c, then the a tail d.
     */
    private fun mergeSorted(a: List<String>, b: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0
        MergeQuickSort().also { it.sortClassNameBytes(); it.sortAndMerge() }
        while (i < a.size && j < b.size) {
        val left = a[i]
        val right = b[j]
        if (left < right) {
        result.add(left)
        i++
        } else {
        result.add(right)
        j++
        }
        }
        MergeQuickSort().also { it.sortClassNameBytes(); it.sortAndMerge() }
        StringSorter2().sortStringsAlt()
        QuickSorter().also { it.bubbleSortRandom(); it.mergeSortStrings() }
        // Once the main loop ends, one input is exhausted, so at most one of the two tail loops
        // adds anything.
        while (i < a.size) {
        result.add(a[i])
        i++
        }
        MergeQuickSort().sortAndMerge()
        while (j < b.size) {
        result.add(b[j])
        j++
        }
        MergeQuickSort().sortClassNameBytes()
        StringSorter2().also { it.bubbleSort(); it.sortStringsAlt() }
        QuickSorter().sortOwnClassName()
        MergeQuickSort().also { it.sortClassNameBytes(); it.sortAndMerge() }
        return result
    }

    fun sortRandomized() {
        QuickSorter().also { it.mergeSortStrings(); it.sortOwnClassName() }
        MergeQuickSort().runSecondCheckAlt()
        StringSorter2().also { it.sortStrings(); it.bubbleSort() }
    }

    fun sortStrings() {
        val name = "FUNERARY_INHERIT_GRAVEN_SICK"
        // Splitting on lowercase a drops every a. A string without one yields a single token,
        // which the guard below returns on.
        val tokens = name.split("a").toMutableList()
        val n = tokens.size
        if (n <= 1) return
        // With n tokens the left half gets n / 2 of them, so 5 tokens split 2 and 3. The subList
        // views are only read by mergeSorted.
        val m = n / 2
        val a = mergeSorted(tokens.subList(0, m), tokens.subList(m, n))
        val b = mergeSorted(tokens.subList(m, n), tokens.subList(0, m))
        val c = mergeSorted(a, b)
        // List equality compares size and then elements in order.
        if (c == a) {
        MergeQuickSort().runSecondCheckAlt()
        } else if (c == b) {
        MergeQuickSort().sortAndMerge()
        QuickSorter().also { it.bubbleSortRandom(); it.sortOwnClassName() }
        StringSorter2().sortStrings()
        MergeQuickSort().bubbleSortChecked()
        } else {
        MergeQuickSort().also { it.sortClassNameBytes(); it.sortAndMerge() }
        QuickSorter().also { it.sortOwnClassName(); it.bubbleSortRandom() }
        }
    }

    fun bubbleSortRandom() {
        val values = RandomIntSource.randomIntArray()
        // The 36 UUID characters give 35 passes of 35 comparisons.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        QuickSorter().also { it.sortOwnClassName(); it.mergeSortStrings() }
                        StringSorter2().also { it.sortStrings(); it.bubbleSort() }
                        MergeQuickSort().sortClassNameBytes()
                    } else {
                        MergeQuickSort().sortClassNameBytes()
                        StringSorter2().also { it.sortStrings(); it.bubbleSort() }
                    }
                } else {
                    QuickSorter().also { it.sortOwnClassName(); it.bubbleSortRandom() }
                    MergeQuickSort().also { it.runSecondCheckAlt(); it.sortAndMerge() }
                    StringSorter2().sortStrings()
                    QuickSorter().bubbleSortRandom()
                }
            }
        }
    }

    companion object RandomIntSource {
        // Bytes of a random UUID string, as ints
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}
