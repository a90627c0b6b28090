/*
 * Merges the halves of a fixed split text in both orders and then merges the two results, and
 * separately bubble-sorts the ints of a random UUID string. Between and around these steps it
 * creates MergeSorter3 instances and calls their methods. The calls made at the end of each
 * routine depend on comparing lists, or on each comparison and swap. No fields are kept, so each
 * call starts from fresh data.
 */
package sorting8

import app.order.MergeSorter3
import java.util.UUID

class StringMergeSorter {

    // Bytes of a random UUID string, widened to ints
    companion object RandomByteSource {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val ints = bytes.map { it.toInt() }.toIntArray()
            return ints
        }
    }

    // Merge two pre-sorted lists
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        // result is local and is passed to none of the MergeSorter3 calls, so only left and right
        // shape the merged list.
        val result = mutableListOf<String>()
        MergeSorter3().bubbleSort()
        MergeSorter3().apply { sortRecords(); runMergeStep() }
        MergeSorter3().apply { bubbleSort(); sortRecords() }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Because the test is strict, an equal word is taken from right first.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        MergeSorter3().runMergeStep()
        MergeSorter3().bubbleSort()
        MergeSorter3().apply { runMergeStep(); sortRecords() }
        // At most one of the drain loops adds words, since the main loop ends when either index
        // reaches the end of its list.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        MergeSorter3().runMergeStep()
        MergeSorter3().bubbleSort()
        MergeSorter3().runMergeStep()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        MergeSorter3().runMergeStep()
        return result
    }

    fun sortSplitWords() {
        val words = "CARLTON_INCURSION_QUEASY_DIFFUSIVE".split("a").toList()
        val n = words.size
        // At least two pieces are needed; split is case-sensitive, so a text without a lowercase a
        // yields one piece and the method returns here.
        if (n <= 1) return

        val mid = n / 2
        val left = mergeWords(words.subList(0, mid), words.subList(mid, n))
        val right = mergeWords(words.subList(mid, n), words.subList(0, mid))

        // Both inputs hold all n words, so the merged list has 2n entries; the == checks compare
        // size and order.
        val interleaved = mergeWords(left, right)
        if (interleaved == left) {
            MergeSorter3().bubbleSort()
            MergeSorter3().bubbleSort()
        } else if (interleaved == right) {
            MergeSorter3().sortNames()
            MergeSorter3().sortRecords()
            MergeSorter3().sortNames()
        } else {
            MergeSorter3().apply { bubbleSort(); sortNames() }
            MergeSorter3().runMergeStep()
            MergeSorter3().apply { sortNames(); bubbleSort() }
            MergeSorter3().sortNames()
        }
    }

    fun sortRandomInts() {
        val arr = randomBytes()
        val n = arr.size
        // A 36-entry UUID array gives 35 full passes of 35 comparisons, with no early exit.
        repeat(n - 1) {
            var i = 0
            while (i < n - 1) {
                if (arr[i] > arr[i + 1]) {
                    val t = arr[i]; arr[i] = arr[i + 1]; arr[i + 1] = t
                    // t is the larger value, now at i + 1; the branch compares it with the index
                    // i.
                    if (t == i) {
                        MergeSorter3().apply { sortRecords(); runMergeStep() }
                    } else {
                        MergeSorter3().apply { sortNames(); sortRecords() }
                        MergeSorter3().apply { bubbleSort(); sortNames() }
                        MergeSorter3().runMergeStep()
                        MergeSorter3().apply { sortRecords(); bubbleSort() }
                    }
                } else {
                    MergeSorter3().runMergeStep()
                    MergeSorter3().sortRecords()
                    MergeSorter3().apply { runMergeStep(); sortNames() }
                }
                i++
            }
        }
    }
}
