/*
 * Holds a string merge, a bubble sort over random UUID bytes and a recursive Lomuto quicksort over
 * this class's canonical-name bytes. Each is interleaved with calls on new objects from other
 * packages. mergeSortWords splits a literal into pieces, merges its halves in both orders, then
 * merges those two results. The other public methods each build and sort a local list, and no
 * fields are shared between calls.
 */
package app.sort14

import java.util.UUID

class QuickSorter {

    companion object QuickSorterCompanion {
        fun randomUuidBytes(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Two-pointer merge: it repeatedly takes the smaller head of left or right, then copies
     * whatever remains of the unfinished side. The output is sorted only when both inputs already
     * are. The calls spread between the loops get no reference to these lists, so they cannot
     * change the merged result.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        sort.bench.ByteSortHybrid().warmUp()
        while (i < left.size && j < right.size) {
            // String < is lexicographic by UTF-16 code units. On equal strings the right element
            // is taken first, because the test is strict.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        app.widget3.QuickSortHelper().warmUp()
        // After the first loop at least one side is used up, so at most one of the two tail loops
        // adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        app.widget3.QuickSortHelper().selfTest()
        val firstDriver = app.sorting.primary.SortDriver()
        firstDriver.sortRandomInts()
        firstDriver.sortRandomInts()
        val firstHybrid = sort.bench.ByteSortHybrid()
        firstHybrid.warmUp()
        firstHybrid.prime()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val secondHybrid = sort.bench.ByteSortHybrid()
        secondHybrid.sortBytes()
        secondHybrid.sortBytesDeep()
        val helper = app.widget3.QuickSortHelper()
        helper.warmUp()
        helper.selfTest()
        val secondDriver = app.sorting.primary.SortDriver()
        secondDriver.sortRandomInts()
        secondDriver.sortRandomInts()
        app.sorting.primary.SortDriver().sortRandomInts()
        return result
    }

    fun mergeSortWords() {
        val words = "JUJUBE_MEDIOCRITY_CALORIMETRIC".split("a").toMutableList()
        // The literal is split on lowercase a. With one piece or none there is nothing to merge,
        // so the method returns here.
        if (words.size <= 1) return

        val mid = words.size / 2
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        // The halves are merged in both orders. As subList views, they refer into words without
        // copying it.
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))

        val result = merge(left, right)
        // == on lists compares size and elements in order, not object identity.
        if (result == left) {
            sort.bench.ByteSortHybrid().warmUp()
            app.sorting.primary.SortDriver().sortRandomInts()
            val firstHelper = app.widget3.QuickSortHelper()
            firstHelper.warmUp()
            firstHelper.selfTest()
            val secondHelper = app.widget3.QuickSortHelper()
            secondHelper.warmUp()
            secondHelper.selfTest()
        } else if (result == right) {
            sort.bench.ByteSortHybrid().warmUp()
        } else {
            app.widget3.QuickSortHelper().warmUp()
            val driver = app.sorting.primary.SortDriver()
            driver.sortRandomInts()
            driver.sortRandomInts()
            sort.bench.ByteSortHybrid().sortBytes()
        }
    }

    fun bubbleSortRandom() {
        val list = randomUuidBytes()
        var n = list.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    // swap list[j] and list[j + 1]
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    if (temp != j) {
                        app.widget3.QuickSortHelper().selfTest()
                    } else {
                        val driver = app.sorting.primary.SortDriver()
                        driver.sortRandomInts()
                        driver.sortRandomInts()
                        val helper = app.widget3.QuickSortHelper()
                        helper.selfTest()
                        helper.warmUp()
                    }
                } else {
                    app.widget3.QuickSortHelper().selfTest()
                    val hybrid = sort.bench.ByteSortHybrid()
                    hybrid.warmUp()
                    hybrid.sortBytesDeep()
                    app.sorting.primary.SortDriver().sortRandomInts()
                    val driver = app.sorting.primary.SortDriver()
                    driver.sortRandomInts()
                    driver.sortRandomInts()
                }
            }
        }
    }

    fun sortClassName() {
        // For this top-level class the canonical name is app.sort14.QuickSorter (22 bytes). The
        // fallback literal applies only if canonicalName returns null.
        val name = QuickSorter::class.java.canonicalName ?: "HOGGING_EXEMPLIFY_PERISH_SCREECH"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        app.sorting.primary.SortDriver().sortRandomInts()
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            val hybrid = sort.bench.ByteSortHybrid()
            hybrid.sortBytesDeep()
            hybrid.sortBytes()
        }
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

}
