/*
 * Holds three bubble-sort variants over integers taken from a UUID, plus a quicksort of the bytes
 * of this class's canonical name. Calls on QuickSortDemo and BubbleSortRunner objects run in
 * between. runSorts turns the name into byte values, sorts them with quickSort, partition and
 * swap, and then runs a fixed series of helper calls. The bubble-sort methods differ only in which
 * companion generator fills the array and in the call series chosen after each comparison.
 */
package sort.bench

import app.sort15.BubbleSortRunner
import app.sorting.QuickSortDemo
import java.util.UUID

/**
 * Turns off compiler and IDE warnings for declarations that nothing references.
 */
@Suppress("unused")
class Sorter {

    companion object {
        /**
         * The three generators have identical bodies. Each call draws a new random UUID and
         * returns its 36 byte values as Ints.
         */
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomIntsCopy(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomIntsAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Recursive quicksort over the inclusive range lo..hi. The else branch runs at every range of
     * zero or one element, so its helper calls repeat once per leaf. This includes lo > hi ranges
     * that arise when the pivot lands at an end.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1)
            quickSort(a, p + 1, hi)
        } else {
            QuickSortDemo().bubbleSort()
            BubbleSortRunner().runSort()
            BubbleSortRunner().runSort()
            val demo = QuickSortDemo()
            demo.runMixed()
            demo.bubbleSort()
        }
    }

    /**
     * Lomuto scheme: the pivot is a[hi], and store marks the end of the values below it. For
     * example, [5, 2, 4] with lo 0 and hi 2 moves 2 to index 0, swaps 4 into index 1, and returns
     * 1.
     */
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]
        var store = lo
        for (i in lo until hi) {
            if (a[i] < pivot) {
                swap(a, store, i)
                store++
            }
        }
        swap(a, store, hi)
        return store
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }

    fun bubbleSortRandom() {
        val arr = randomInts()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // tmp is the value the swap moved right, and this test compares it with the
                    // index j.
                    if (tmp == j) {
                        val runner = BubbleSortRunner()
                        runner.runSort()
                        runner.runSort()
                        QuickSortDemo().runMixed()
                        val demo = QuickSortDemo()
                        demo.runMixed()
                        demo.runQuickSort()
                    } else {
                        BubbleSortRunner().runSort()
                    }
                } else {
                    QuickSortDemo().runMixed()
                    val runner = BubbleSortRunner()
                    runner.runSort()
                    runner.runSort()
                }
            }
        }
    }

    fun bubbleSortCopy() {
        // Fills the array from randomIntsAlt instead of randomInts, and then sorts with the same
        // steps.
        val arr = randomIntsAlt()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        QuickSortDemo().runQuickSort()
                    } else {
                        val runner = BubbleSortRunner()
                        runner.runSort()
                        runner.runSort()
                        val demo = QuickSortDemo()
                        demo.runMixed()
                        demo.runQuickSort()
                    }
                } else {
                    QuickSortDemo().runMixed()
                }
            }
        }
    }

    fun bubbleSortShuffled() {
        val arr = randomIntsCopy()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        BubbleSortRunner().runSort()
                        QuickSortDemo().runMixed()
                    } else {
                        val demo = QuickSortDemo()
                        demo.runMixed()
                        demo.runQuickSort()
                    }
                } else {
                    val demo = QuickSortDemo()
                    demo.bubbleSort()
                    demo.runQuickSort()
                    val runner = BubbleSortRunner()
                    runner.runSort()
                    runner.runSort()
                    BubbleSortRunner().runSort()
                    QuickSortDemo().bubbleSort()
                }
            }
        }
    }

    fun runSorts() {
        // raw is this class's package-qualified name unless canonicalName returns null, and each
        // of its bytes then becomes one Int.
        val raw = (Sorter::class.java.canonicalName ?: "WHOLESOME_LEITMOTIF_ALMOND_CULVERT")
        val numeric = raw.toByteArray().map { it.toInt() }
        val listCopy = numeric.toMutableList()
        // Sorts listCopy in place. numeric keeps its original order because toMutableList builds a
        // new list.
        quickSort(listCopy, 0, listCopy.size - 1)
        val demo = QuickSortDemo()
        demo.bubbleSort()
        demo.runMixed()
        val runner = BubbleSortRunner()
        runner.runSort()
        runner.runSort()
        val runner2 = BubbleSortRunner()
        runner2.runSort()
        runner2.runSort()
        val demo2 = QuickSortDemo()
        demo2.runMixed()
        demo2.bubbleSort()
    }
}
