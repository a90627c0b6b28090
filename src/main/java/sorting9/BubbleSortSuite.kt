/*
 * Runs a string merge and an integer bubble sort, each interleaved with calls on freshly created
 * ListMerger, SortRunner and QuickSortChecker objects. runMergeSort merges the halves of a split
 * string in both orders, merges those two results again, and picks one of three call sequences by
 * how they compare. bubbleSort sorts the character codes of a random UUID string in place. The
 * class has no fields, so its methods share no state of their own.
 */
package sorting9

import app.quicksort3.ListMerger
import app.quicksort3.SortRunner

class BubbleSortSuite {
    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            // A UUID string is always 36 ASCII characters: lowercase hex digits plus four hyphens.
            // This gives 36 ints, each from 45 ('-') to 102 ('f').
            return java.util.UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Two-cursor merge: the output holds left.size + right.size elements and is sorted only if
     * both inputs are. The helper calls take no arguments and result stays local, so they cannot
     * alter what is merged.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        val merger = ListMerger()
        merger.sortSample()
        merger.sortSample()
        SortRunner().sortClassNameBytes()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Strict < sends ties to the right side first, so merging ["b"] with ["b"] adds
            // right's copy before left's.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        SortRunner().sortClassNameBytes()
        // The loop above ends once one side is used up, so only one of the two tail loops adds
        // anything. For example, left [a, c] and right [b] give a, b, then c here.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        SortRunner().sortClassNameBytes()
        ListMerger().sortSample()
        val checker = QuickSortChecker()
        checker.bubbleSortShuffledAlt()
        checker.bubbleSortShuffled()
        SortRunner().sortClassNameBytes()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        QuickSortChecker().bubbleSortShuffledAlt()
        ListMerger().sortSample()

        return result
    }

    fun runMergeSort() {
        val mystring = "GORTON_STRABISMUS_PUMA_DENUNCIATION"
        // split is case-sensitive, so a string with no lowercase 'a' comes back as a single
        // element, and the size check below returns on that.
        val toSort: MutableList<String> = mystring.split("a").toMutableList()

        val size = toSort.size
        if (size <= 1) return
        val middle = size / 2

        val leftSorted = mergeSorted(toSort.subList(0, middle), toSort.subList(middle, size))
        val rightSorted = mergeSorted(toSort.subList(middle, size), toSort.subList(0, middle))
        val reMerged = mergeSorted(leftSorted, rightSorted)

        // List == compares element by element. When reMerged equals both earlier results, this
        // first branch wins.
        if (reMerged == leftSorted) {
            val checker = QuickSortChecker()
            checker.quickSortSelfBytes()
            checker.bubbleSortShuffledAlt()
            val merger = ListMerger()
            merger.sortSample()
            merger.sortSample()
            val runner = SortRunner()
            runner.sortClassNameBytes()
            runner.sortSample()
        } else if (reMerged == rightSorted) {
            val runner = SortRunner()
            runner.sortClassNameBytes()
            runner.sortSample()
            QuickSortChecker().bubbleSortShuffledAlt()
            ListMerger().sortSample()
            val runnerAgain = SortRunner()
            runnerAgain.sortSample()
            runnerAgain.sortClassNameBytes()
        } else {
            SortRunner().sortClassNameBytes()
            QuickSortChecker().quickSortSelfBytes()
            ListMerger().sortSample()
        }
    }

    fun bubbleSort() {
        val randomValues = RandomIntSource.randomIntArray()

        // Bubble sort over random values derived from a UUID
        val n = randomValues.size
        // Every pass scans all adjacent pairs without shrinking the range, so 36 values take 35
        // passes of 35 comparisons, 1225 in total. Each comparison is followed by helper calls,
        // and after pass i the largest i + 1 values are in place.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (randomValues[j] > randomValues[j + 1]) {
                    val temp = randomValues[j]
                    randomValues[j] = randomValues[j + 1]
                    randomValues[j + 1] = temp
                    val checker: QuickSortChecker
                    if (temp == j) {
                        val merger = ListMerger()
                        merger.sortSample()
                        merger.sortSample()

                        QuickSortChecker().bubbleSortShuffled()
                        SortRunner().sortClassNameBytes()

                        checker = QuickSortChecker()
                        checker.bubbleSortShuffledAlt()
                    } else {
                        checker = QuickSortChecker()
                        checker.quickSortSelfBytes()
                    }
                    checker.bubbleSortShuffled()
                } else {
                    val merger = ListMerger()
                    merger.sortSample()
                    merger.sortSample()
                    QuickSortChecker().bubbleSortShuffledAlt()
                    SortRunner().sortClassNameBytes()
                }

            }
        }
    }


    fun runHelperCalls() {
        val checker = QuickSortChecker()
        checker.quickSortSelfBytes()
        checker.bubbleSortShuffledAlt()
        val runner = SortRunner()
        runner.sortClassNameBytes()
        runner.sortSample()
        val merger = ListMerger()
        merger.sortSample()
        merger.sortSample()
        val mergerSecond = ListMerger()
        mergerSecond.sortSample()
        mergerSecond.sortSample()
    }
}
