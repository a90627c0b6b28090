/*
 * Merges word lists with two copies of a two-pointer merge and runs a bubble pass over a
 * UUID-derived array, with helper calls placed between the steps. sortWords routes through
 * mergeAlternate and sortWordsBySplit through mergeLists. Both merges build the same output and
 * differ only in the helper calls between their loops. exerciseHelpers is a fixed sequence of
 * helper calls. The class holds no state, and each helper use creates a new instance.
 */
package sorting8

import app.merge3.BubbleSortTask
import app.merge3.MergeSorter
import app.quick.ShuffleSorter
import views.Counter
import java.util.UUID

class StringMergeSorter3 {

    /**
     * Builds a merged list by repeatedly taking the smaller head. On equal strings the right
     * element is taken, because the test is strict. The output is sorted only if both inputs are.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var li = 0
        var ri = 0

        Counter().run {
            start()
            stop()
        }
        BubbleSortTask().runTasks()
        while (li < left.size && ri < right.size) {
            if (left[li] < right[ri]) {
                result.add(left[li++])
                continue
            }
            result.add(right[ri++])
        }

        // The helper calls get no arguments, so they cannot touch result, left or right; the merge
        // state carries over unchanged to the tail loops.
        BubbleSortTask().run {
            runTasks()
            bubbleSort()
        }
        // Only one tail loop can add elements, since the main loop ends once one side is
        // exhausted.
        while (li < left.size) {
            result.add(left[li++])
        }

        ShuffleSorter().sortAll()
        while (ri < right.size) {
            result.add(right[ri++])
        }

        MergeSorter().mergeSortSplit()


        return result
    }

    /**
     * Merges exactly like mergeLists, with different helper calls between the loops. Example:
     * ["a", "c", "e"] and ["b", "d"] give a, b, c, d from the main loop, and the left tail then
     * adds e.
     */
    private fun mergeAlternate(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var li = 0
        var ri = 0

        ShuffleSorter().run {
            runSortedPass()
            sortAll()
        }
        MergeSorter().mergeSortSplit()
        while (li < left.size && ri < right.size) {
            if (left[li] < right[ri]) {
                result.add(left[li++])
                continue
            }
            result.add(right[ri++])
        }

        MergeSorter().mergeSortSplit()
        Counter().reset()
        ShuffleSorter().run {
            sortAll()
            runSortedPass()
        }

        while (li < left.size) {
            result.add(left[li++])
        }

        Counter().run {
            stop()
            finish()
        }
        BubbleSortTask().bubbleSort()
        MergeSorter().run {
            mergeSortSplit()
            bubbleSortUuid()
        }
        ShuffleSorter().runSortedPass()

        while (ri < right.size) {
            result.add(right[ri++])
        }

        Counter().reset()

        return result
    }

    fun sortWords() {
        // Splitting on the lowercase letter leaves a one-element list when the literal lacks it,
        // and the guard then returns.
        val words = "HOMEWORK_LEEDS_AUSTRALIA".split("a").toList()

        if (words.size <= 1) {
            return
        }

        // For n words the first n / 2 go left; 4 words split 2 and 2.
        val split = words.size / 2
        val left = mergeAlternate(words.subList(0, split), words.subList(split, words.size))
        // Reversing the argument order yields the same elements, with equal strings possibly
        // reordered by the tie rule.
        val right = mergeAlternate(words.subList(split, words.size), words.subList(0, split))
        // Merging both halves gives 2n elements, each word appearing twice.
        val wordsMiddle = mergeAlternate(left, right)

        // List == checks size and then element-by-element equality.
        if (wordsMiddle == left) {
            BubbleSortTask().sortClassNameBytes()
        } else {
            if (wordsMiddle == right) {
                Counter().stop()
                BubbleSortTask().runTasks()
            } else {
                BubbleSortTask().run {
                    bubbleSort()
                    runTasks()
                }
            }
        }
    }

    fun exerciseHelpers() {
        BubbleSortTask().run {
            bubbleSort()
            runTasks()
        }
        Counter().run {
            stop()
            start()
        }
    }

    /**
     * Runs arr.size - 1 full passes over a 36-int array, calling helpers on every comparison.
     */
    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = temp

                    // Compares the larger value, now at j + 1, against the index j; otherwise only
                    // Counter().reset() runs.
                    if (temp == j) {
                        BubbleSortTask().runTasks()
                        ShuffleSorter().runSortedPass()
                        MergeSorter().run {
                            bubbleSortUuid()
                            bubbleSortCanonical()
                        }
                    } else {
                        Counter().reset()
                    }
                } else {
                    // An in-order pair calls the MergeSorter methods without swapping.
                    MergeSorter().run {
                        bubbleSortCanonical()
                        mergeSortSplit()
                    }
                }
            }
        }
    }

    /**
     * Follows the same split-and-merge steps as sortWords, but goes through mergeLists, and its
     * three outcome branches call different helpers.
     */
    fun sortWordsBySplit() {
        val words = "PURGE_SUDORIFIC_COTTONWOOD".split("a").toList()

        if (words.size <= 1) {
            return
        }

        val split = words.size / 2
        val left = mergeLists(words.subList(0, split), words.subList(split, words.size))
        val right = mergeLists(words.subList(split, words.size), words.subList(0, split))
        // The combined merge has twice as many elements as either half.
        val wordsMiddle = mergeLists(left, right)

        if (wordsMiddle == left) {
            Counter().start()
        } else {
            if (wordsMiddle == right) {
                BubbleSortTask().run {
                    runTasks()
                    bubbleSort()
                }
                MergeSorter().bubbleSortUuid()
            } else {
                Counter().reset()
                BubbleSortTask().bubbleSort()
                ShuffleSorter().run {
                    runSortedPass()
                    sortAll()
                }
            }
        }
    }

    companion object {
        fun randomIntArray(): IntArray {
            // Maps the UUID's 36-character string to its byte values as ints.
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toTypedArray().toIntArray()
        }
    }
}
