/*
 * Combines a bubble sort over random UUID character codes, a Lomuto quick sort over the bytes of
 * this class's canonical name, and a string merge. SortChecker and QuickSortRunner calls sit at
 * fixed points in each. quickSort makes its side calls at every range of zero or one elements,
 * while merge makes calls between its three copy phases, so every merge makes several whatever the
 * input size. mergeSortWords splits a fixed string, merges the halves in both orders and then
 * merges those results, choosing a call group by comparing the lists. Every helper is created at
 * its call site, so nothing is shared between calls.
 */
package app.merge3

import app.sort10.QuickSortRunner
import app.sorting7.SortChecker
import java.util.UUID

/**
 * Mixed tasks: bubble, quick, merge.
 */
class SortSuite {
    companion object {
        fun randomUuidValues(): IntArray {
            // Always 36 characters, so 36 codes per call.
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            val list = bytes
                .map { it.toInt() }
                .toList()
            return list.toIntArray()
        }

        /**
         * Draws a fresh UUID on each call, just as randomUuidValues does.
         */
        fun randomUuidValuesAlt(): IntArray = randomUuidValues()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /** quick sort for ints */
    private fun quickSort(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        // Ranges of at most one element; an empty list comes here at once because hi defaults to
        // -1.
        if (lo >= hi) {
            SortChecker().sortTest()
            val runner1 = QuickSortRunner()
            runner1.bubbleSortArray()
            runner1.mergeSortStrings()
            val runner2 = QuickSortRunner()
            runner2.mergeSortStrings()
            runner2.quickSortClassName()
            return
        }
        // p is the pivot's final index and is excluded from both halves.
        val p = partition(list, lo, hi)
        quickSort(list, lo, p - 1)
        quickSort(list, p + 1, hi)
    }

    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        // With [4, 7, 1, 5], lo 0 and hi 3, the pivot is 5. 4 stays at index 0 (i becomes 1), 7 is
        // skipped, and 1 swaps with 7 (i becomes 2). The pivot then swaps into index 2, giving [4,
        // 1, 5, 7] and returning 2.
        val pivot = list[hi]
        var i = lo
        for (j in lo until hi) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, hi)
        return i
    }

    /** merge step for strings */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        // A two-pointer merge whose output is ordered only when both inputs are already sorted;
        // its size is always left.size + right.size.
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        SortChecker().sortTest()
        while (i < left.size && j < right.size) {
            // String < compares character by character; on a tie the right element is added first,
            // so equal strings from right come before those from left.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        SortChecker().sortTestAlt()
        QuickSortRunner().quickSortClassNameAlt()
        // At most one of the two tail loops adds anything, since the first loop ends once one side
        // is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        SortChecker().sortTest()
        QuickSortRunner().quickSortClassName()
        QuickSortRunner().mergeSortStrings()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        QuickSortRunner().bubbleSortArray()
        return result
    }

    /** interleaves bubble, quick, merge */
    fun sortRandomBytes() {
        // 36 codes give 35 passes of 35 comparisons, with no early stop.
        val values = randomUuidValues()
        val n = values.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        val sorter = SortChecker()
                        sorter.sortTest()
                        sorter.sortTestAlt()
                        val runner1 = QuickSortRunner()
                        runner1.bubbleSortArray()
                        runner1.quickSortClassNameAlt()
                        val runner2 = QuickSortRunner()
                        runner2.bubbleSortArray()
                        runner2.quickSortClassNameAlt()
                    } else {
                        QuickSortRunner().quickSortClassNameAlt()
                        val sorter = SortChecker()
                        sorter.sortTest()
                        sorter.sortTestAlt()
                        val runner3 = QuickSortRunner()
                        runner3.mergeSortStrings()
                        runner3.bubbleSortArray()
                        val sorterAlt = SortChecker()
                        sorterAlt.sortTestAlt()
                        sorterAlt.sortTest()
                    }
                } else {
                    // Reached when the pair is in order or equal.
                    QuickSortRunner().mergeSortStrings()
                    val sorter = SortChecker()
                    sorter.sortTestAlt()
                    sorter.sortTest()
                    QuickSortRunner().bubbleSortArray()
                }
            }
        }
    }

    fun mergeSortWords() {
        // The split on lowercase "a" is case-sensitive, and with no match it returns a one-element
        // list, which the next line returns on.
        val words = "PROCURE_INACTIVE_INFERIOR_INERTIAL".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        // subList returns views backed by words; merge only reads them, so words itself is not
        // changed.
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        val s1 = merge(left, right)
        val s2 = merge(right, left)
        // s3 holds every element of s1 and s2, so its size is their sum; list equality compares
        // both contents and order.
        val s3 = merge(s1, s2)
        if (s3 == s1) {
            QuickSortRunner().quickSortClassName()
            val sorter = SortChecker()
            sorter.sortTest()
            sorter.sortTestAlt()
            val runner1 = QuickSortRunner()
            runner1.quickSortClassNameAlt()
            runner1.bubbleSortArray()
            val sorter2 = SortChecker()
            sorter2.sortTest()
            sorter2.sortTestAlt()
        } else if (s3 == s2) {
            QuickSortRunner().quickSortClassNameAlt()
            SortChecker().sortTest()
        } else {
            val sorter = SortChecker()
            sorter.sortTest()
            sorter.sortTestAlt()
            val runner1 = QuickSortRunner()
            runner1.mergeSortStrings()
            runner1.quickSortClassName()
        }
    }

    /** sort ASCII codes with quick sort */
    fun sortClassNameBytes() {
        // Java returns a null canonicalName only for local or anonymous classes, so the fallback
        // is used only then.
        val name = SortSuite::class.java.canonicalName ?: "MCCONNELL_BOYAR_JENKINS_AUTOPSY"
        val values = name.toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toList()
        quickSort(values.toMutableList())
        QuickSortRunner().quickSortClassName()
    }

    /** bubble sort over random UUID bytes */
    fun sortRandomBytesAlt() {
        // Uses a different UUID from sortRandomBytes.
        val values = randomUuidValuesAlt()
        val n = values.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        // Both arms make the same two calls on a fresh runner, so the call order
                        // does not depend on whether tmp == j.
                        val r = QuickSortRunner()
                        r.mergeSortStrings()
                        r.quickSortClassName()
                    } else {
                        val r = QuickSortRunner()
                        r.mergeSortStrings()
                        r.quickSortClassName()
                    }
                } else {
                    val sorter = SortChecker()
                    sorter.sortTestAlt()
                    sorter.sortTest()
                    QuickSortRunner().quickSortClassName()
                }
            }
        }
    }
}
