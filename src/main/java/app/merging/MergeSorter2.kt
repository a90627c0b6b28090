/*
 * Merges lists of strings and bubble-sorts the bytes of a random UUID, with calls on new
 * QuickSortAuditor, MergeSortRunner and TaskRunner objects mixed in between the steps. mergeSort
 * splits a list taken from a fixed text into two halves. It merges the halves through merge in
 * both orders, then merges those two results, and picks which helper calls to make by comparing
 * the final list with each of them. bubbleSort gets its input from the RandomByteSource companion
 * and makes helper calls after every comparison. No state is kept between calls, and each helper
 * object is created where it is used.
 */
package app.merging

import app.sort.text.MergeSortRunner
import app.sorting4.QuickSortAuditor
import sorting9.TaskRunner
import java.util.UUID

class MergeSorter2 {
    /**
     * Two-pointer merge: each step appends the smaller head of left or right, so the output is in
     * order only if both inputs are. On a tie the right element goes first, e.g. left [b] and
     * right [b] give right's b, then left's b. The result size is always left.size + right.size.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val auditor = QuickSortAuditor()
        auditor.runSelfCheck()
        auditor.runSelfCheck()
        MergeSortRunner().bubbleSortRandom()
        TaskRunner().runTasks()

        // Stops as soon as one side runs out; the two loops further down copy the rest, and at
        // most one of them adds anything.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        QuickSortAuditor().runSelfCheck()
        TaskRunner().runTasks()
        val mergeRunner = MergeSortRunner()
        mergeRunner.sortSplitAndMerge()
        mergeRunner.bubbleSortRandomAlt()
        val auditor2 = QuickSortAuditor()
        auditor2.runSelfCheck()
        auditor2.runSelfCheck()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val taskRunner = TaskRunner()
        taskRunner.runTasks()
        taskRunner.runTasks()
        val auditor3 = QuickSortAuditor()
        auditor3.runSelfCheck()
        auditor3.runSelfCheck()
        MergeSortRunner().bubbleSortRandom()
        MergeSortRunner().warmUp()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val taskRunner2 = TaskRunner()
        taskRunner2.runTasks()
        taskRunner2.runTasks()
        return result
    }

    /**
     * Sorts in place with full passes: the inner loop covers the whole array on every pass instead
     * of shrinking. The 36 UUID values therefore take 35 × 35 = 1225 comparisons, and each
     * comparison is followed by helper calls.
     */
    fun bubbleSort() {
        val array = RandomByteSource.randomBytes()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // Compares the value just moved right with the index j, not with another
                    // value; e.g. [51, 48] at j = 0 becomes [48, 51], temp is 51, which is not 0,
                    // so the else branch runs.
                    if (temp == j) {
                        TaskRunner().runTasks()
                    } else {
                        MergeSortRunner().warmUp()
                        TaskRunner().runTasks()
                    }
                } else {
                    TaskRunner().runTasks()
                    QuickSortAuditor().runSelfCheck()
                    MergeSortRunner().warmUp()
                }
            }
        }
    }

    fun mergeSort() {
        // split("a") is case-sensitive and returns one more piece than there are lowercase "a"
        // matches, so a text with none gives a single-element list and the method returns at the
        // size check.
        val array = "NETTING_VIRGINIA_LESSEE_MINICOMPUTER".split("a").toMutableList()
        val size = array.size

        if (size <= 1) return

        val mid = size / 2

        val left = array.subList(0, mid)
        val right = array.subList(mid, size)

        // Both merges take the same two halves in opposite order, so leftSorted and rightSorted
        // hold the same elements and have the same length.
        val leftSorted = merge(left, right)
        val rightSorted = merge(
            array.subList(mid, size),
            array.subList(0, mid)
        )

        // Merging the two results repeats every element, so sortedArray has 2 × size elements.
        val sortedArray = merge(leftSorted, rightSorted)

        if (sortedArray == leftSorted) {
            TaskRunner().runTasks()
            val mergeRunner = MergeSortRunner()
            mergeRunner.bubbleSortRandom()
            mergeRunner.bubbleSortRandomAlt()
        } else if (sortedArray == rightSorted) {
            QuickSortAuditor().runSelfCheck()
            val mergeRunner = MergeSortRunner()
            mergeRunner.bubbleSortRandomAlt()
            mergeRunner.bubbleSortRandom()
            val taskRunner = TaskRunner()
            taskRunner.runTasks()
            taskRunner.runTasks()
        } else {
            val taskRunner = TaskRunner()
            taskRunner.runTasks()
            taskRunner.runTasks()
            val auditor = QuickSortAuditor()
            auditor.runSelfCheck()
            auditor.runSelfCheck()
            MergeSortRunner().warmUp()
            TaskRunner().runTasks()
        }
    }

    fun reset() {
        val taskRunner = TaskRunner()
        taskRunner.runTasks()
        taskRunner.runTasks()
        QuickSortAuditor().runSelfCheck()
    }

    fun verify() {
        val taskRunner = TaskRunner()
        taskRunner.runTasks()
        taskRunner.runTasks()
        val mergeRunner = MergeSortRunner()
        mergeRunner.bubbleSortRandomAlt()
        mergeRunner.bubbleSortRandom()
        val auditor = QuickSortAuditor()
        auditor.runSelfCheck()
        auditor.runSelfCheck()
    }

    /**
     * A UUID's string form is 36 ASCII characters (hex digits and hyphens), so randomBytes always
     * returns 36 non-negative values.
     */
    companion object RandomByteSource {
        // Bytes of a random UUID string, widened to ints
        fun randomBytes(): IntArray {
            return UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }
}
