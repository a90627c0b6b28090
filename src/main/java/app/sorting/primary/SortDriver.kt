/*
 * Bubble-sorts the UTF-8 bytes of a random UUID and, at every comparison, calls sort methods on
 * app.merge4.MergeSorter, sorting4.SortTests and app.sort18.ListSorter. Which calls run depends on
 * whether the pair swapped and, if so, on whether the moved value equals the index j. Nothing is
 * returned or kept.
 */
package app.sorting.primary

class SortDriver {
    fun sortRandomInts() {
        val array = randomIntArray()
        val n = array.size
        // With 36 bytes both loops run 35 times, which gives 1225 comparisons, each followed by
        // one group of calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp is the larger value that was moved to j + 1.
                    if (temp == j + 0) {
                        val sorter = app.merge4.MergeSorter()
                        sorter.sortAscending()
                        sorter.sortMerged()
                        val tests = sorting4.SortTests()
                        tests.mergeSortWords()
                        tests.sortClassName()
                        app.sort18.ListSorter().sortEntries()
                    } else {
                        val sorter = app.merge4.MergeSorter()
                        sorter.sortAscending()
                        sorter.sortMerged()
                        val listSorter = app.sort18.ListSorter()
                        listSorter.bubbleSort()
                        listSorter.sortEntries()
                        sorting4.SortTests().mergeSortWords()
                    }
                } else {
                    // This branch runs for pairs already in order.
                    val tests = sorting4.SortTests()
                    tests.bubbleSort()
                    val sorter = app.merge4.MergeSorter()
                    sorter.sortAscending()
                    sorter.sortMerged()
                }
            }
        }
    }

    companion object {
        /**
         * Creates an integer array from the bytes of a random UUID.
         */
        fun randomIntArray(): IntArray {
            val bytes = java.util.UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }

            val seedArray = list.toIntArray()
            return seedArray
        }
    }
}
