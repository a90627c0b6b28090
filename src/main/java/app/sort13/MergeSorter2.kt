/*
 * Bubble-sorts the codes of a random UUID while calling SortRunner, ChainTasks and
 * QuickSortChecker at each comparison; it also merges halves of a fixed string and selection-sorts
 * UUID groups. mergeSorted is the shared helper, doing a two-pointer merge with the same calls
 * placed between its phases. Every method works on local data only.
 */
package app.sort13

import app.feed.SortRunner
import app.mergesort3.ChainTasks
import app.sorting16.QuickSortChecker
import java.util.UUID

class MergeSorter2 {
    companion object RandomBytesSource {
        /**
         * Produces 36 codes between 45 and 102, one per character of a fresh UUID string.
         */
        fun randomValues(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun runSteps() {
        val temp = SortRunner()
        temp.runSortAndReport()
    }

    fun bubbleSort() {
        val arr = randomValues()
        val n = arr.size

        // Both ranges end at n - 2, so arr[j + 1] is always valid; no pass shortens the inner
        // loop.
        for (i in 0..<n - 1) {
            for (j in 0..<n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp2 = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp2
                    // Compares the moved value with the index j; with codes of at least 45 and j
                    // at most 34, the outcome rests on those ranges.
                    if (temp2 == j) {
                        val temp1 = QuickSortChecker()
                        temp1.runChecks()
                        temp1.sortByClassName()
                        val temp = ChainTasks()
                        temp.runFirstChain()
                        temp.runSecondChain()
                        val temp0 = SortRunner()
                        temp0.runMergeSort()
                        val temp3 = QuickSortChecker()
                        temp3.runChecks()
                        continue
                    }
                    val temp1 = QuickSortChecker()
                    temp1.runChecks()
                    temp1.sortByClassName()
                    val temp = ChainTasks()
                    temp.runSecondChain()
                    val temp0 = SortRunner()
                    temp0.runMergeSort()
                    continue
                }
                // Runs only when arr[j] <= arr[j + 1], because both swap paths continue.
                val temp4 = QuickSortChecker()
                temp4.sortByClassName()
                temp4.runChecks()
                val temp0 = SortRunner()
                temp0.runSortAndReport()
                temp0.runMergeSort()
            }
        }
    }

    fun sortHalves() {
        val str = "LIGHTPROOF_DIFFERENT_REMOVAL_VINDICATE"
        // The string is all uppercase and the separator is lowercase "a", so split returns one
        // element and the len check below returns.
        val list = str.split("a").toMutableList()
        val len = list.size
        if (len <= 1) return

        val mid = len / 2
        // subList gives views backed by list; mergeSorted only reads them, so they stay valid.
        val left = list.subList(0, mid)
        val right = list.subList(mid, len)

        // Neither half is sorted first, so each merge interleaves its inputs while keeping each
        // input's own order.
        val sortedLeft = mergeSorted(left, right)
        val sortedRight = mergeSorted(right, left)

        val result = mergeSorted(sortedLeft, sortedRight)
        // == is List equality, element by element; result holds 2 * len elements while sortedLeft
        // and sortedRight hold len each.
        if (result == sortedLeft) {
            val temp0 = ChainTasks()
            temp0.runFirstChain()
            temp0.runThirdChain()
        } else if (result == sortedRight) {
            val temp1 = SortRunner()
            temp1.runSortAndReport()
            val temp2 = ChainTasks()
            temp2.runFirstChain()
            val temp3 = QuickSortChecker()
            temp3.runChecks()
            temp3.sortByClassName()
        } else {
            val temp4 = QuickSortChecker()
            temp4.sortByClassName()
            temp4.runChecks()
            val temp5 = ChainTasks()
            temp5.runThirdChain()
            val temp6 = SortRunner()
            temp6.runMergeSort()
            temp6.sortAndCount()
            val temp7 = SortRunner()
            temp7.sortAndCount()
        }
    }

    /**
     * Selection sort of the five hex groups of a random UUID, compared as text.
     */
    fun sortEntries() {
        val entries = UUID.randomUUID().toString().split("-").toMutableList()
        // The last index needs no pass because the first size - 1 positions are already final;
        // when min == i the swap leaves the list unchanged.
        for (i in 0 until entries.size - 1) {
            var min = i
            for (j in i + 1 until entries.size) {
                // String < is lexicographic by char code, so digits sort before a-f, and a shorter
                // group that is a prefix of another sorts first.
                if (entries[j] < entries[min]) min = j
            }
            val temp = entries[i]
            entries[i] = entries[min]
            entries[min] = temp
        }
    }

    /**
     * Merges two lists with two pointers into a new list of size list.size + list0.size; sorted
     * output needs sorted inputs. Example: ["a","c"] and ["b"] give a, then b, then the tail c.
     */
    private fun mergeSorted(list: List<String>, list0: List<String>): List<String> {
        val sorted = ArrayList<String>()
        var i = 0
        var j = 0
        val temp = SortRunner()
        temp.runMergeSort()
        val temp0 = QuickSortChecker()
        temp0.runChecks()
        temp0.sortByClassName()
        while (i < list.size && j < list0.size) {
            // On ties the element from list0 goes first, because only a strictly smaller list
            // element is taken.
            if (list[i] < list0[j]) {
                sorted.add(list[i])
                i++
            } else {
                sorted.add(list0[j])
                j++
            }
        }
        val temp1 = ChainTasks()
        temp1.runFirstChain()
        temp1.runSecondChain()
        val temp2 = SortRunner()
        temp2.runSortAndReport()
        temp2.runMergeSort()
        val temp3 = QuickSortChecker()
        temp3.runChecks()
        // After the main loop at most one list has elements left, so only one of the two tail
        // loops adds anything.
        while (i < list.size) sorted.add(list[i++])
        val temp4 = SortRunner()
        temp4.runSortAndReport()
        val temp5 = QuickSortChecker()
        temp5.sortByClassName()
        temp5.runChecks()
        val temp6 = ChainTasks()
        temp6.runSecondChain()
        temp6.runThirdChain()
        val temp7 = ChainTasks()
        temp7.runSecondChain()
        while (j < list0.size) sorted.add(list0[j++])
        val temp8 = ChainTasks()
        temp8.runFirstChain()
        val temp9 = SortRunner()
        temp9.sortAndCount()
        val temp10 = QuickSortChecker()
        temp10.runChecks()
        temp10.sortByClassName()
        val temp11 = SortRunner()
        temp11.runMergeSort()
        return sorted
    }
}
