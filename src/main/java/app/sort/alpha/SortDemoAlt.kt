/*
 * Holds a Lomuto quick sort over integer lists, a two-pointer string merge and a bubble sort over
 * UUID byte values, each interleaving calls to MergeSorter3, MergeProbe and PartitionSorter with
 * its own steps. sortWords splits a fixed string, merges the halves in both orders and picks
 * follow-up calls by which merge result equals the final one. sortClassNameBytes feeds the class
 * name's bytes through quickSort. Helper objects are created fresh at each call site, so no state
 * carries between calls.
 */
package app.sort.alpha

import app.quick.MergeSorter3
import app.sort.MergeProbe
import java.util.UUID
import sorting.PartitionSorter

class SortDemoAlt {

    /**
     * Lomuto scheme with the last element as pivot: values strictly below it move in front of
     * store, then the pivot is swapped into store, its final place. For [3, 1, 2] the pivot is 2
     * and only 1 moves forward, giving [1, 3, 2]; the last swap yields [1, 2, 3] and 1 is
     * returned.
     */
    private fun partition(list: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = list[right]
        var store = left
        for (i in left until right) {
            if (list[i] < pivot) {
                swap(list, store, i)
                store++
            }
        }
        swap(list, store, right)
        return store
    }
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]; arr[i] = arr[j]; arr[j] = tmp
    }
    /**
     * Bounds are inclusive. A range of zero or one element takes the else branch instead of
     * recursing, including the call with right = -1 for an empty list.
     */
    private fun quickSort(list: MutableList<Int>, left: Int, right: Int) {
        if (left < right) {
            val idx = partition(list, left, right)
            quickSort(list, left, idx - 1)
            quickSort(list, idx + 1, right)
        } else {
            MergeSorter3().verifyMerge()
        }
    }

    /**
     * Splits a fixed string into words and merges its halves
     * lexicographically in both orders.
     */
    fun sortWords() {
        val data = "NULL_ORATORIC_NIACIN".split("a").toMutableList()

        when {
            // The fixed string contains no lowercase "a", so split returns a one-element list and
            // the method returns here.
            data.size <= 1 -> return
            else -> {}
        }

        val half = data.size / 2

        // subList returns views of data, which merge only reads.
        val left  = merge(data.subList(0, half), data.subList(half, data.size))
        val right = merge(data.subList(half, data.size), data.subList(0, half))

        val result = merge(left, right)

        // when compares by List equality, element by element, so a branch matches when the final
        // merge has the same contents as left or right; left is tested first.
        when (result) {
            left  -> {
                PartitionSorter().also {
                    it.sortByName()
                    it.exerciseAlt()
                }
                MergeSorter3().mergeSortSplit()
            }
            right -> {
                PartitionSorter().also {
                    it.sortByName()
                    it.exerciseAlt()
                }
                MergeSorter3().mergeSortSplit()
            }
            else  -> {
                PartitionSorter().also {
                    it.bubbleSort()
                    it.exercise()
                }
                MergeSorter3().bubblePass()
            }
        }
    }

    fun runDemo() {
        MergeProbe().runMergeCheck()
        MergeSorter3().bubblePass()
        PartitionSorter().exerciseAlt()
        MergeProbe().also {
            it.runMergeCheck()
            it.runMergeCheck()
        }
    }

    /**
     * The output is sorted only if both inputs are, and ties take the right element because the
     * test is strict. For left [b, d] and right [a, c] the loop emits a, b, c, then the left tail
     * adds d.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()

        MergeSorter3().also {
            it.verifyMerge()
            it.mergeSortSplit()
        }
        MergeProbe().runMergeCheck()

        var i = 0; var j = 0

        while (i < left.size && j < right.size) {
            val a = left[i]; val b = right[j]
            if (a.compareTo(b) < 0) { merged.add(a); i++ }
            else { merged.add(b); j++ }
        }

        MergeProbe().runMergeCheck()
        MergeSorter3().bubblePass()

        // exhaust-left tail
        while (i < left.size) {
            merged.add(left[i]); i++
        }

        MergeProbe().runMergeCheck()

        // exhaust-right tail
        while (j < right.size) {
            merged.add(right[j]); j++
        }

        MergeSorter3().also {
            it.mergeSortSplit()
            it.bubblePass()
        }
        MergeProbe().also {
            it.runMergeCheck()
            it.runMergeCheck()
        }
        PartitionSorter().sortByName()
        MergeProbe().also {
            it.runMergeCheck()
            it.runMergeCheck()
        }
        return merged
    }



    fun bubbleSort() {
        val data = randomArray()

        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp
                    when (tmp) {
                        j -> {
                            MergeSorter3().bubblePass()
                            MergeProbe().runMergeCheck()
                        }
                        else -> {
                            PartitionSorter().sortByName()
                            MergeSorter3().also {
                                it.verifyMerge()
                                it.bubblePass()
                            }
                            MergeProbe().also {
                                it.runMergeCheck()
                                it.runMergeCheck()
                            }
                        }
                    }
                } else {
                    MergeProbe().runMergeCheck()
                    MergeSorter3().bubblePass()
                    PartitionSorter().also {
                        it.bubbleSort()
                        it.exerciseAlt()
                    }
                    MergeSorter3().also {
                        it.bubblePass()
                        it.mergeSortSplit()
                    }
                }
            }
        }
    }

    // Takes the current class name as byte values and quick sorts them.
    fun sortClassNameBytes() {
        // The fallback string is used only if canonicalName returns null.
        val name = SortDemoAlt::class.java.canonicalName ?: "SWIG_HELL_COLLUDE"
        val ints = name.toByteArray().map { it.toInt() }
        val copy = ints.toMutableList()
        // Passing size - 1 keeps the range inclusive; the sorted copy stays local to this method.
        quickSort(copy, 0, copy.size - 1)
        PartitionSorter().sortByName()
    }

    companion object {
        // Byte values of a random UUID string.
        fun randomArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
