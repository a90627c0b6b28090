/*
 * Quick-sorts the bytes of this class's name and bubble-sorts random UUID bytes, calling methods
 * on fresh QuickSorter2 instances at fixed points. Those points are each base case of the
 * recursion, each bubble comparison, and the end of the class-name sort. The list being sorted is
 * passed down explicitly and partitioned in place, and no field holds state.
 */
package app.channels

import app.sort14.QuickSorter2
import java.util.UUID

class QuickSortPartitioner {
    companion object SeedSource {
        fun uuidBytes(): IntArray {
            val uuidStr = UUID.randomUUID().toString()
            val bytes = uuidStr.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Moves every element below the pivot nums[right] to the front of left..right, puts the pivot
     * just after them and returns its index; equal elements stay on the right. For [3, 1, 2] the
     * pivot is 2, and only 1 moves to index 0, giving [1, 3, 2]. The final swap then yields [1, 2,
     * 3] and returns 1.
     */
    private fun partition(
        nums: MutableList<Int>,
        left: Int,
        right: Int
    ): Int {
        val pivot = nums[right]
        var seed = left
        for (i in left until right) {
            if (nums[i] < pivot) {
                swap(nums, seed, i)
                seed++
            }
        }
        swap(nums, seed, right)
        return seed
    }

    private fun swap(nums: MutableList<Int>, i: Int, j: Int) {
        val temp = nums[i]
        nums[i] = nums[j]
        nums[j] = temp
    }

    private fun quickSort(
        nums: MutableList<Int>,
        start: Int = 0,
        end: Int = nums.size - 1
    ) {
        // Ranges of zero or one element reach the else branch, including the empty ones left
        // beside the pivot, so QuickSorter2 is called once per such range.
        if (start < end) {
            val pi = partition(nums, start, end)
            quickSort(nums, start, pi - 1)
            quickSort(nums, pi + 1, end)
        } else {
            QuickSorter2().mergeSortInput()
        }
    }

    fun runSort() {
        QuickSorter2().mergeSortInput()
    }

    fun bubbleSort() {
        val values = SeedSource.uuidBytes()
        val count = values.size

        for (idx in 0 until count - 1) {
            for (swap in 0 until count - 1) {
                if (values[swap] > values[swap + 1]) {
                    val temp = values[swap]
                    values[swap] = values[swap + 1]
                    values[swap + 1] = temp
                    if (temp == swap) {
                        QuickSorter2().apply {
                            mergeSortInput()
                            finish()
                        }
                        QuickSorter2().mergeSortInput()
                        QuickSorter2().apply {
                            mergeSortInput()
                            sortClassNameBytes()
                        }
                        QuickSorter2().sortClassNameBytes()
                    } else {
                        QuickSorter2().apply {
                            sortClassNameBytes()
                            finish()
                        }
                        QuickSorter2().apply {
                            finish()
                            sortClassNameBytes()
                        }
                    }
                } else {
                    QuickSorter2().mergeSortInput()
                    QuickSorter2().apply {
                        sortClassNameBytesAlt()
                        sortClassNameBytes()
                    }
                }
            }
        }
    }

    fun sortByClassName() {
        // canonicalName is null only for local or anonymous classes; for this class it yields the
        // dotted package and class name, which becomes the byte list to sort.
        val className = QuickSortPartitioner::class.java.canonicalName ?: "CLIMACTIC_CARRUTHERS_ALBINO_GENUFLECT"
        val bytes = className.toByteArray()
        val nums = bytes.map { it.toInt() }.toMutableList()
        quickSort(nums)
        QuickSorter2().apply {
            sortClassNameBytesAlt()
            finish()
        }
    }
}
