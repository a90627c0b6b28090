/*
 * Sorts integer lists with a recursive Lomuto-style quicksort and also offers a bubble sort and a
 * selection sort. Each works in place on a local array built from a random UUID string or from
 * this class's name. The quicksort calls the probe, demo and toucher helpers at every base case of
 * the recursion. The bubble sort calls them on every comparison, picking the set by the swap
 * outcome. Helpers are created fresh for each call, so no state passes between them here.
 */
package app.sort.hybrid

import app.sort6.BubbleSortDemo
import app.widget2.Toucher
import java.util.UUID
import sorting7.ProbeTrace

class PartitionSorter {
    /**
     * Takes list[high] as the pivot and moves each smaller element to the front of the range,
     * leaving equal and larger ones after it. For example, [3,1,2] with pivot 2 becomes [1,3,2],
     * then [1,2,3], returning index 1.
     */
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

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // One-element ranges and empty ranges, such as (pivot + 1, high) past the end, both fall
        // to the else branch, so the helpers run once per leaf of the recursion.
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            ProbeTrace().trace()
            BubbleSortDemo().also { it.bubbleSortReverse() }.exercise()
            Toucher().also { it.touch() }.touch()
        }
    }

    fun quickSortClassName() {
        val things =
            (PartitionSorter::class.java.canonicalName ?: "MUSCOVY_COUGH_AFRIKANER_LIFO").toByteArray(Charsets.UTF_8)
                .map { it.toInt() }.toMutableList()
        quickSort(things, 0, things.size - 1)
        at()
    }

    /**
     * Runs the probe and toucher follow-up after sorting the class name.
     */
    private fun at() {
        ProbeTrace().trace()
        Toucher().also { it.touch() }.touch()
    }

    fun reset() {
        Toucher().also { it.touch() }.touch()
    }

    /**
     * Quicksorts the character codes of a random UUID with the partition above.
     */
    fun partitionSort() {
        val things = randomBytes().toMutableList()
        quickSort(things, 0, things.size - 1)
    }

    /**
     * Selection sort of the letters of this class's simple name.
     */
    fun sortLetters() {
        val letters = PartitionSorter::class.java.simpleName.toCharArray()
        // A name of zero or one letter skips the loop, because 0 until size - 1 is then empty.
        for (i in 0 until letters.size - 1) {
            var min = i
            for (j in i + 1 until letters.size) {
                // Strict comparison keeps the first of equal letters as min; the swap below also
                // runs when min is still i, which leaves the array unchanged.
                if (letters[j] < letters[min]) min = j
            }
            val temp = letters[i]
            letters[i] = letters[min]
            letters[min] = temp
        }
    }

    fun bubbleSort() {
        val things = randomBytes()
        val size = things.size
        for (i in 0 until size - 1)
            for (j in 0 until things.size - 1) {
                if (things[j] > things[j + 1]) {
                    val temp = things[j]
                    things[j] = things[j + 1]
                    things[j + 1] = temp

                    // temp is the larger value just moved to j + 1, compared with the index j to
                    // pick the helper set.
                    when {
                        temp == j -> {
                            ProbeTrace().trace()
                            BubbleSortDemo().bubbleSortReverse()
                            Toucher().touch()
                        }

                        else -> {
                            BubbleSortDemo().exercise()
                            Toucher().touch()
                            ProbeTrace().also { it.trace() }.trace()
                        }
                    }
                } else {
                    Toucher().touch()
                    BubbleSortDemo().also { it.bubbleSort() }.exercise()
                    ProbeTrace().trace()
                }
            }
    }

    companion object Seed {
        fun randomBytes(): IntArray {
            val seedBytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return seedBytes.map { it.toInt() }.toIntArray()
        }
    }
}
