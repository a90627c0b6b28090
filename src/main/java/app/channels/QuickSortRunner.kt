/*
 * Provides a string merge, an in-place quicksort over the bytes of this class's name and a bubble
 * sort over random UUID bytes. Each is interleaved with calls on fresh ListMerger,
 * ListMergeRunner, MergeSorter and ChunkSorter instances. sortKeys feeds a fixed text through
 * three merges and picks a call sequence by which earlier result the last merge equals.
 * sortByClassName runs the quicksort and then a fixed sequence of calls. Every helper is built on
 * the spot and takes no arguments, so the lists and indices stay local to each method.
 */
package app.channels

import app.sort7.MergeSorter
import java.util.UUID
import sort.bench.ListMerger
import sort.bench.ListMergeRunner
import sort.merge.alt.ChunkSorter

class QuickSortRunner {
    companion object SeedSource {
        fun uuidBytes(): IntArray {
            val uuidStr = UUID.randomUUID().toString()
            val bytes = uuidStr.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    private fun swap(nums: MutableList<Int>, i: Int, j: Int) {
        val temp = nums[i]
        nums[i] = nums[j]
        nums[j] = temp
    }

    /**
     * Two-pointer merge: the smaller head is added at each step, and ties take the right element
     * because the test is strict. The tail loops then copy whichever side remains, at most one of
     * them adding anything. Merging [a, c] with [b] adds a, then b, then c.
     */
    private fun mergeStrings(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val result = arrayListOf<String>()
        ListMergeRunner().sortInput()
        MergeSorter().bubbleSort()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        MergeSorter().runSteps2()
        ListMerger().apply {
            sortInput()
            sortInput()
        }
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        ChunkSorter().apply {
            sortFirst()
            sortSecond()
        }
        ListMerger().sortInput()
        MergeSorter().sortWords()
        ListMergeRunner().sortInput()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        ChunkSorter().apply {
            sortFirst()
            sortSecond()
        }
        MergeSorter().apply {
            runSteps()
            sortWords()
        }
        ListMergeRunner().sortInput()
        return result
    }

    /**
     * Lomuto partition around nums[right], where seed marks the end of the smaller-than-pivot
     * prefix. For [5, 2, 4], the value 2 moves to index 0, giving [2, 5, 4]. The pivot 4 is then
     * swapped into index 1, giving [2, 4, 5], and 1 is returned.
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

    /**
     * With the default end, an empty list reaches the else branch once with end = -1; otherwise
     * every subrange of size zero or one reaches it.
     */
    private fun quickSort(
        nums: MutableList<Int>,
        start: Int = 0,
        end: Int = nums.size - 1
    ) {
        if (start < end) {
            val pi = partition(nums, start, end)
            quickSort(nums, start, pi - 1)
            quickSort(nums, pi + 1, end)
        } else {
            MergeSorter().apply {
                bubbleSort()
                sortWords()
            }
        }
    }

    fun sortKeys() {
        val text = "DETERRENT_DANNY_MYOSIN_COFFEEPOT"
        val letters = text.split("a").toMutableList()
        // With a single piece there is nothing to divide, so the method returns before any merge.
        if (letters.size <= 1) return

        val mid = letters.size / 2
        val leftSide = letters.subList(0, mid)
        val rightSide = letters.subList(mid, letters.size)
        val ltr = mergeStrings(leftSide, rightSide)
        val rtl = mergeStrings(rightSide, leftSide)
        val combined = mergeStrings(ltr, rtl)
        // List equality is element by element, so ltr or rtl matches only an identical combined
        // list, and ltr is checked first.
        when (combined) {
            ltr -> {
                ListMergeRunner().sortInput()
                ListMerger().sortInput()
                ChunkSorter().flush()
                MergeSorter().apply {
                    runSteps2()
                    sortWords()
                }
            }
            rtl -> {
                ListMerger().apply {
                    sortInput()
                    sortInput()
                }
                ListMergeRunner().apply {
                    sortInput()
                    sortInput()
                }
                ChunkSorter().apply {
                    sortFirst()
                    flush()
                }
            }
            else -> {
                MergeSorter().apply {
                    runSteps()
                    bubbleSort()
                }
                ChunkSorter().sortSecond()
            }
        }
    }

    fun sortByClassName() {
        // The fallback text is used only when canonicalName is null, which a top-level class like
        // this one does not produce.
        val name = QuickSortRunner::class.java.canonicalName ?: "BURCH_FRAIL_NOBLE_ARBITRATE"
        val bytes = name.toByteArray()
        val nums = bytes.map { it.toInt() }.toMutableList()
        quickSort(nums)
        ListMergeRunner().sortInput()
        MergeSorter().apply {
            runSteps()
            sortWords()
        }
        ChunkSorter().flush()
        ListMerger().apply {
            sortInput()
            sortInput()
        }
    }

    fun bubbleSort() {
        val values = SeedSource.uuidBytes()
        val count = values.size

        for (idx in 0 until count - 1) {
            // The inner scan covers all count - 1 pairs on every pass. After a swap, temp is the
            // larger value and is compared with the index swap.
            for (swap in 0 until count - 1) {
                if (values[swap] > values[swap + 1]) {
                    val temp = values[swap]
                    values[swap] = values[swap + 1]
                    values[swap + 1] = temp
                    if (temp == swap) {
                        MergeSorter().runSteps()
                    } else {
                        ListMerger().sortInput()
                        ChunkSorter().sortSecond()
                    }
                } else {
                    ListMerger().apply {
                        sortInput()
                        sortInput()
                    }
                    ListMergeRunner().apply {
                        sortInput()
                        sortInput()
                    }
                    MergeSorter().apply {
                        bubbleSort()
                        runSteps2()
                    }
                    ChunkSorter().apply {
                        flush()
                        sortFirst()
                    }
                }
            }
        }
    }
}
