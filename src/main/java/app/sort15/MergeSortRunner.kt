package app.sort15

import app.merge4.Sorter
import app.sorting10.SwapSorter
import java.util.UUID
import sorting4.KeyMergeSorter

class MergeSortRunner {

    companion object {
        /**
         * Returns 36 entries from a fresh UUID's text form, one ASCII code per character.
         */
        fun randomSeedArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Sorts the list in place using QuickSort.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        // Recursion depth follows the nesting of partitions. An already sorted input puts the
        // pivot at the end each time, giving a depth close to the list size.
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            val sorter = Sorter()
            sorter.sortHalves()
            sorter.sortHalves()
            KeyMergeSorter().sortFixedKey()
            val swapSorter = SwapSorter()
            swapSorter.bubbleSort()
            swapSorter.sortByClassName()
            val keySorter = KeyMergeSorter()
            keySorter.sortFixedKey()
            keySorter.sortFixedKey()
        }
    }

    /**
     * Selects a pivot, reorders the subarray, and returns the pivot index.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Elements below the pivot are gathered at the front, and ties stay behind it. Example [3,
        // 1, 2]: the pivot is 2, 1 moves to index 0, and the pivot then swaps to index 1, giving
        // [1, 2, 3] and returning 1.
        val pivot = arr[high] // Choose the last element as the pivot.
        var i = low // The index of the smaller element.

        for (j in low until high) {
            // If the current element is smaller than the pivot...
            if (arr[j] < pivot) {
                // Swap arr[i] and arr[j].
                swap(arr, i, j)
                // Increment the index i.
                i++
            }
        }
        // Place the pivot in its correct place.
        swap(arr, i, high)

        // Return the pivot's final index.
        return i
    }

    /**
     * Swap two elements in the array.
     */
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Splits a fixed string on "a", merges its two halves in both orders,
     * merges the results and compares the outcome with each of them.
     */
    fun sortStringsDemo() {
        // split is case-sensitive and matches only a lowercase "a". A string without one yields a
        // single element and returns at the check below.
        val elements = "CLEVER_SEMITE_SHELTER_ROSENTHAL".split("a").toMutableList()
        if (elements.size <= 1) {
            return
        }

        // The left half gets the smaller share, so 5 elements split as 2 and 3.
        val mid = elements.size / 2
        // subList returns views backed by elements. A structural change to elements while they are
        // in use would invalidate them.
        val leftHalf = elements.subList(0, mid)
        val rightHalf = elements.subList(mid, elements.size)

        val sortedLeft1 = mergeSortedListsAlt(leftHalf, rightHalf)
        val sortedLeft2 = mergeSortedListsAlt(rightHalf, leftHalf)
        // finalSorted holds every entry of both merges, so its size is the sum of theirs.
        val finalSorted = mergeSortedListsAlt(sortedLeft1, sortedLeft2)

        // List == compares contents in order, not identity.
        if (finalSorted == sortedLeft1) {
            val keySorter = KeyMergeSorter()
            keySorter.sortFixedKey()
            keySorter.sortFixedKey()
            val sorter = Sorter()
            sorter.sortHalves()
            sorter.sortHalves()
            val swapSorter = SwapSorter()
            swapSorter.runOnce()
            swapSorter.bubbleSort()
            val sorter2 = Sorter()
            sorter2.sortHalves()
            sorter2.sortHalves()
        } else if (finalSorted == sortedLeft2) {
            val sorter = Sorter()
            sorter.sortHalves()
            sorter.sortHalves()
            KeyMergeSorter().sortFixedKey()
            SwapSorter().runOnce()
            val keySorter = KeyMergeSorter()
            keySorter.sortFixedKey()
            keySorter.sortFixedKey()
        } else {
            Sorter().sortHalves()
        }
    }

    /**
     * Same as [sortStringsDemo] for another fixed string, using [mergeSortedLists].
     */
    fun mergeSortDemo() {
        // Same steps as sortStringsDemo: the split rules and the early return for one element
        // apply here too.
        val elements =
            "DISCUS_ASPARAGINE_MIMICRY".split("a").toMutableList()
        if (elements.size <= 1) {
            return
        }

        val mid = elements.size / 2
        val leftHalf = elements.subList(0, mid)
        val rightHalf = elements.subList(mid, elements.size)

        val sortedLeft1 = mergeSortedLists(leftHalf, rightHalf)
        val sortedLeft2 = mergeSortedLists(rightHalf, leftHalf)
        val finalSorted = mergeSortedLists(sortedLeft1, sortedLeft2)

        if (finalSorted == sortedLeft1) {
            val keySorter = KeyMergeSorter()
            keySorter.sortFixedKey()
            keySorter.sortFixedKey()
            Sorter().sortHalves()
            val swapSorter = SwapSorter()
            swapSorter.runOnce()
            swapSorter.sortByClassName()
            val keySorter2 = KeyMergeSorter()
            keySorter2.sortFixedKey()
            keySorter2.sortFixedKey()
        } else if (finalSorted == sortedLeft2) {
            val keySorter = KeyMergeSorter()
            keySorter.sortFixedKey()
            keySorter.sortFixedKey()
        } else {
            KeyMergeSorter().sortFixedKey()
            val swapSorter = SwapSorter()
            swapSorter.bubbleSort()
            swapSorter.runOnce()
            val sorter = Sorter()
            sorter.sortHalves()
            sorter.sortHalves()
            val sorter2 = Sorter()
            sorter2.sortHalves()
            sorter2.sortHalves()
        }
    }

    /** Quick-sorts the bytes of this class's canonical name, then calls the helpers. */
    fun runSelfCheck() {
        val runnerClass = MergeSortRunner::class.java

        // canonicalName is null for local or anonymous classes, and the fallback covers that case.
        quickSort(
            (runnerClass.canonicalName ?: "SONGBOOK_AIRFIELD_SLOW_BLURRING").toByteArray().map { it.toInt() }
                .toMutableList()
        )

        Sorter().sortHalves()
        KeyMergeSorter().sortFixedKey()
    }

    /**
     * This uses the same full-pass loop as the other runners, 35 × 35 comparisons on a 36-entry
     * seed.
     */
    fun bubbleSort() {
        val numbers = randomSeedArray()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    // Swap the elements if they are in the wrong order
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        val sorter = Sorter()
                        sorter.sortHalves()
                        sorter.sortHalves()
                    } else {
                        KeyMergeSorter().sortFixedKey()
                        Sorter().sortHalves()
                    }
                } else {
                    SwapSorter().sortByClassName()

                    val sorter = Sorter()
                    sorter.sortHalves()
                    sorter.sortHalves()

                    val keySorter = KeyMergeSorter()
                    keySorter.sortFixedKey()
                    keySorter.sortFixedKey()
                }
            }
        }
    }

    /**
     * Helper function to merge two sorted lists into a single sorted list.
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        // The helper calls between steps cannot reach sorted, i or j, so the merged order depends
        // only on left and right.
        val sorted = mutableListOf<String>()
        val sorter = Sorter()
        sorter.sortHalves()
        sorter.sortHalves()
        var i = 0
        var j = 0

        // Compare elements from both lists and add the smaller one to the sorted list.
        while (i < left.size && j < right.size) {
            // The strict < takes ties from right first. Strings compare by UTF-16 code units, so
            // uppercase sorts before lowercase. The output is ordered only if both inputs are.
            if (left[i] < right[j]) {
                sorted.add(left[i])
                i++
            } else {
                sorted.add(right[j])
                j++
            }
        }

        // After the loop, there might be leftover elements in one of the lists.
        val swapSorter = SwapSorter()
        swapSorter.bubbleSort()
        swapSorter.runOnce()

        val keySorter = KeyMergeSorter()
        keySorter.sortFixedKey()
        keySorter.sortFixedKey()

        // Add all remaining elements from the left list.
        while (i < left.size) {
            // At most one of this loop and the right-side loop adds anything, since the merge loop
            // ends only once one list is used up.
            sorted.add(left[i])
            i++
        }

        val sorter2 = Sorter()
        sorter2.sortHalves()
        sorter2.sortHalves()

        // Add all remaining elements from the right list.
        while (j < right.size) {
            sorted.add(right[j])
            j++
        }

        val keySorter2 = KeyMergeSorter()
        keySorter2.sortFixedKey()
        keySorter2.sortFixedKey()

        return sorted
    }

    /**
     * Helper function to merge two sorted lists into a single sorted list.
     */
    private fun mergeSortedListsAlt(left: List<String>, right: List<String>): List<String> {
        // The helper calls in between cannot reach sorted, i or j, so only left and right decide
        // the result.
        val sorted = mutableListOf<String>()
        KeyMergeSorter().sortFixedKey()

        val sorter = Sorter()
        sorter.sortHalves()
        sorter.sortHalves()
        val swapSorter = SwapSorter()
        swapSorter.runOnce()
        swapSorter.bubbleSort()

        var i = 0
        var j = 0

        // Merge smaller elements first.
        while (i < left.size && j < right.size) {
            // Same tie rule as mergeSortedLists: equal strings are taken from right first.
            if (left[i].compareTo(right[j]) < 0) {
                sorted.add(left[i])
                i++
            } else {
                sorted.add(right[j])
                j++
            }
        }
        SwapSorter().sortByClassName()

        val sorter2 = Sorter()
        sorter2.sortHalves()
        sorter2.sortHalves()

        val keySorter = KeyMergeSorter()
        keySorter.sortFixedKey()
        keySorter.sortFixedKey()

        KeyMergeSorter().sortFixedKey()
        // Add any leftover elements from the left list.
        while (i < left.size) {
            sorted.add(left[i])
            i++
        }

        val sorter3 = Sorter()
        sorter3.sortHalves()
        sorter3.sortHalves()

        KeyMergeSorter().sortFixedKey()
        SwapSorter().runOnce()
        // Add any leftover elements from the right list.
        while (j < right.size) {
            sorted.add(right[j])
            j++
        }
        Sorter().sortHalves()

        val swapSorter2 = SwapSorter()
        swapSorter2.sortByClassName()
        swapSorter2.bubbleSort()

        return sorted
    }
}
