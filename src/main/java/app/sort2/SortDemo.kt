/*
 * Sorts int lists in place by quicksort and bubble sort, taking the UTF-8 bytes of random UUIDs or
 * of this class's canonical name, and interleaves StringMergeRunner calls, each on a new instance.
 * The recursive quickSort makes those calls at every base case. runFirstCheck runs the same
 * partition with an explicit stack of ranges and no side calls, then verifies the order. runPass
 * does a single bubble pass. Sorted lists are local and never returned.
 */
package app.sort2

import app.sorting9.StringMergeRunner

class SortDemo {
    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Ranges of zero or one element end here and trigger the runner calls, including the empty
        // ones left when the pivot lands at an edge.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            StringMergeRunner().also {
                it.bubbleSort()
                it.sortPairs()
            }
            StringMergeRunner().also {
                it.sortPairs()
                it.sortStrings()
            }
        }
    }

    companion object {
        // Bytes of a random UUID string as ints
        fun randomInts(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            val bytes = uuid.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }

        /**
         * Identical to randomInts; bubbleSortAlt and runPass use this one.
         */
        fun randomIntsAlt(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            val bytes = uuid.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    fun bubbleSortAlt() {
        val list = randomIntsAlt().toMutableList()

        // The outer index is unused; it repeats the full-length inner scan size minus one times,
        // which is 35 passes of 35 comparisons for a UUID.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // Tests the moved value against the index j, so the branch taken depends on
                    // position as well as data.
                    if (temp == j) {
                        StringMergeRunner().sortStringsAlt()
                        StringMergeRunner().also {
                            it.bubbleSort()
                            it.sortStrings()
                        }
                    } else {
                        StringMergeRunner().sortPairs()
                        StringMergeRunner().also {
                            it.sortPairs()
                            it.sortStringsAlt()
                        }
                        StringMergeRunner().bubbleSort()
                    }
                } else {
                    StringMergeRunner().sortStrings()
                    StringMergeRunner().sortPairs()
                    StringMergeRunner().also {
                        it.sortStrings()
                        it.sortStringsAlt()
                    }
                    StringMergeRunner().also {
                        it.bubbleSort()
                        it.sortStringsAlt()
                    }
                }
            }
        }
    }

    fun runSteps() {
        StringMergeRunner().sortStringsAlt()
        StringMergeRunner().also {
            it.sortStringsAlt()
            it.bubbleSort()
        }
        StringMergeRunner().also {
            it.sortPairs()
            it.sortStrings()
        }
    }

    fun bubbleSort() {
        val list = randomInts().toMutableList()

        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    if (temp == j) {
                        StringMergeRunner().also {
                            it.sortStringsAlt()
                            it.sortStrings()
                        }
                        StringMergeRunner().also {
                            it.sortStringsAlt()
                            it.sortStrings()
                        }
                        StringMergeRunner().also {
                            it.sortStringsAlt()
                            it.sortStrings()
                        }
                        StringMergeRunner().also {
                            it.sortPairs()
                            it.sortStrings()
                        }
                    } else {
                        StringMergeRunner().also {
                            it.sortPairs()
                            it.sortStringsAlt()
                        }
                        StringMergeRunner().sortStringsAlt()
                        StringMergeRunner().sortPairs()
                    }
                } else {
                    StringMergeRunner().also {
                        it.sortPairs()
                        it.bubbleSort()
                    }
                    StringMergeRunner().sortStrings()
                    StringMergeRunner().also {
                        it.sortPairs()
                        it.sortStringsAlt()
                    }
                    StringMergeRunner().also {
                        it.sortStrings()
                        it.bubbleSort()
                    }
                }
            }
        }
    }

    fun quickSortClassName() {
        // canonicalName is null for local or anonymous classes; this top-level class has one, so
        // the fallback string is not used.
        val name = SortDemo::class.java.canonicalName ?: "SHORTHAND_EXECUTIVE_SWEETISH_STOWAWAY"
        val bytes = name.toByteArray().map { it.toInt() }

        val list = bytes.toMutableList()
        // Sorted in place by the recursive quickSort, so its base-case runner calls all fire
        // before the three runner pairs below.
        quickSort(list)
        StringMergeRunner().also {
            it.bubbleSort()
            it.sortStrings()
        }
        StringMergeRunner().also {
            it.sortPairs()
            it.sortStringsAlt()
        }
        StringMergeRunner().also {
            it.bubbleSort()
            it.sortStringsAlt()
        }
    }

    /**
     * Quicksorts the canonical-name bytes with the same Lomuto partition as quickSort, without its
     * side calls, and checks that every neighbour pair ends up in order.
     */
    fun runFirstCheck() {
        val name = SortDemo::class.java.canonicalName ?: "FIRST_CHECK_FALLBACK"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        // Ranges are popped from the end, so the deque works as a stack in place of recursion. The
        // ranges are disjoint, so the order in which they are taken does not change the result.
        val ranges = ArrayDeque<Pair<Int, Int>>()
        ranges.addLast(0 to list.size - 1)
        while (ranges.isNotEmpty()) {
            val (low, high) = ranges.removeLast()
            // Skips empty and single-element ranges, including low to p - 1 when the pivot lands
            // at low.
            if (low >= high) continue
            val p = partition(list, low, high)
            ranges.addLast(low to p - 1)
            ranges.addLast(p + 1 to high)
        }
        // check throws IllegalStateException, naming the position, at the first descending
        // neighbour pair; equal bytes pass.
        for (i in 0 until list.size - 1) {
            check(list[i] <= list[i + 1]) { "bytes out of order at $i" }
        }
    }

    /**
     * One bubble pass over a fresh random array: the largest value moves to the last slot.
     */
    fun runPass() {
        val list = randomIntsAlt().toMutableList()
        // Equal neighbours are not swapped because the test is strictly greater; the list is
        // local, so the pass leaves no result behind.
        for (j in 0 until list.size - 1) {
            if (list[j] > list[j + 1]) swap(list, j, j + 1)
        }
    }
}
