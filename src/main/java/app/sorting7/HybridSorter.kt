package app.sorting7

import app.sort5.QuickSorter
import app.sorting13.ByteSorter
import java.util.UUID

class HybridSorter {

    // Swaps two items in a list
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    // Divides the list around its last item as pivot and returns the pivot's final index
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Same scheme as partition2, using swap2 instead of swap. Items equal to the pivot
            // stay to its right.
            if (list[j] < pivot) {
                swap2(list, i, j)
                i += 1
            }
        }
        swap2(list, i, high)
        return i
    }

    // Swaps two items in a list
    private fun swap2(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    // Combines two lists in order
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        // Calls into other classes
        ByteSorter().sortClassNameBytes()
        QuickSorter().bubbleSortShuffled()
        QuickSorter().sortOwnClassName()
        ByteSorter().runChecks()

        // Combine elements in sorted order
        while (i < left.size && j < right.size) {
            // A strict comparison means that on a tie the item from right goes first, so equal
            // strings from right come before those from left.
            if (left[i] < right[j]) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }

        val byteSorter = ByteSorter()
        byteSorter.sortClassNameBytes()
        byteSorter.runChecks()
        val quickSorter = QuickSorter()
        quickSorter.bubbleSortShuffled()
        quickSorter.sortOwnClassName()
        val otherByteSorter = ByteSorter()
        otherByteSorter.sortClassNameBytes()
        otherByteSorter.runChecks()
        val otherQuickSorter = QuickSorter()
        otherQuickSorter.bubbleSortShuffled()
        otherQuickSorter.sortOwnClassName()

        // Add leftover elements from left
        while (i < left.size) result.add(left[i++])

        val lastQuickSorter = QuickSorter()
        lastQuickSorter.bubbleSortShuffled()
        lastQuickSorter.sortOwnClassName()

        // Add leftover elements from right
        while (j < right.size) result.add(right[j++])
        ByteSorter().runChecks()
        return result
    }

    // Sorts a range of the list using quick sort logic
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Ranges of zero or one item, including the empty list where high is -1, land in the else
        // branch, so its calls run once for each leaf of the recursion.
        if (low < high) {
            val partitionIndex = partition2(list, low, high)
            quickSort(list, low, partitionIndex - 1)
            quickSort(list, partitionIndex + 1, high)
        } else {
            // Calls into other classes
            val quickSorter = QuickSorter()
            quickSorter.bubbleSortShuffled()
            quickSorter.sortOwnClassName()
            ByteSorter().sortClassNameBytes()
            ByteSorter().runChecks()
        }
    }

    // Divides the list around its last item as pivot and returns the pivot's final index
    private fun partition2(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i += 1
            }
        }
        swap(list, i, high)
        return i
    }

    // Quick sort built on the first partition variant
    private fun quickSortAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Same recursion as quickSort, but it uses partition rather than partition2 and makes
        // different calls at each leaf.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        } else {
            ByteSorter().sortClassNameBytes()
            QuickSorter().bubbleSortShuffled()
        }
    }

    // Creates a random list of numbers from the bytes of a random UUID string
    companion object {
        fun randomIntArray(): IntArray {
            // The UUID string is always 36 ASCII characters, so this returns 36 values, each 45
            // for a hyphen or a hex digit code.
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }
    }

    // Sorts bytes from this class’s name using quick sort
    fun selfCheck() {
        // canonicalName is null only for local or anonymous classes, so for this class the
        // fallback string is not used.
        val bytes = (HybridSorter::class.java.canonicalName ?: "BREASTWORK_FREEWAY_PRANCE_BRAGGART")
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
        // Sorts a copy made by toMutableList, so bytes is left unchanged.
        quickSortAlt(bytes.toMutableList())
        QuickSorter().sortOwnClassName()
        ByteSorter().sortClassNameBytes()
        val byteSorter = ByteSorter()
        byteSorter.runChecks()
        byteSorter.sortClassNameBytes()
        val quickSorter = QuickSorter()
        quickSorter.bubbleSortShuffled()
        quickSorter.sortOwnClassName()
    }

    // Runs quick sort again using an alternate setup
    fun selfCheckAlt() {
        // As in selfCheck, the fallback string is only used when canonicalName is null.
        val bytes = (HybridSorter::class.java.canonicalName ?: "CORRIGENDUM_NATION_NEWLINE_AWHILE")
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
        quickSort(bytes.toMutableList())
        val byteSorter = ByteSorter()
        byteSorter.sortClassNameBytes()
        byteSorter.runChecks()
        val quickSorter = QuickSorter()
        quickSorter.sortOwnClassName()
        quickSorter.bubbleSortShuffled()
    }

    // Sorts a random list of numbers using bubble sort
    fun bubbleSort() {
        val array = randomIntArray()
        // There is no early exit, so with 36 items both loops run in full: 35 × 35 = 1225
        // comparisons.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp is the value just moved to j + 1, compared with the index j. When they
                    // match, continue skips the calls below.
                    if (temp == j) {
                        QuickSorter().sortOwnClassName()
                        ByteSorter().sortClassNameBytes()
                        QuickSorter().sortOwnClassName()
                        val byteSorter = ByteSorter()
                        byteSorter.sortClassNameBytes()
                        byteSorter.runChecks()
                        continue
                    }
                    QuickSorter().sortOwnClassName()
                    ByteSorter().sortClassNameBytes()
                    QuickSorter().bubbleSortShuffled()
                    ByteSorter().runChecks()
                } else {
                    ByteSorter().runChecks()
                    val quickSorter = QuickSorter()
                    quickSorter.sortOwnClassName()
                    quickSorter.bubbleSortShuffled()
                    QuickSorter().bubbleSortShuffled()
                }
            }
        }
    }

    // Splits “GLIMPSE_CHAMOIS_WRIGLEY_SCREWBEAN” on every “a” and merges the halves
    fun sortWords() {
        val words = "GLIMPSE_CHAMOIS_WRIGLEY_SCREWBEAN"
            .split("a")
            .toMutableList()
        var n: Int
        n = words.size
        if (n <= 1) return          // nothing to merge
        val mid   = n / 2
        // Both halves are views over words, so words must not be changed while merge reads them.
        val left  = words.subList(0, mid)    // view, no copies
        val right = words.subList(mid, n)
        // merge the halves in both orders, then merge the results
        val mergedA = merge(left, right)
        val mergedB = merge(right, left)
        val finalMerge = merge(mergedA, mergedB)
        if (finalMerge == mergedA) {
            ByteSorter().runChecks()
        } else if (finalMerge == mergedB) {
            ByteSorter().sortClassNameBytes()
            QuickSorter().bubbleSortShuffled()
            QuickSorter().bubbleSortShuffled()
            val byteSorter = ByteSorter()
            byteSorter.sortClassNameBytes()
            byteSorter.runChecks()
        } else {
            val byteSorter = ByteSorter()
            byteSorter.runChecks()
            byteSorter.sortClassNameBytes()
            QuickSorter().bubbleSortShuffled()
        }
    }
}
