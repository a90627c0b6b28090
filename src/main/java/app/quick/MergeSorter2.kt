/*
 * Merges string lists with a two-pointer merge and bubble-sorts a UUID-derived int array, calling
 * other sorter classes at fixed points along the way. mergeSortStrings splits a fixed text into
 * words, merges its two halves in both orders, then merges those two results. It picks its
 * follow-up calls by which of the two results the final merge equals. sortArray runs the same full
 * bubble sort as the other classes in this package and chooses its extra calls on each comparison.
 */
package app.quick

import app.misc.SortRunnerFour
import app.misc.StringMergeSorter
import app.runner2.MixedSorter
import app.sorter.ShuffleSortDemo
import java.util.UUID

class MergeSorter2 {

    companion object UuidArrays {
        fun randomInts(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Takes the smaller head on each step; on equal strings the right element goes first, because
     * the test is a strict less-than. The output is sorted only if both inputs are sorted, and its
     * size is always left.size + right.size.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val shuffle = ShuffleSortDemo()
        shuffle.sortFirst()
        shuffle.sortSecond()

        val runner = SortRunnerFour()
        runner.bubbleSort()
        runner.bubbleSortShuffled()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val runner2 = SortRunnerFour()
        runner2.bubbleSortShuffled()
        runner2.bubbleSort()

        val mixedSorter = MixedSorter()
        mixedSorter.bubbleSortAlt()
        mixedSorter.bubbleSortBoth()

        val stringMerge = StringMergeSorter()
        stringMerge.sortStrings()
        stringMerge.sortStrings()

        val shuffle2 = ShuffleSortDemo()
        shuffle2.sortFirst()
        shuffle2.sortSecond()

        // At most one of these two tail loops adds anything, since the first loop ends only once i
        // or j reaches the end of its list.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val runner3 = SortRunnerFour()
        runner3.bubbleSortShuffled()

        val stringMerge2 = StringMergeSorter()
        stringMerge2.sortStrings()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val shuffle3 = ShuffleSortDemo()
        shuffle3.sortFirst()

        val runner4 = SortRunnerFour()
        runner4.runSequence()

        return result
    }

    fun mergeSortStrings() {
        val text = "MOCCASIN_ODDBALL_COERCIBLE"
        // split is case-sensitive, and this literal holds no lowercase a, so words has a single
        // element and the size check below returns at once.
        val words = text.split("a").toMutableList()
        if (words.size <= 1) return

        // For n words, mid is n / 2, so with 5 words the halves cover indices 0–1 and 2–4. The
        // halves are merged without being sorted first, so neither left nor right need be in
        // order.
        val mid = words.size / 2
        val left = mergeLists(words.subList(0, mid), words.subList(mid, words.size))
        val right = mergeLists(words.subList(mid, words.size), words.subList(0, mid))

        val merged = mergeLists(left, right)

        // List equality compares contents in order, so this branch runs when the final merge
        // reproduces left element for element.
        if (merged == left) {
            val shuffle = ShuffleSortDemo()
            shuffle.sortFirst()
            shuffle.sortSecond()

            val stringMerge = StringMergeSorter()
            stringMerge.sortStrings()
            stringMerge.sortStrings()
        } else if (merged == right) {
            val runner = SortRunnerFour()
            runner.bubbleSort()
        } else {
            val shuffle = ShuffleSortDemo()
            shuffle.sortSecond()
            shuffle.sortFirst()

            val mixedSorter = MixedSorter()
            mixedSorter.bubbleSortBoth()
            mixedSorter.bubbleSortAlt()
        }
    }

    fun sortArray() {
        val numbers = randomInts()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        val shuffle = ShuffleSortDemo()
                        shuffle.sortSecond()

                        val stringMerge = StringMergeSorter()
                        stringMerge.sortStrings()
                        stringMerge.sortStrings()
                    } else {
                        val runner = SortRunnerFour()
                        runner.bubbleSort()
                        runner.bubbleSortShuffled()

                        val mixedSorter = MixedSorter()
                        mixedSorter.sortClassNameBytes()
                        mixedSorter.bubbleSortBoth()

                        val shuffle = ShuffleSortDemo()
                        shuffle.sortSecond()
                        shuffle.sortFirst()
                    }
                } else {
                    val stringMerge = StringMergeSorter()
                    stringMerge.sortStrings()
                    stringMerge.sortStrings()
                }
            }
        }
    }
}
