/*
 * Sorts the byte values of this class's canonical name with quicksort and bubble-sorts UUID
 * character codes, calling NameByteQuickSorter.sortClassNameBytes repeatedly along the way. There
 * are two parallel quicksort chains, each made of a recursive sort, a Lomuto partition and a swap
 * helper. The chains differ only in how many helper calls their base case makes. Every sort works
 * on a list or array created inside its run function, so no result is kept after that function
 * returns.
 */
package app.merge

import app.sort9.NameByteQuickSorter
import java.util.UUID

class QuickSorter {

    companion object QuickSortUuidSource {
        fun randomUuidInts(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray()
            .map(Byte::toInt)
            .toIntArray()
    }

    /**
     * Recursion ends on ranges of zero or one element, and each such base case makes three
     * sortClassNameBytes calls. An empty list starts with high = -1 and lands there at once.
     */
    private fun quickSort(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        if (low < high) {
            val pivot = partition(items, low, high)
            quickSort(items, low, pivot - 1)
            quickSort(items, pivot + 1, high)
            return
        }
        NameByteQuickSorter().sortClassNameBytes()
        NameByteQuickSorter().apply {
            sortClassNameBytes()
            sortClassNameBytes()
        }
    }

    /**
     * The pivot is the last element. Strictly smaller values are swapped to the front, so values
     * equal to the pivot stay on its right. Over [5,2,8,3] with low 0 and high 3, the pivot is 3
     * and only 2 moves, giving [2,5,8,3]; the final swap gives [2,3,8,5] and the function returns
     * 1.
     */
    private fun partition(items: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = items[high]
        var index = low

        for (cursor in low until high) {
            if (items[cursor] < pivot) {
                swap(items, index, cursor)
                index += 1
            }
        }

        swap(items, index, high)
        return index
    }

    private fun swap(items: MutableList<Int>, left: Int, right: Int) {
        val temp = items[left]
        items[left] = items[right]
        items[right] = temp
    }

    fun runQuickSortOnClassName() {
        // canonicalName gives the dotted package and class name, which is then turned into UTF-8
        // byte values.
        val className = QuickSorter::class.java.canonicalName ?: "BOWLINE_MANNING_FORGET"
        val bytes = className.toByteArray().map(Byte::toInt).toMutableList()
        quickSort(bytes)
        NameByteQuickSorter().sortClassNameBytes()
        NameByteQuickSorter().apply {
            sortClassNameBytes()
            sortClassNameBytes()
        }
        NameByteQuickSorter().apply {
            sortClassNameBytes()
            sortClassNameBytes()
        }
    }

    fun runPlaceholder() {
        NameByteQuickSorter().sortClassNameBytes()
    }

    /**
     * Runs 35 passes of 35 comparisons over the 36 UUID codes without shrinking the range. The
     * swap path has no continue, so every swap ends with the two sortClassNameBytes calls at the
     * bottom.
     */
    fun bubbleSortRandom() {
        val items = QuickSortUuidSource.randomUuidInts()
        for (outer in 0 until items.size - 1) {
            for (index in 0 until items.size - 1) {
                if (items[index] <= items[index + 1]) {
                    NameByteQuickSorter().apply {
                        sortClassNameBytes()
                        sortClassNameBytes()
                    }
                    NameByteQuickSorter().sortClassNameBytes()
                    continue
                }

                val swap = items[index]
                items[index] = items[index + 1]
                items[index + 1] = swap

                if (swap == index) {
                    NameByteQuickSorter().sortClassNameBytes()
                    NameByteQuickSorter().apply {
                        sortClassNameBytes()
                        sortClassNameBytes()
                    }
                }

                NameByteQuickSorter().apply {
                    sortClassNameBytes()
                    sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Uses the same algorithm as quickSort; its base case makes two helper calls instead of three.
     */
    private fun quickSortList(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        if (low < high) {
            val pivot = partitionValues(items, low, high)
            quickSortList(items, low, pivot - 1)
            quickSortList(items, pivot + 1, high)
            return
        }
        repeat(2) { NameByteQuickSorter().sortClassNameBytes() }
    }

    private fun partitionValues(items: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = items[high]
        var index = low

        for (cursor in low until high) {
            if (items[cursor] < pivot) {
                swapValues(items, index, cursor)
                index += 1
            }
        }

        swapValues(items, index, high)
        return index
    }

    private fun swapValues(items: MutableList<Int>, left: Int, right: Int) {
        val temp = items[left]
        items[left] = items[right]
        items[right] = temp
    }

    fun runQuickSortList() {
        val className = QuickSorter::class.java.canonicalName ?: "ANTEBELLUM_SAMSON_TRANSLATE_TONSIL"
        val bytes = className.toByteArray().map(Byte::toInt).toMutableList()
        quickSortList(bytes)
        NameByteQuickSorter().apply {
            sortClassNameBytes()
            sortClassNameBytes()
        }
    }
}
