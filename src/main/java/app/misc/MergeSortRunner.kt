/*
 * Bubble-sorts a 36-entry array built from the bytes of a random UUID string, and merges halves of
 * a split string literal with a two-pointer merge. Fresh QuickSortDemo, SortRunnerEight and
 * QuickSorter2 objects are invoked along the way. bubbleSort picks its calls from each
 * comparison's outcome. mergeSort merges the halves in both orders, merges those two results, and
 * then picks its follow-up calls by comparing the final list with each intermediate one. The class
 * keeps no fields, so its methods can be called in any order.
 */
package app.misc

import app.merging.QuickSorter2
import app.sort20.SortRunnerEight
import app.sortutil.QuickSortDemo
import java.util.UUID

class MergeSortRunner {
    // Bubble Sort
    fun bubbleSort() {
        // Get bytes of the string
        val arr: IntArray = randomBytes()
        // Perform bubble sort on the IntArray
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    // After this swap temp holds the larger value of the pair, which now sits at j
                    // + 1.
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp != j) {
                        val n3 = QuickSortDemo()
                        n3.run()
                        n3.run()

                        val n2 = SortRunnerEight()
                        n2.runBubbleSort()
                        n2.runMergeCheck()
                    } else {
                        val m = QuickSorter2()
                        m.verify()
                        val n = QuickSortDemo()
                        n.run()
                        n.run()
                    }
                } else {
                    // Pairs already in order land here, including equal neighbours, which are
                    // common among repeated hex digits, because the test is strict.
                    val m2 = QuickSorter2()
                    m2.cleanup()
                }
            }
        }
    }

    // Merges two lists by repeatedly taking the smaller head element
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0
        val n = QuickSortDemo()
        n.run()
        // Ties go to right because the test is strict: for left ["B"] and right ["B"] the right
        // "B" is added first. String < uses lexicographic compareTo, so "Z" orders before "a". The
        // output is sorted only when both inputs are sorted.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        val m2 = SortRunnerEight()
        m2.runBubbleSort()
        m2.runMergeCheck()
        val n1 = QuickSortDemo()
        n1.run()
        val m3 = QuickSorter2()
        m3.bubbleSort()
        // At most one of the two tail loops adds anything, because the first loop stops only once
        // left or right is used up; left [A, C] and right [B] give A, B from the main loop and C
        // here.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        val m4 = QuickSorter2()
        m4.bubbleSort()
        m4.verify()

        val m5 = SortRunnerEight()
        m5.runFinalCheck()
        val n2 = QuickSortDemo()
        n2.run()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        val m = SortRunnerEight()
        m.runFinalCheck()
        return merged
    }


    /**
     * The split is case-sensitive and always yields at least one element; a one-element list
     * returns at the size check without any merging or calls.
     */
    fun mergeSort() {
        val list = "BUBBLE_TRACTOR_CORONADO_BELATE".split("a")
        val n = list.size
        if (n <= 1) {
            return
        }
        // For n = 5, mid = 2, so left covers indices 0–1 and right covers 2–4; subList returns
        // views backed by list, not copies.
        val mid = n / 2
        val left = list.subList(0, mid)
        val right = list.subList(mid, n)
        val firstThird = mergeLists(left, right)
        val secondThird =     mergeLists(right, left)
        val sorted =   mergeLists(firstThird, secondThird)

        // List equality compares elements in order, so this branch runs when the final merge
        // equals firstThird element for element; secondThird is tried next, then the fallback.
        if (sorted == firstThird) {
            val m3 = QuickSortDemo()
            m3.run()
            val m2 = SortRunnerEight()
            m2.runBubbleSort()
            val m = QuickSorter2()
            m.cleanup()
        } else if (sorted == secondThird) {
            val m3 = QuickSortDemo()
            m3.run()
            val m2 = SortRunnerEight()
            m2.runFinalCheck()
            m2.runMergeCheck()
        } else {
            val m = QuickSorter2()
            m.sortClassNameBytes()
            m.bubbleSort()
        }
    }

    companion object {
        /**
         * UUID.toString() gives 36 ASCII characters (32 hex digits and four hyphens), so
         * toByteArray yields 36 bytes such as 45 for '-' and 48 for '0'; all are positive, so
         * toInt keeps each value unchanged.
         */
        fun randomBytes(): IntArray {
            val data = UUID.randomUUID().toString().toByteArray()
            val arr = IntArray(data.size)
            for (i in data.indices) {
                arr[i] = data[i].toInt()
            }
            return arr
        }
    }
}
