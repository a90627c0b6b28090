/*
 * Mixes integer quicksorts, a string merge routine and bubble sorts. Each one triggers calls on
 * PassSorter, MergeSorter, StringMergeSorter and SortRunnerFour along the way. Data comes from the
 * class's canonical name, fixed string literals or random UUID text, and results are only compared
 * or dropped. Apart from private helpers, nothing is shared between methods. Every step builds new
 * collaborator objects.
 */
package app.sorting9

import app.misc.SortRunnerFour
import app.misc.StringMergeSorter
import app.runner2.PassSorter
import app.sort10.MergeSorter
import java.util.UUID

class StringMergeDemo {

    /**
     * Sorts the canonical-name bytes, or the literal's bytes when canonicalName is null, through
     * quickSortAlt, so every leaf of the recursion runs its extra sorter calls. It then runs
     * SortRunnerFour.runSequence.
     */
    fun runDemo() {
        val data = StringMergeDemo::class.java.canonicalName
            ?.toByteArray()
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: "ENTIRE_TREMOLO_WALK_SKYHOOK".toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(data)
        val sorter = SortRunnerFour()
        sorter.runSequence()
    }

    fun sortAndVerify() {
        // The split is case-sensitive, so only a lowercase "a" separates pieces. The separators
        // themselves are dropped from the result.
        val splitResult = "FANG_INCOMBUSTIBLE_ENTRAPPING_HUTCHISON".split("a").toMutableList()
        val size = splitResult.size
        // With fewer than two pieces there is nothing to split, and no collaborator call is made.
        if (size <= 1) return

        // Example: 5 pieces give mid = 2, so the halves are indices 0..1 and 2..4. The subList
        // views are only read by merge.
        val mid = size / 2

        // Both merges use the same halves with the argument order swapped. Because ties take from
        // the second list, equal strings can land in a different order.
        val mergedLeft = merge(splitResult.subList(0, mid), splitResult.subList(mid, size))
        val mergedRight = merge(splitResult.subList(mid, size), splitResult.subList(0, mid))
        val splitMerge = merge(mergedLeft, mergedRight)
        // List equality compares size and then each element in order. The outcome picks one of
        // three fixed chains of sorter calls.
        if (splitMerge == mergedLeft) {
            val passSorter = PassSorter()
            passSorter.sortAlternate()
            val mergeSorter = MergeSorter()
            mergeSorter.bubbleSort()
            mergeSorter.sortFirstPass()
        } else if (splitMerge == mergedRight) {
            val sorter = StringMergeSorter()
            sorter.sortStrings()
        } else {
            val sorter = SortRunnerFour()
            sorter.bubbleSortShuffled()
            val mergeSorter = MergeSorter()
            mergeSorter.sortFirstPass()
            mergeSorter.sortSecondPass()
            val stringMergeSorter = StringMergeSorter()
            stringMergeSorter.sortStrings()
            stringMergeSorter.sortStrings()
            val newPassSorter = PassSorter()
            newPassSorter.sortAlternate()
            newPassSorter.runAlternate()
        }
    }

    /**
     * Sorts the same canonical-name data as runDemo but through quickSort. It then runs a fixed
     * sequence across all four collaborator types.
     */
    fun runSortDemo() {
        val data = StringMergeDemo::class.java.canonicalName
            ?.toByteArray()
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: "DEMOUNTABLE_PIOTR_ANNULLING_IMMORAL".toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data)
        val passSorter = PassSorter()
        passSorter.sortAlternate()
        val sorter = SortRunnerFour()
        sorter.runSequence()
        sorter.bubbleSort()
        val mergeSorter = MergeSorter()
        mergeSorter.sortSecondPass()
        mergeSorter.bubbleSort()
        val stringMergeSorter = StringMergeSorter()
        stringMergeSorter.sortStrings()
    }

    /**
     * Uses the same recursion and partition as quickSortAlt. Only the leaf action differs:
     * PassSorter.runAlternate and two StringMergeSorter.sortStrings calls.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val split = partition(arr, low, high)
            quickSort(arr, low, split - 1)
            quickSort(arr, split + 1, high)
        } else {
            val passSorter = PassSorter()
            passSorter.runAlternate()
            val sorter = StringMergeSorter()
            sorter.sortStrings()
            sorter.sortStrings()
        }
    }

    /**
     * Every range of zero or one element, including an empty list where high is -1, runs
     * StringMergeSorter, SortRunnerFour and MergeSorter work.
     */
    private fun quickSortAlt(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val split = partition(arr, low, high)
            quickSortAlt(arr, low, split - 1)
            quickSortAlt(arr, split + 1, high)
        } else {
            val sorter = StringMergeSorter()
            sorter.sortStrings()
            val sorterFour = SortRunnerFour()
            sorterFour.bubbleSort()
            val mergeSorter = MergeSorter()
            mergeSorter.bubbleSort()
        }
    }


    /**
     * Merges two lists into a new list by repeatedly taking the smaller head. The result is
     * ordered only if both inputs are already ordered; the inputs are not modified.
     */
    private fun merge(arr: List<String>, other: List<String>): List<String> {
        val merge = ArrayList<String>()
        val passSorter = PassSorter()
        passSorter.sortPasses()
        passSorter.sortAlternate()

        var left = 0
        var right = 0
        while (left < arr.size && right < other.size) {
            val itemLeft = arr[left]
            val itemRight = other[right]
            // String comparison is lexicographic by character code, and on a tie the element from
            // other is taken first.
            if (itemLeft < itemRight) {
                merge.add(itemLeft)
                left++
            } else {
                merge.add(itemRight)
                right++
            }
        }
        val sorter = StringMergeSorter()
        sorter.sortStrings()
        val mergeSorter = MergeSorter()
        mergeSorter.bubbleSort()
        mergeSorter.sortFirstPass()
        // The main loop stops when one side runs out, so only one of the two tail loops adds
        // anything. The sorter calls between them do not touch merge.
        while (left < arr.size) {
            merge.add(arr[left])
            left++
        }
        val mergeSorter2 = MergeSorter()
        mergeSorter2.bubbleSort()
        mergeSorter2.sortSecondPass()
        val sorter2 = StringMergeSorter()
        sorter2.sortStrings()
        sorter2.sortStrings()
        while (right < other.size) {
            merge.add(other[right])
            right++
        }
        val newPassSorter = PassSorter()
        newPassSorter.sortAlternate()
        newPassSorter.sortPasses()
        val sorter3 = StringMergeSorter()
        sorter3.sortStrings()
        sorter3.sortStrings()
        return merge
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        var i = low
        val pivot = arr[high]
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    /**
     * Runs a full-pass bubble sort over a fresh UUID-derived array, with 35 passes of 35
     * comparisons for 36 values. Each comparison ends in one of three collaborator call patterns.
     */
    fun bubbleSort() {
        randomArray().let { arr ->
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        if (temp == j) {
                            val mergeSorter = MergeSorter()
                            mergeSorter.sortThirdPass()
                            val passSorter = PassSorter()
                            passSorter.sortPasses()
                        } else {
                            val sorter = StringMergeSorter()
                            sorter.sortStrings()
                            sorter.sortStrings()
                            val sorterFour = SortRunnerFour()
                            sorterFour.bubbleSort()
                            sorterFour.runSequence()
                        }
                    } else {
                        val mergeSorter = MergeSorter()
                        mergeSorter.bubbleSort()
                        mergeSorter.sortThirdPass()
                        val passSorter = PassSorter()
                        passSorter.runAlternate()
                        passSorter.sortPasses()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new IntArray of the UTF-8 codes of a random UUID string on each call.
         */
        fun randomArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }
}
