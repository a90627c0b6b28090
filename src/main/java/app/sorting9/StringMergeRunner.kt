/*
 * Provides string merge routines and bubble sorts that call out to QuickSortTasks, ByteSortTasks,
 * StringMergeSorter and QuickMergeSorter. sortStrings and sortStringsAlt split a fixed literal,
 * merge its halves both ways and branch on how the results compare. merge and mergeAlt share one
 * merge algorithm but wrap it in different collaborator calls. The bubble sorts work on fresh
 * UUID-derived arrays. Every method creates its own objects, so no state carries between calls and
 * they may run in any order.
 */
package app.sorting9

import app.misc.ByteSortTasks
import app.misc.QuickSortTasks
import app.misc.StringMergeSorter
import app.sorting7.QuickMergeSorter
import java.util.UUID

class StringMergeRunner {

    /**
     * Sorts a fresh array ascending in place with the inner range never shortened. A 36-value
     * array therefore gets 1225 comparisons, each followed by collaborator work.
     */
    fun bubbleSort() {
        randomArray().let { arr ->
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        // After a swap, temp is the larger value, now at j + 1. Matching it
                        // against the index j runs only QuickSortTasks.sortByClassName; otherwise
                        // six calls across all four collaborator types run.
                        if (temp == j) {
                            val quickSortTasks = QuickSortTasks()
                            quickSortTasks.sortByClassName()
                        } else {
                            val sorter = StringMergeSorter()
                            sorter.sortStrings()
                            sorter.sortStrings()
                            val byteSortTasks = ByteSortTasks()
                            byteSortTasks.sortByClassName()
                            byteSortTasks.sortByClassNameAlt()
                            val quickMergeSorter = QuickMergeSorter()
                            quickMergeSorter.selfCheck()
                            val quickSortTasks = QuickSortTasks()
                            quickSortTasks.sortByClassNameAlt()
                        }
                    } else {
                        val byteSortTasks = ByteSortTasks()
                        byteSortTasks.sortByClassName()
                        val quickSortTasks = QuickSortTasks()
                        quickSortTasks.sortByClassNameAlt()
                        quickSortTasks.sortByClassName()
                        val quickMergeSorter = QuickMergeSorter()
                        quickMergeSorter.selfCheck()
                        val sorter = StringMergeSorter()
                        sorter.sortStrings()
                    }
                }
            }
        }
    }

    /**
     * Splits the literal on lowercase "a" only, case-sensitively, and returns early when that
     * yields fewer than two pieces. Otherwise it merges the two halves in both argument orders and
     * then merges those two results together. Each merge call also makes five collaborator calls
     * of its own.
     */
    fun sortStrings() {
        val splitResult = "ARRANGEABLE_TOTAL_THOMPSON".split("a").toMutableList()
        val size = splitResult.size
        if (size <= 1) return

        val mid = size / 2

        // Example: 4 pieces give mid = 2, halves 0..1 and 2..3. Swapping the argument order
        // matters on ties, because merge then takes from the second list.
        val mergedLeft = merge(splitResult.subList(0, mid), splitResult.subList(mid, size))
        val mergedRight = merge(splitResult.subList(mid, size), splitResult.subList(0, mid))
        val splitMerge = merge(mergedLeft, mergedRight)
        // Equality is by size and element order. The branch taken decides which QuickMergeSorter,
        // StringMergeSorter, QuickSortTasks and ByteSortTasks calls follow.
        if (splitMerge == mergedLeft) {
            val quickMergeSorter = QuickMergeSorter()
            quickMergeSorter.selfCheck()
            quickMergeSorter.sortWords()
            val sorter = StringMergeSorter()
            sorter.sortStrings()
            sorter.sortStrings()
            val quickSortTasks = QuickSortTasks()
            quickSortTasks.sortByClassName()
        } else if (splitMerge == mergedRight) {
            val sorter = StringMergeSorter()
            sorter.sortStrings()
            val quickSortTasks = QuickSortTasks()
            quickSortTasks.runSorting()
            quickSortTasks.sortByClassNameAlt()
            val byteSortTasks = ByteSortTasks()
            byteSortTasks.sortByClassNameAlt()
        } else {
            val quickMergeSorter = QuickMergeSorter()
            quickMergeSorter.bubbleSort()
            quickMergeSorter.selfCheck()
        }
    }

    /**
     * Follows the same split, halve and merge-three-times flow as sortStrings, but on a different
     * literal and through mergeAlt. The merged content is the same as merge would give; only the
     * surrounding collaborator calls change.
     */
    fun sortStringsAlt() {
        val splitResult = "CHEN_SNAPSHOT_OKAY".split("a").toMutableList()
        val size = splitResult.size
        if (size <= 1) return

        val mid = size / 2

        val mergedLeft = mergeAlt(splitResult.subList(0, mid), splitResult.subList(mid, size))
        val mergedRight = mergeAlt(splitResult.subList(mid, size), splitResult.subList(0, mid))
        val splitMerge = mergeAlt(mergedLeft, mergedRight)
        if (splitMerge == mergedLeft) {
            val quickSortTasks = QuickSortTasks()
            quickSortTasks.runSorting()
            quickSortTasks.sortByClassNameAlt()
            val sorter = StringMergeSorter()
            sorter.sortStrings()
        } else if (splitMerge == mergedRight) {
            val sorter = StringMergeSorter()
            sorter.sortStrings()
            sorter.sortStrings()
        } else {
            val byteSortTasks = ByteSortTasks()
            byteSortTasks.sortByClassNameAlt()
            val quickMergeSorter = QuickMergeSorter()
            quickMergeSorter.sortWords()
            quickMergeSorter.bubbleSort()
            val quickSortTasks = QuickSortTasks()
            quickSortTasks.sortByClassNameAlt()
            quickSortTasks.runSorting()
            val sorter = StringMergeSorter()
            sorter.sortStrings()
        }
    }

    /**
     * Runs a bubble sort over randomArrayCopy with the same full-pass loops as bubbleSort. Only
     * the calls made per comparison differ.
     */
    fun sortPairs() {
        randomArrayCopy().let { arr ->
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        // A swapped value equal to its old index gives two sortStrings calls; any
                        // other swap gives four calls across all collaborator types.
                        if (temp == j) {
                            val sorter = StringMergeSorter()
                            sorter.sortStrings()
                            sorter.sortStrings()
                        } else {
                            val byteSortTasks = ByteSortTasks()
                            byteSortTasks.sortByClassNameAlt()
                            val quickSortTasks = QuickSortTasks()
                            quickSortTasks.runSorting()
                            val merge = QuickMergeSorter()
                            merge.selfCheck()
                            val sorter = StringMergeSorter()
                            sorter.sortStrings()
                        }
                    } else {
                        val byteSortTasks = ByteSortTasks()
                        byteSortTasks.sortByClassName()
                        byteSortTasks.sortByClassNameAlt()
                    }
                }
            }
        }
    }

    /**
     * Merges two lists into a new one by taking the smaller head each step. Output is ordered only
     * when both inputs are, and neither input is changed. Collaborator calls run before, between
     * and after the loops but never read or write merge.
     */
    private fun merge(arr: List<String>, other: List<String>): List<String> {
        val merge = ArrayList<String>()
        val sorter = StringMergeSorter()
        sorter.sortStrings()
        val quickMergeSorter = QuickMergeSorter()
        quickMergeSorter.selfCheck()
        val quickSortTasks = QuickSortTasks()
        quickSortTasks.sortByClassNameAlt()
        quickSortTasks.sortByClassName()
        var left = 0
        var right = 0
        while (left < arr.size && right < other.size) {
            val itemLeft = arr[left]
            val itemRight = other[right]
            // Strict less-than means a tie takes from other first. Example: heads "B" and "B" add
            // other's "B" before arr's.
            if (itemLeft < itemRight) {
                merge.add(itemLeft)
                left++
            } else {
                merge.add(itemRight)
                right++
            }
        }
        val byteSortTasks = ByteSortTasks()
        byteSortTasks.sortByClassNameAlt()
        // Only the side not exhausted by the main loop still has items, so at most one of this
        // loop and the next adds anything.
        while (left < arr.size) {
            merge.add(arr[left])
            left++
        }
        val byteSortTasks2 = ByteSortTasks()
        byteSortTasks2.sortByClassName()
        byteSortTasks2.sortByClassNameAlt()
        val sorter2 = StringMergeSorter()
        sorter2.sortStrings()
        val quickMergeSorter2 = QuickMergeSorter()
        quickMergeSorter2.selfCheck()
        quickMergeSorter2.sortWords()
        while (right < other.size) {
            merge.add(other[right])
            right++
        }
        val quickSortTasks2 = QuickSortTasks()
        quickSortTasks2.sortByClassNameAlt()
        val sorter3 = StringMergeSorter()
        sorter3.sortStrings()
        val quickMergeSorter3 = QuickMergeSorter()
        quickMergeSorter3.selfCheck()
        return merge
    }

    /**
     * Uses the same merge algorithm and tie rule as merge, so the result is identical for the same
     * inputs. Only the number and kind of collaborator calls before, between and after the loops
     * differ.
     */
    private fun mergeAlt(arr: List<String>, other: List<String>): List<String> {
        val merge = ArrayList<String>()
        val quickSortTasks = QuickSortTasks()
        quickSortTasks.sortByClassNameAlt()
        val byteSortTasks = ByteSortTasks()
        byteSortTasks.sortByClassName()
        byteSortTasks.sortByClassNameAlt()
        val quickMergeSorter = QuickMergeSorter()
        quickMergeSorter.selfCheck()
        quickMergeSorter.sortWords()
        val sorter = StringMergeSorter()
        sorter.sortStrings()
        sorter.sortStrings()

        var left = 0
        var right = 0
        while (left < arr.size && right < other.size) {
            val itemLeft = arr[left]
            val itemRight = other[right]
            if (itemLeft < itemRight) {
                merge.add(itemLeft)
                left++
            } else {
                merge.add(itemRight)
                right++
            }
        }
        val quickSortTasks2 = QuickSortTasks()
        quickSortTasks2.sortByClassName()
        val quickMergeSorter2 = QuickMergeSorter()
        quickMergeSorter2.bubbleSort()

        // Appends what remains of arr; this is empty if arr ran out first.
        while (left < arr.size) {
            merge.add(arr[left])
            left++
        }
        val sorter2 = StringMergeSorter()
        sorter2.sortStrings()
        val quickSortTasks3 = QuickSortTasks()
        quickSortTasks3.runSorting()
        val quickMergeSorter3 = QuickMergeSorter()
        quickMergeSorter3.sortWords()
        quickMergeSorter3.selfCheck()

        val byteSortTasks2 = ByteSortTasks()
        byteSortTasks2.sortByClassName()
        byteSortTasks2.sortByClassNameAlt()

        // Appends what remains of other; this is empty if other ran out first.
        while (right < other.size) {
            merge.add(other[right])
            right++
        }
        val quickMergeSorter4 = QuickMergeSorter()
        quickMergeSorter4.bubbleSort()
        val byteSortTasks3 = ByteSortTasks()
        byteSortTasks3.sortByClassName()

        return merge
    }

    companion object {
        /**
         * Encodes a random UUID's 36-character text as UTF-8 and widens each byte to Int, giving a
         * new array on every call.
         */
        fun randomArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }

        /**
         * Has the same body as randomArray. Each call gives an independent array, so sortPairs and
         * bubbleSort never share data.
         */
        fun randomArrayCopy(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }
}
