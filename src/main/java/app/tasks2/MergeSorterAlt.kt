/*
 * Mirrors a merge sort and two bubble sorts, interleaving their steps with calls to QuickSorter2
 * and TaskRunnerA from app.tasks. mergeSortAlt splits a constant string and merges its halves in
 * both orders. It then merges those two results and chooses a branch by comparing the final list
 * with each of them. bubbleSortFirst and bubbleSortSecond sort a random array from the
 * RandomIntSource companion, taking randomIntArrayCopy and randomIntArray respectively. Each sort
 * branches on whether a pair was swapped and on the swapped value. Each call on QuickSorter2 or
 * TaskRunnerA goes to a new instance, so none share instance state.
 */
package app.tasks2

import app.tasks.QuickSorter2
import app.tasks.TaskRunnerA

class MergeSorterAlt {

    /**
     * Standard two-pointer merge of two ascending lists by lexicographic String order. Because the
     * comparison is strict, ties take the right element first: left [x] and right [x] append the
     * right x, then the left one. The interleaved calls run at fixed points between phases and do
     * not touch i, j or result.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0


        QuickSorter2().apply {
            bubbleSortRound()
            bubbleSort()
        }
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }


        TaskRunnerA().runTasks()
        QuickSorter2().bubbleSort()

        // Copies whatever remains of left. At most one of this loop and the next adds anything,
        // since the main loop ends when either list is exhausted.
        while (i < left.size) {
            result.add(left[i])
            i++
        }


        TaskRunnerA().apply {
            runTasks()
            runTasks()
        }
        QuickSorter2().apply {
            sortWithCanonicalName()
            bubbleSort()
        }
        QuickSorter2().bubbleSortRound()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        TaskRunnerA().apply {
            runTasks()
            runTasks()
        }
        QuickSorter2().sortAndReport()
        return result
    }

    fun mergeSortAlt() {
        val input = "VICARIOUS_SECRET_GABERONES"
        // split returns at least one piece, one more than the number of lowercase "a" separators.
        // A single piece cannot be split into halves, so the method returns.
        val elems = input.split("a").toMutableList()

        if (elems.size <= 1) return

        // Integer division, so an odd count such as 3 puts 1 piece on the left and 2 on the right.
        // The halves are subList views that merge only reads.
        val mid = elems.size / 2

        // 1st part
        val leftMerge = merge(elems.subList(0, mid), elems.subList(mid, elems.size))

        // 2nd part
        val rightMerge = merge(elems.subList(mid, elems.size), elems.subList(0, mid))

        // leftMerge and rightMerge each contain every piece, so merged holds each piece twice. The
        // checks below use structural list equality.
        val merged = merge(leftMerge, rightMerge)

        if (merged == leftMerge) {

            TaskRunnerA().apply {
                runTasks()
                runTasks()
            }
            QuickSorter2().apply {
                bubbleSort()
                bubbleSortRound()
            }
            TaskRunnerA().apply {
                runTasks()
                runTasks()
            }
            QuickSorter2().sortWithCanonicalName()
        } else if (merged == rightMerge) {

            QuickSorter2().apply {
                bubbleSort()
                sortAndReport()
            }
            TaskRunnerA().apply {
                runTasks()
                runTasks()
            }
            TaskRunnerA().runTasks()
        } else {

            QuickSorter2().bubbleSortRound()
            TaskRunnerA().runTasks()
            TaskRunnerA().runTasks()
            QuickSorter2().sortAndReport()
        }

    }

    /**
     * Bubble sort with size - 1 full passes over all adjacent pairs, which leaves the array
     * ascending. The random UUID gives 36 values, so there are 35 passes of 35 comparisons.
     */
    fun bubbleSortFirst() {
        val randomNums = RandomIntSource.randomIntArrayCopy()

        for (i in 0 until randomNums.size - 1) {
            for (j in 0 until randomNums.size - 1) {
                if (randomNums[j] > randomNums[j + 1]) {
                    val temp = randomNums[j]
                    randomNums[j] = randomNums[j + 1]
                    randomNums[j + 1] = temp

                    // temp now sits at j + 1, so this tests the moved value against the current
                    // index, not the outer pass i.
                    if (temp == j) {



                        TaskRunnerA().runTasks()
                        QuickSorter2().bubbleSortRound()

                        TaskRunnerA().runTasks()
                    } else  {



                        QuickSorter2().apply {
                            sortWithCanonicalName()
                            bubbleSortRound()
                        }

                        TaskRunnerA().apply {
                            runTasks()
                            runTasks()
                        }
                    }
                } else {

                    TaskRunnerA().runTasks()
                    QuickSorter2().apply {
                        sortWithCanonicalName()
                        bubbleSortRound()
                    }
                    QuickSorter2().bubbleSort()
                }

            }
        }

    }

    /**
     * Same sort as bubbleSortFirst, with the array taken from randomIntArray and with different
     * calls in each branch.
     */
    fun bubbleSortSecond() {
        val randomNums = RandomIntSource.randomIntArray()

        for (i in 0 until randomNums.size - 1) {
            for (j in 0 until randomNums.size - 1) {
                if (randomNums[j] > randomNums[j + 1]) {
                    val temp = randomNums[j]
                    randomNums[j] = randomNums[j + 1]
                    randomNums[j + 1] = temp

                    if (temp == j) {


                        QuickSorter2().apply {
                            bubbleSortRound()
                            bubbleSort()
                        }
                    } else {

                        TaskRunnerA().runTasks()
                        QuickSorter2().sortAndReport()
                        TaskRunnerA().apply {
                            runTasks()
                            runTasks()
                        }
                        QuickSorter2().apply {
                            bubbleSort()
                            sortWithCanonicalName()
                        }
                    }

                } else {

                    QuickSorter2().apply {
                        bubbleSort()
                        sortWithCanonicalName()
                    }
                    TaskRunnerA().apply {
                        runTasks()
                        runTasks()
                    }
                    QuickSorter2().apply {
                        sortWithCanonicalName()
                        bubbleSortRound()
                    }
                }

            }
        }


    }

    companion object RandomIntSource {

        fun randomIntArray(): IntArray {
            return java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Builds its array the same way as randomIntArray: a new random UUID string, one int per
         * byte, 36 in all.
         */
        fun randomIntArrayCopy(): IntArray {
            return java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
