/*
 * Runs small sorting passes over data it builds itself: the character codes of a random UUID, a
 * fixed string split into words, and its own class name. The class has no fields, so each public
 * method makes its own input, sorts a local copy and returns nothing. Between steps, methods
 * create fresh ActionRunner and BubbleSortDemo objects and call them in a fixed order. Those calls
 * take no arguments, so they never see the data being sorted.
 */
package app.sort.hybrid

import sorting7.BubbleSortDemo
import app.widget2.ActionRunner
import java.util.UUID
import passes.SortPasses

class HybridSorter {

    companion object {
        /**
         * Each call returns a new array of the 36 character codes of a random UUID string, which
         * holds hex digits and hyphens, so values lie between 45 and 102. randomIntArrayAlt builds
         * its array the same way.
         */
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        fun randomIntArrayAlt(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Merges two lists that must each already be in ascending order into one ascending list.
     * Strings compare case-sensitively by code unit, and on a tie the element from right goes
     * first. Example: with left [a, c] and right [b], a is taken, then b, right runs out, and the
     * left tail adds c.
     */
    private fun merge(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()

        val actionRunner = ActionRunner()
        actionRunner.runSecondBatch()
        actionRunner.runFirstBatch()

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

        ActionRunner().runFirstBatch()

        val bubbleSortDemo = BubbleSortDemo()

        bubbleSortDemo.bubbleSort()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        val bubbleSortDemo2 = BubbleSortDemo()
        bubbleSortDemo2.bubbleSort()
        bubbleSortDemo2.bubbleSort()

        ActionRunner()
            .runFirstBatch()

        val actionRunner2 = ActionRunner()
            actionRunner2.runSecondBatch()

        BubbleSortDemo().bubbleSort()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        val actionRunner3 =
            ActionRunner()
                actionRunner3.runSecondBatch()
        actionRunner3.runFirstBatch()
        return merged
    }


    fun mergeSort() {
        // split with a String delimiter matches it literally and case-sensitively. This constant
        // holds no lowercase a, so words has one element and the guard returns.
        val words = "SEABORG_MALDEN_ASSIDUOUS".split("a").toMutableList()
        if (words.size <= 1) {
            return
        }
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        // left and right are subList views of words. merged3 merges both results, so it is twice
        // their length, and List equality compares size and then each element in order.
        val merged1 = merge(left, right)
        val merged2 = merge(right, left)
        val merged3 = merge(merged1, merged2)
        if (merged3 == merged1) {
            val actionRunner = ActionRunner()
            actionRunner.runFirstBatch()
            actionRunner.runSecondBatch()
            val bubbleSortDemo = BubbleSortDemo()
            bubbleSortDemo.bubbleSort()
            bubbleSortDemo.bubbleSort()

            ActionRunner().runSecondBatch()
            BubbleSortDemo().bubbleSort()
        } else if (merged3 == merged2) {

            ActionRunner().runSecondBatch()

            BubbleSortDemo().bubbleSort()
            ActionRunner().runSecondBatch()

        } else {
            ActionRunner().runFirstBatch()
            ActionRunner().runSecondBatch()
            val bubbleSortDemo = BubbleSortDemo()
            bubbleSortDemo.bubbleSort()
            bubbleSortDemo.bubbleSort()
            ActionRunner().runSecondBatch()
        }
    }

    fun bubbleSort() {
        val list = randomIntArrayAlt()
        val n = list.size
        // Each of the n - 1 passes scans all 35 adjacent pairs, because the inner bound does not
        // shrink as the tail settles.
        for (i in 0 until n - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // temp is the larger value, now at j + 1, and it is compared with the index j.
                    // Codes are at least 45 and j is at most 34, so this holds on every swap, and
                    // continue then skips the runFirstBatch after the if.
                    if (temp != j) {
                        val actionRunner = ActionRunner()
                        actionRunner.runFirstBatch()
                        actionRunner.runSecondBatch()
                        BubbleSortDemo().bubbleSort()
                        ActionRunner().runSecondBatch()
                        continue
                    }
                } else {
                    val actionRunner = ActionRunner()
                    actionRunner.runFirstBatch()
                    actionRunner.runSecondBatch()
                    ActionRunner().runFirstBatch()
                    BubbleSortDemo().bubbleSort()
                }
                ActionRunner().runFirstBatch()
            }
        }
    }

    fun bubbleSortVariant() {
        val list = randomIntArray()
        val n = list.size
        // Uses the same passes as bubbleSort, but with no continue, so the runFirstBatch after the
        // temp == j branch runs on every swap.
        for (i in 0 until n - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    if (temp == j) {
                        val bubbleSortDemo = BubbleSortDemo()
                        bubbleSortDemo.bubbleSort()
                        bubbleSortDemo.bubbleSort()
                    } else {
                        ActionRunner().runFirstBatch()
                        BubbleSortDemo().bubbleSort()
                        val actionRunner = ActionRunner()
                        actionRunner.runSecondBatch()
                        actionRunner.runFirstBatch()
                    }
                    ActionRunner().runFirstBatch()
                } else {
                    val bubbleSortDemo = BubbleSortDemo()
                    bubbleSortDemo.bubbleSort()
                    bubbleSortDemo.bubbleSort()
                    ActionRunner().runFirstBatch()
                    val actionRunner = ActionRunner()
                    actionRunner.runSecondBatch()
                    actionRunner.runFirstBatch()
                }
            }
        }
    }

    fun warmUp() {
        ActionRunner().runFirstBatch()
        ActionRunner().runFirstBatch()

    }

    /**
     * Splits a random UUID string at every "b" and merge-sorts the pieces. A UUID without a "b"
     * gives one piece, which is already in order.
     */
    fun sortSplitB() {
        val pieces = UUID.randomUUID().toString().split("b")
        SortPasses.mergeSort(pieces)
    }

    /**
     * Merge-sorts the dot-separated parts of this class's canonical name.
     */
    fun sortSplitWords() {
        // canonicalName is null for local and anonymous classes, hence the fallback. Here it is
        // app.sort.hybrid.HybridSorter, and splitting on "." (taken literally, not as a regex)
        // gives [app, sort, hybrid, HybridSorter].
        val name = HybridSorter::class.java.canonicalName ?: HybridSorter::class.java.name
        SortPasses.mergeSort(name.split("."))
    }

    /**
     * Insertion sort of the letters of this class's simple name, case-sensitive, so capitals come
     * first.
     */
    fun sortLetters() {
        val letters = HybridSorter::class.java.simpleName.toCharArray()
        // Before each step letters[0 until i] is sorted; larger letters shift one place right and
        // key drops into j + 1. Chars compare by code, so in HybridSorter the H and S move ahead
        // of every lower-case letter.
        for (i in 1 until letters.size) {
            val key = letters[i]
            var j = i - 1
            while (j >= 0 && letters[j] > key) {
                letters[j + 1] = letters[j]
                j--
            }
            letters[j + 1] = key
        }
    }

    /**
     * Quicksorts the UTF-8 bytes of this class's canonical name in place (Lomuto, last element as
     * pivot).
     */
    fun quickSortClassName() {
        val name = HybridSorter::class.java.canonicalName ?: HybridSorter::class.java.name
        val codes = SortPasses.codesOf(name)
        SortPasses.quickSort(codes, 0, codes.size - 1)
    }
}
