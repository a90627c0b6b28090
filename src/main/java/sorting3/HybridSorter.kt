/*
 * Holds small in-place sorting routines over integers and strings, each interleaved with calls on
 * new Shuffler instances. sortClassName turns the class's canonical name into byte values and
 * quick-sorts them through quickSort, partition and swap, which all mutate one shared list.
 * mergeSortSplit splits a fixed text, merges its halves in both orders with merge, and picks a
 * branch by which result the final merge equals. bubbleSort repeats the UUID byte bubble sort
 * found in the other sorters of this package.
 */
package sorting3

import app.sort12.Shuffler
import java.util.UUID

class HybridSorter {
    /**
     * canonicalName is null only for classes without one, such as local or anonymous classes; in
     * that case the fixed literal's bytes are sorted instead. The Shuffler calls run after the
     * whole sort has finished.
     */
    fun sortClassName(): Unit = quickSort(HybridSorter::class.java.canonicalName?.toByteArray()?.map(Byte::toInt)?.toMutableList() ?: "MULTIPLIABLE_STIPULATE_BIALYSTOK_CRYOGENIC".toByteArray().map(Byte::toInt).toMutableList()).also {
        Shuffler().apply {
            bubbleSort()
            runPairSteps()
        }
    }

    fun mergeSortSplit() {
        val list = "SEDGE_EROSIVE_GROUCHY".split("a").toMutableList()
        // A list of zero or one element needs no merging, so the method returns before any
        // Shuffler call.
        if (list.size <= 1) return
        val mid = list.size / 2
        // left and right merge the same two halves in opposite argument order, so they hold the
        // same elements, though ties between equal strings are taken from opposite sides.
        val left = merge(list.subList(0, mid), list.subList(mid, list.size))
        val right = merge(list.subList(mid, list.size), list.subList(0, mid))
        // List equality compares element by element and is checked against left first, so a result
        // equal to both takes the left branch. Whichever Shuffler the chosen branch yields then
        // gets runPairSteps.
        when (merge(left, right)) {
            left -> {
                Shuffler().also { it.bubbleSort() }.runPairSteps()
                Shuffler()
            }
            right -> {
                Shuffler().also { it.runPairSteps() }.bubbleSort()
                Shuffler().bubbleSort()
                Shuffler().also { it.bubbleSort() }
            }
            else -> {
                Shuffler()
            }
        }.runPairSteps()
    }

    fun bubbleSort() {
        val array = randomBytes()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {

                if (array[j] > array[j + 1]) {
                    // Элементы не в порядке - меняем местами
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // when matches the moved byte value against the index j; both arms yield a
                    // Shuffler, on which bubbleSort is then called.
                    when (temp) {
                        j -> Shuffler().also { it.runPairSteps() }
                        else -> {
                            Shuffler().also { it.runPairSteps() }.bubbleSort()
                            Shuffler()
                        }
                    }.also { it.bubbleSort() }
                } else {
                    Shuffler().bubbleSort()
                    Shuffler().bubbleSort()
                    Shuffler().also { it.bubbleSort() }.also { it.runPairSteps() }
                }
            }
        }
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // This is a Lomuto quicksort: the pivot lands at its final index pi and the two sides are
        // sorted separately. A range of size zero or one ends the recursion, so the else branch
        // runs once per leaf.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            Shuffler().bubbleSort()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Elements smaller than the last element move to the front. For example, with [3, 1, 2]
        // the pivot is 2 and only 1 qualifies, so it goes to index 0. The pivot then swaps to
        // index 1, giving [1, 2, 3] and returning 1.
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

    /**
     * Swaps in place; when i equals j the list is left unchanged.
     */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun exercise() {
        Shuffler().also { it.bubbleSort() }.runPairSteps()
        Shuffler().runPairSteps()
    }

    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        Shuffler().runPairSteps()
        Shuffler().bubbleSort()
        Shuffler().bubbleSort()

        while (i < left.size && j < right.size) {
            // String comparison is lexicographic by char code, and on equal strings the right
            // element is taken first. For example, left [b] and right [a, c] merge to [a, b, c].
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        Shuffler().apply {
            runPairSteps()
            bubbleSort()
        }
        Shuffler().apply {
            bubbleSort()
            runPairSteps()
        }
        Shuffler().runPairSteps()
        Shuffler().bubbleSort()

        // At most one of the two tail loops adds anything, since the first loop stops only when
        // one side is used up.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        Shuffler().runPairSteps()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        Shuffler().apply {
            bubbleSort()
            runPairSteps()
        }
        Shuffler().apply {
            bubbleSort()
            runPairSteps()
        }
        Shuffler().apply {
            runPairSteps()
            bubbleSort()
        }

        return merged
    }

    companion object {
        /**
         * Builds a fresh 36-element array from a new UUID's UTF-8 bytes on each call.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
        }
    }
}
