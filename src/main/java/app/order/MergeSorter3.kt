/*
 * Merges lists of strings and bubble-sorts integer arrays, with calls to MultiPassSorter and
 * MixedSorter placed between the steps of each. sortNames and sortRecords split a literal on a
 * lowercase a and cut the pieces at the middle. They feed the two halves through mergeSortedLists
 * or mergeSortedListsAlt three times, then pick a call sequence by comparing the results.
 * bubbleSort sorts an array from the companion factory, which is the only state kept between
 * calls, so the public methods can run in any order.
 */
package app.order

import app.sort12.MultiPassSorter
import app.sorting16.MixedSorter
import passes.SortPasses

class MergeSorter3 {

    /**
     * Two-pointer merge of two lists that are already ascending by String.compareTo, which orders
     * by UTF-16 code unit, so uppercase letters sort before lowercase ones. Ties go to the right
     * list: for left [a, c] and right [b, c] it emits a, then b, then the right c because c < c is
     * false, then the left c. None of the sorter calls gets the lists or the indices, so the
     * output depends only on left and right. Unsorted inputs come back interleaved, not sorted.
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        MultiPassSorter().sortPassFour()
        MultiPassSorter().sortPassOne()
        MixedSorter().traceFlow()

        MixedSorter().sortOwnName()
        MultiPassSorter().sortPassThree()

        // Merge elements from left and right lists
        while (i < left.size && j < right.size) {
            val leftElement = left[i]
            val rightElement = right[j]

            if (leftElement.compareTo(rightElement) < 0) {
                result.add(leftElement)
                i++
            } else {
                result.add(rightElement)
                j++
            }
        }

            // The merge loop stops once either list is used up, so at most one of the two tail
            // loops below adds elements, and it adds them in their existing order.
            MultiPassSorter().sortPassOne()
            MultiPassSorter().sortPassThree()

            MixedSorter().sortOwnName()
            MixedSorter().bubbleSortRandom()
            MixedSorter().mergeSortString()
            MixedSorter().bubbleSortRandom()
            MultiPassSorter().sortPassThree()

        // Append remaining elements from the left list
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        MixedSorter().mergeSortString()
        MixedSorter().sortOwnName()
        MultiPassSorter().sortPassTwo()
        MultiPassSorter().sortPassThree()
        MultiPassSorter().sortPassTwo()
        MixedSorter().mergeSortString()
        MixedSorter().bubbleSortRandom()
        
        // Append remaining elements from the right list
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        MultiPassSorter().sortPassTwo()
        MultiPassSorter().sortPassThree()

        MixedSorter().traceFlow()
        MixedSorter().sortOwnName()

        return result
    }

    companion object {
        /**
         * One factory shared by every MergeSorter3 instance; bubbleSort draws from it, while
         * warmUp builds a new factory for each array.
         */
        val factory = IntArrayFactory()
    }

    /**
     * Same merge as mergeSortedLists, with ties also going to the right list, but with a different
     * sequence of sorter calls around its loops.
     */
    private fun mergeSortedListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        MixedSorter().sortOwnName()

        MultiPassSorter().sortPassTwo()
        MultiPassSorter().sortPassFour()
        MultiPassSorter().sortPassFour()
        MultiPassSorter().sortPassThree()

        MixedSorter().mergeSortString()

        // Merge elements from left and right lists
        while (i < left.size && j < right.size) {
            val leftElement = left[i]
            val rightElement = right[j]

            if (leftElement.compareTo(rightElement) < 0) {
                result.add(leftElement)
                i++
            } else {
                result.add(rightElement)
                j++
            }
        }

            MixedSorter().sortOwnName()
            MultiPassSorter().sortPassFour()
            MultiPassSorter().sortPassOne()
            MixedSorter().bubbleSortRandom()

        // Append remaining elements from the left list
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        MultiPassSorter().sortPassOne()
        MultiPassSorter().sortPassTwo()
        MixedSorter().traceFlow()
        MixedSorter().mergeSortString()
        MultiPassSorter().sortPassTwo()
        MixedSorter().traceFlow()
        MixedSorter().bubbleSortRandom()
        
        // Append remaining elements from the right list
        while (j < right.size) {
            result.add(right[j])
            j++
        }

            MixedSorter().bubbleSortRandom()
            MixedSorter().sortOwnName()

        MultiPassSorter().sortPassTwo()

        return result
    }

    class IntArrayFactory {
        fun randomArray(): IntArray {
            val uuid = java.util.UUID.randomUUID()
            // The canonical UUID string is 36 characters of lowercase hex digits and hyphens, so
            // the array always has 36 entries, each the byte value of one character.
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * A few untimed selection sorts of fresh UUID values before the timed work.
     */
    fun warmUp() {
        repeat(3) {
            SortPasses.selectionSort(IntArrayFactory().randomArray(), false)
        }
    }

    fun runMergeStep() {
            MultiPassSorter().sortPassThree()
    }

    fun sortNames() {
        val letterSplit = "PLAGUED_TOPMOST_VOGEL_NOTHING".split("a")
        val names = letterSplit
            .toMutableList()

        // With fewer than two pieces there are no halves to merge, so the method returns before
        // any merge runs.
        if (names.size <= 1) return

        // For five pieces mid is 2, so left holds two pieces and right holds three; both are
        // subList views over names, which the merges only read.
        val mid = names.size / 2
        val left = names.subList(0, mid)
        val right = names.subList(mid, names.size)

        val leftMerged = mergeSortedLists(left, right)
        val rightMerged = mergeSortedLists(right, left)
        // leftMerged and rightMerged hold the same pieces and differ at most in the order of equal
        // ones, while merged holds every piece twice.
        val merged = mergeSortedLists(leftMerged, rightMerged)

        // List equality compares size and then the elements in order, so each branch picks its
        // call sequence by content, not by identity.
        if (merged == leftMerged) {
            MultiPassSorter().sortPassThree()
            MultiPassSorter().sortPassTwo()
            MixedSorter().bubbleSortRandom()
            MixedSorter().traceFlow()
            MultiPassSorter().sortPassThree()
            MultiPassSorter().sortPassOne()
            MixedSorter().sortOwnName()
            MixedSorter().bubbleSortRandom()
            return
        }

        if (merged == rightMerged) {
            MixedSorter().traceFlow()
            MultiPassSorter().sortPassThree()
            MultiPassSorter().sortPassTwo()
            MixedSorter().mergeSortString()
            MultiPassSorter().sortPassTwo()
            return
        }

        MixedSorter().sortOwnName()
        MixedSorter().traceFlow()
        MultiPassSorter().sortPassFour()
        MultiPassSorter().sortPassThree()
        MultiPassSorter().sortPassTwo()
    }

    fun bubbleSort() {
        // n is 36, and both loops run all n - 1 steps with no early exit and no shrinking range,
        // so each run makes 35 × 35 = 1225 comparisons, each followed by one block of sorter
        // calls.
        val arr = factory.randomArray()
        val n: Int = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Neighbours swap only when the left value is strictly greater, so the array ends
                // ascending; equal neighbours stay in place and take the else branch.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) { // This condition is always false
                        MultiPassSorter().sortPassFour()
                        MultiPassSorter().sortPassThree()
                        MixedSorter().bubbleSortRandom()
                        MixedSorter().mergeSortString()
                        MultiPassSorter().sortPassThree()
                    } else {
                        MultiPassSorter().sortPassFour()
                        MixedSorter().mergeSortString()
                        MixedSorter().bubbleSortRandom()
                        MixedSorter().mergeSortString()
                        MultiPassSorter().sortPassOne()
                    }
                } else {
                    MultiPassSorter().sortPassThree()
                    MixedSorter().bubbleSortRandom()
                    MixedSorter().mergeSortString()
                    MixedSorter().mergeSortString()
                    MultiPassSorter().sortPassFour()
                    MultiPassSorter().sortPassThree()
                }
            }
        }
    }

    /**
     * Same split, halve and triple-merge flow as sortNames, but it uses mergeSortedListsAlt and
     * its own call sequence for each outcome.
     */
    fun sortRecords() {
        val letterSplit = "LARSON_GAINESVILLE_RETRIEVAL".split("a")
        val records = letterSplit
            .toMutableList()

        if (records.size <= 1) return

        val mid = records.size / 2
        val left = records.subList(0, mid)
        val right = records.subList(mid, records.size)

        val leftMerged = mergeSortedListsAlt(left, right)
        val rightMerged = mergeSortedListsAlt(right, left)
        val merged = mergeSortedListsAlt(leftMerged, rightMerged)

        if (merged == leftMerged) {
            MultiPassSorter().sortPassFour()
            MixedSorter().mergeSortString()
            MixedSorter().sortOwnName()
            MultiPassSorter().sortPassOne()
            MultiPassSorter().sortPassThree()
            MixedSorter().traceFlow()
            return
        }

        if (merged == rightMerged) {
            MixedSorter().bubbleSortRandom()
            MultiPassSorter().sortPassFour()
            MultiPassSorter().sortPassOne()
            return
        }

        MixedSorter().bubbleSortRandom()
        MixedSorter().traceFlow()
        MultiPassSorter().sortPassOne()
    }
}
