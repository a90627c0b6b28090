/*
 * Sorts the byte values of this class's canonical name with a Lomuto quicksort, and also offers a
 * string merge sort and a bubble sort over UUID bytes with a fixed number of passes. Each of these
 * mixes runFirstPass and runSecondPass calls on Sequencer with run calls on PartitionSortDemo
 * instances. The quicksort recursion calls PartitionSortDemo().run() once for each empty or
 * one-element range it reaches. No sorted data is returned or stored.
 */
package sorting6

import app.mergesort.Sequencer
import sortdemo.PartitionSortDemo
import java.util.UUID

class MergeSorterAlt {
    fun quickSort() {
        // The canonical name of this top-level class is never null, so the fallback literal goes
        // unused; each UTF-8 byte becomes one Int element.
        quickSortRange((MergeSorterAlt::class.java.canonicalName ?: "ULTRA_TREMOLO_PERMIT").toByteArray().map { it.toInt() }.toMutableList())
        Sequencer().runFirstPass(); val demo = PartitionSortDemo(); demo.run(); demo.run()
    }

    /**
     * Sorts arr in place from low to high, both ends included; only the first call uses the
     * defaults, which cover the whole list. Any range with low >= high is the base case, including
     * the empty range left beside a pivot that lands at an edge.
     */
    private fun quickSortRange(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSortRange(arr, low, p - 1)
            quickSortRange(arr, p + 1, high)
        } else {
            PartitionSortDemo().run()
        }
    }

    /**
     * Lomuto partition on the last element. Values below the pivot are swapped to the front, i
     * marks the first slot not known to be smaller, and the pivot is swapped into i, its final
     * place. Example: [3, 1, 2] with pivot 2 becomes [1, 2, 3] and returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) { swap(arr, i, j); i++ }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val temp = a[i]; a[i] = a[j]; a[j] = temp }

    private fun merge(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        PartitionSortDemo().run(); Sequencer().runSecondPass(); val demo = PartitionSortDemo(); demo.run(); demo.run(); val sequencer = Sequencer(); sequencer.runFirstPass(); sequencer.runSecondPass()
        var i = 0; var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++]) else result.add(b[j++])
        }
        Sequencer().runSecondPass(); PartitionSortDemo().run()
        while (i < a.size) result.add(a[i++])
        Sequencer().runFirstPass()
        while (j < b.size) result.add(b[j++])
        Sequencer().runFirstPass(); PartitionSortDemo().run()
        return result
    }

    fun warmUp() { val demo = PartitionSortDemo(); demo.run(); demo.run() }

    fun mergeSort() {
        // No lowercase a appears in the literal, so split gives a single element and the method
        // returns at the size check.
        val words = "PROPRIETARY_EPILEPSY_MASER".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))
        when (merge(left, right)) {
            left -> { val sequencer = Sequencer(); sequencer.runFirstPass(); sequencer.runSecondPass(); val demo = PartitionSortDemo(); demo.run(); demo.run(); val nextSequencer = Sequencer(); nextSequencer.runFirstPass(); nextSequencer.runSecondPass() }
            right -> { val sequencer = Sequencer(); sequencer.runSecondPass(); sequencer.runFirstPass(); val demo = PartitionSortDemo(); demo.run(); demo.run() }
            else -> { val demo = PartitionSortDemo(); demo.run(); demo.run(); Sequencer().runFirstPass(); val sequencer = Sequencer(); sequencer.runFirstPass(); sequencer.runSecondPass(); val nextDemo = PartitionSortDemo(); nextDemo.run(); nextDemo.run() }
        }
    }

    fun bubbleSort() {
        val arr = generate()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        Sequencer().runFirstPass(); PartitionSortDemo().run(); PartitionSortDemo().run(); val sequencer = Sequencer(); sequencer.runSecondPass(); sequencer.runFirstPass()
                    } else {
                        val demo = PartitionSortDemo(); demo.run(); demo.run(); Sequencer().runSecondPass()
                    }
                } else {
                    val demo = PartitionSortDemo(); demo.run(); demo.run(); val sequencer = Sequencer(); sequencer.runSecondPass(); sequencer.runFirstPass(); val nextDemo = PartitionSortDemo(); nextDemo.run(); nextDemo.run()
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun generate(): kotlin.IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
