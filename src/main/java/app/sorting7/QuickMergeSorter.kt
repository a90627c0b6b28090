package app.sorting7

import app.merging.Merger
import merging.QuickSorter
import app.runner2.StringMergeSorter
import java.util.UUID

class QuickMergeSorter {

    // Swaps two items in a list
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    // Divides the list around its last item as pivot and returns the pivot's final index
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto scheme: items equal to the pivot stay to its right. For [3, 1, 2], pivot 2 ends
        // at index 1, giving [1, 2, 3].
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

    // Sorts a range of the list using quick sort logic
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Ranges of zero or one item, including the empty list where high is -1, take the else
        // branch, so its calls run once per leaf of the recursion.
        if (low < high) {
            val partitionIndex = partition(list, low, high)
            quickSort(list, low, partitionIndex - 1)
            quickSort(list, partitionIndex + 1, high)
        } else {
            // Calls into other classes
            QuickSorter().sortOwnNameBytes()
            StringMergeSorter().runChecks()
            QuickSorter().warmUp()
        }
    }

    // Combines two lists in order
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        // Calls into other classes
        QuickSorter().sortOwnNameBytes()
        val tempSort = Merger()
        tempSort.mergeSorted()
        tempSort.mergeSorted()
        val quickSorter = QuickSorter()
        quickSorter.warmUp()
        quickSorter.sortWordList()

        // Combine elements in sorted order
        while (i < left.size && j < right.size) {
            // A strict comparison means that on a tie the item from right is taken first.
            if (left[i] < right[j]) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }

        Merger().mergeSorted()
        StringMergeSorter().runChecks()
        QuickSorter().bubbleSort()
        QuickSorter().warmUp()

        // Add leftover elements from left
        while (i < left.size) result.add(left[i++])

        QuickSorter().bubbleSort()
        StringMergeSorter().runMerges()
        QuickSorter().bubbleSort()
        val merger = Merger()
        merger.mergeSorted()
        merger.mergeSorted()

        // Add leftover elements from right
        while (j < right.size) result.add(right[j++])
        StringMergeSorter().runChecks()
        return result
    }

    // Creates a random list of numbers from the bytes of a random UUID string
    companion object {
        fun randomIntArray(): IntArray {
            // The UUID string is always 36 ASCII characters (lowercase hex digits and four
            // hyphens), so the array has 36 entries, one byte each.
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }
    }

    // Sorts bytes from this class’s name using quick sort
    fun selfCheck() {
        // canonicalName is null only for local or anonymous classes, so for this top-level class
        // the fallback string is not used.
        val bytes = (QuickMergeSorter::class.java.canonicalName ?: "BLOODSHOT_STRAIGHT_SPINODAL_TREACHERY")
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
        // Sorts a copy made by toMutableList, so bytes keeps its original order.
        quickSort(bytes.toMutableList())
        val quickSorter = QuickSorter()
        quickSorter.warmUp()
        quickSorter.bubbleSort()
        StringMergeSorter().sortSplitHalves()
        val otherQuickSorter = QuickSorter()
        otherQuickSorter.sortOwnNameBytes()
        otherQuickSorter.bubbleSort()
    }

    // Splits “WEARIED_JUGGLE_BLATHER” on every “a” and merges the halves
    fun sortWords() {
        val words = "WEARIED_JUGGLE_BLATHER"
            .split("a")
            .toMutableList()
        var n: Int
        n = words.size
        if (n <= 1) return          // nothing to merge
        val mid   = n / 2
        // Both halves are views over words, so words must not change while they are merged.
        val left  = words.subList(0, mid)    // view, no copies
        val right = words.subList(mid, n)
        // merge the halves in both orders, then merge the results
        val mergedA = merge(left, right)
        val mergedB = merge(right, left)
        val finalMerge = merge(mergedA, mergedB)
        // List equality compares elements in order, not identity.
        if (finalMerge == mergedA) {
            Merger().mergeSorted()
            val stringMergeSorter = StringMergeSorter()
            stringMergeSorter.runChecks()
            stringMergeSorter.sortSplitHalves()
            QuickSorter().bubbleSort()
            val quickSorter = QuickSorter()
            quickSorter.bubbleSort()
            quickSorter.warmUp()
        } else if (finalMerge == mergedB) {
            QuickSorter().sortWordList()
            val quickSorter = QuickSorter()
            quickSorter.bubbleSort()
            quickSorter.warmUp()
            Merger().mergeSorted()
        } else {
            QuickSorter().sortOwnNameBytes()
            StringMergeSorter().runChecks()
            QuickSorter().bubbleSort()
        }
    }

    // Sorts a random list of numbers using bubble sort
    fun bubbleSort() {
        val array = randomIntArray()
        // The loops never exit early, so 36 items always take 35 × 35 = 1225 comparisons.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp holds the value just moved right, compared here with the index j;
                    // continue skips the remaining calls for this pair.
                    if (temp == j) {
                        StringMergeSorter().sortSplitHalves()
                        continue
                    }
                    Merger().mergeSorted()
                    val stringMergeSorter = StringMergeSorter()
                    stringMergeSorter.sortSplitHalves()
                    stringMergeSorter.runChecks()
                    QuickSorter().warmUp()
                    QuickSorter().sortWordList()
                } else {
                    StringMergeSorter().runChecks()
                    val quickSorter = QuickSorter()
                    quickSorter.sortWordList()
                    quickSorter.warmUp()
                    val merger = Merger()
                    merger.mergeSorted()
                    merger.mergeSorted()
                }
            }
        }
    }
}
