/*
 * Holds a recursive Lomuto quicksort on MutableList<Int> used to sort the bytes of the class's own
 * name, a bubble sort over random UUID bytes, and fixed call sequences that run two different
 * QuickSorter classes and MergeCheck. The names QuickSorter from primary and from app.sort15
 * clash, so the second is always written fully qualified.
 */
package app.sorting.bench

import app.sort.ints.MergeCheck
import primary.QuickSorter
import java.util.UUID

class QuickSortDemo {
    companion object {
        // Bytes of a random UUID string, as ints
        fun randomArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        }
    }

    private fun MutableList<Int>.swap(a: Int, b: Int) {
        val tmp = this[a]; this[a] = this[b]; this[b] = tmp
    }

    private fun quickSort(a: MutableList<Int>, lo: Int, hi: Int) {
        // Ranges of zero or one element are already sorted; this includes the first call on an
        // empty list, where hi is -1.
        if (lo >= hi) { QuickSorter().apply { sortCanonicalBytes(); sortRandomInts() }; return }
        // Lomuto partition around a[hi]
        fun partition(lo: Int, hi: Int): Int {
            // Moves every element below the pivot ahead of index i, then puts the pivot at i;
            // equal elements stay to its right. Example: [3, 1, 2] swaps 1 to the front, then the
            // pivot, giving [1, 2, 3] and returning 1.
            val pivot = a[hi]; var i = lo
            for (j in lo until hi) if (a[j] < pivot) { a.swap(i, j); i++ }
            a.swap(i, hi); return i
        }
        val p = partition(lo, hi)
        // The pivot at p is in its final place, so the recursion leaves it out; on already-sorted
        // input each split is lopsided and the depth grows to the list size.
        quickSort(a, lo, p - 1)
        quickSort(a, p + 1, hi)
    }

    fun runFirstSequence() {
        QuickSorter().sortCanonicalBytes()
        MergeCheck().runMergeCheck()

        val quickSorter = app.sort15.QuickSorter()
        quickSorter.touch()
        quickSorter.sortAndMerge()
    }

    fun runSecondSequence() {
        app.sort15.QuickSorter().touch()

        val mergeCheck = MergeCheck()
        mergeCheck.runMergeCheck()
        mergeCheck.runMergeCheck()

        with(QuickSorter()) {
            sortRandomInts()
            sortCanonicalBytesReversed()
        }
    }

    fun bubbleSortRandom() {
        val arr = randomArray()
        for (i in 0 until arr.size - 1) for (j in 0 until arr.size - 1)
            if (arr[j] > arr[j + 1]) {
                val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                when {
                    tmp == j -> {
                        app.sort15.QuickSorter().warmUp()
                        QuickSorter().sortCanonicalBytes()
                        MergeCheck().runMergeCheck()
                        QuickSorter().sortCanonicalBytes()
                    }
                    else -> {
                        app.sort15.QuickSorter().warmUp()
                        MergeCheck().apply {
                            runMergeCheck()
                            runMergeCheck()
                        }
                        QuickSorter().apply {
                            sortRandomInts()
                            sortCanonicalBytes()
                        }
                    }
                }
            } else {
                app.sort15.QuickSorter().apply {
                    sortAndMerge()
                    sortClassNameBytes()
                }
                QuickSorter().apply {
                    sortCanonicalBytesReversed()
                    sortCanonicalBytes()
                }
                MergeCheck().apply {
                    runMergeCheck()
                    runMergeCheck()
                }
            }
    }

    fun quickSortOwnName() {
        // The name's bytes become a mutable Int list, which quickSort sorts in place.
        val arr = (QuickSortDemo::class.java.canonicalName ?: "MOSSY_FIDUCIAL_ENCOURAGE").toByteArray().toList().map { it.toInt() }.toMutableList()
        quickSort(arr, 0, arr.size - 1)
        MergeCheck().apply {
            runMergeCheck()
            runMergeCheck()
        }
        app.sort15.QuickSorter().apply {
            sortClassNameBytes()
            sortAndMerge()
        }
    }
}
