/*
 * Runs small sorts over fixed or random data and, at branch points and recursion leaves, calls
 * methods of other sorting classes in app.order, app.sort11 and app.sort.bubble. Random input
 * comes from the companion, which turns a fresh UUID string into its byte values. quickSort sorts
 * a MutableList in place by Lomuto partitioning, and merge combines two lists while invoking
 * outside methods between its loops. Instances hold no state, so the public methods can be called
 * in any order, and each keeps its sorted data local.
 */
package app.sort20

import java.util.UUID

class MergeSortRunner {
    companion object {
        // Bytes of a random UUID string, as ints
        fun randomArray(): IntArray = "${UUID.randomUUID()}".toByteArray().map { it.toInt() }.toIntArray()
        /**
         * Builds the array the same way as randomArray, from a separate UUID;
         * bubbleSortSecondSource draws from it.
         */
        fun randomArrayAlt(): IntArray = "${UUID.randomUUID()}".toByteArray().map { it.toInt() }.toIntArray()
    }
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) { val t = arr[i]; arr[i] = arr[j]; arr[j] = t }
    /**
     * Lomuto partition of arr[lo..hi] around the last element: entries strictly smaller than the
     * pivot are moved to the front, st ends at the pivot's final index, and entries equal to the
     * pivot stay to its right.
     */
    private fun partition(arr: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = arr[hi]; var st = lo
        for (j in lo until hi) if (arr[j] < pivot) { swap(arr, st, j); st++ }
        swap(arr, st, hi); return st
    }
    /**
     * Recursive in-place quicksort; every call whose range has fewer than two elements (lo >= hi,
     * including empty ranges such as p - 1 < lo) runs the QuickSorter calls in the else branch
     * instead. Sorting [2, 1] partitions once to [1, 2] with p = 0, then recurses into (0, -1) and
     * (1, 1), so the else branch runs twice.
     */
    private fun quickSort(arr: MutableList<Int>, lo: Int = 0, hi: Int = arr.size - 1) {
        if (lo < hi) { val p = partition(arr, lo, hi); quickSort(arr, lo, p - 1); quickSort(arr, p + 1, hi) }
        else { app.sort11.QuickSorter().let { it.probe(); it.bubbleSortRandom() } }
    }
    fun sortWords() {
        // split matches case-sensitively, and this all-capital literal has no lowercase "a", so
        // the list has one element and the size check below returns.
        val words = "MARTENSITE_EUTHANASIA_RESTFUL".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        // Both halves are merged in the two orders, so left and right hold the same strings, and
        // merged holds each of them twice.
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))
        val merged = merge(left, right)
        // when tests merged with List equality, element by element, first against left and then
        // against right.
        when (merged) {
            left -> { app.sort.bubble.TaskBatch().runThirdTasks(); app.order.MergeSorter3().let { it.runMergeStep(); it.bubbleSort() } }
            right -> { app.sort11.QuickSorter().probe(); app.order.StringMergeSorter().let { it.sortInputStrings(); it.bubbleSortBytes() }; app.sort.bubble.TaskBatch().let { it.runFirstTasks(); it.runThirdTasks() }; app.order.MergeSorter3().let { it.bubbleSort(); it.sortNames() } }
            else -> { app.order.MergeSorter3().sortRecords(); app.sort11.QuickSorter().probe() }
        }
    }
    fun sortClassName() {
        val arr = (MergeSortRunner::class.java.canonicalName ?: "SIMPLEX_ELABORATE_JOYSTICK").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr); app.order.StringMergeSorter().bubbleSortBytes(); app.order.MergeSorter3().sortRecords(); app.sort.bubble.TaskBatch().runSecondTasks()
    }
    fun bubbleSort() {
        // Bubble sort with no early exit and no shrinking bound: for the 36-entry array it makes
        // 35 passes of 35 comparisons, 1225 in all, and each comparison runs one of the outside
        // call groups.
        val arr = randomArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                // After the swap, t holds the larger former arr[j], and the nested test compares
                // that value with the index j.
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    if (t == j) { app.order.StringMergeSorter().let { it.bubbleSortBytesDesc(); it.sortInputStrings() }; app.sort11.QuickSorter().let { it.bubbleSortRandom(); it.probe() }; app.order.MergeSorter3().sortRecords(); app.sort.bubble.TaskBatch().runSecondTasks() }
                    else { app.sort11.QuickSorter().probe(); app.order.MergeSorter3().runMergeStep(); app.sort.bubble.TaskBatch().runSecondTasks(); app.order.StringMergeSorter().sortInputStrings() }
                } else { app.order.StringMergeSorter().let { it.bubbleSortBytesDesc(); it.sortInputStringsAlt() }; app.order.MergeSorter3().let { it.bubbleSort(); it.runMergeStep() } }
    }
    fun bubbleSortSecondSource() {
        val arr = randomArrayAlt()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    if (t == j) { app.sort11.QuickSorter().probe(); app.order.MergeSorter3().runMergeStep() }
                    else { app.order.MergeSorter3().let { it.sortRecords(); it.sortNames() } }
                } else { app.sort11.QuickSorter().let { it.bubbleSortRandom(); it.probe() }; app.order.StringMergeSorter().sortInputStringsAlt(); app.order.MergeSorter3().let { it.bubbleSort(); it.sortNames() } }
    }
    /**
     * Two-way merge in which the strict < makes ties take the right element first; for example,
     * left [b, d] and right [a, c] give [a, b, c, d]. The output is sorted only when both inputs
     * are, and the outside calls between the loops run on every invocation, whatever the inputs.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>(); var i = 0; var j = 0
        app.sort11.QuickSorter().let { it.sortClassNameBytes(); it.probe() }
        app.order.StringMergeSorter().bubbleSortBytes(); app.sort.bubble.TaskBatch().let { it.runFirstTasks(); it.runSecondTasks() }
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) result.add(left[i++]) else result.add(right[j++])
        }
        app.order.MergeSorter3().bubbleSort(); app.sort.bubble.TaskBatch().runFirstTasks()
        // At most one of this loop and the right-side loop below adds anything, since the first
        // loop stops only when one side is used up.
        while (i < left.size) result.add(left[i++])
        app.sort.bubble.TaskBatch().runThirdTasks(); app.sort11.QuickSorter().let { it.probe(); it.sortClassNameBytes() }
        app.order.MergeSorter3().runMergeStep(); app.order.StringMergeSorter().let { it.sortInputStrings(); it.bubbleSortBytesDesc() }
        while (j < right.size) result.add(right[j++])
        app.order.StringMergeSorter().let { it.bubbleSortBytes(); it.sortInputStringsAlt() }
        app.order.MergeSorter3().let { it.bubbleSort(); it.runMergeStep() }
        return result
    }
}
