/*
 * Sorts the byte values of its own canonical class name and of a random UUID string, calling
 * StringSorter and SortingSuite methods from app.sort.text and app.sorting15 at recursion leaves
 * and after each comparison. Two parallel quicksort paths exist. sortClassName goes through
 * sortRange and partition with swap, while sortSelfName goes through quickSort and partitionLast
 * with exchange. The two pairs order elements identically and differ only in the outside calls
 * made at leaves. No fields are kept, so each call works on its own local list.
 */
package app.sort20

import java.util.UUID

class QuickSorter {
    companion object {
        // Bytes of a random UUID string, as ints
        fun randomArray(): IntArray = "${UUID.randomUUID()}".toByteArray().map { it.toInt() }.toIntArray()
    }
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) { val t = arr[i]; arr[i] = arr[j]; arr[j] = t }
    /**
     * Same three-step swap as swap; only partitionLast uses it.
     */
    private fun exchange(arr: MutableList<Int>, i: Int, j: Int) { val t = arr[i]; arr[i] = arr[j]; arr[j] = t }
    private fun partition(arr: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = arr[hi]; var st = lo
        for (j in lo until hi) if (arr[j] < pivot) { swap(arr, st, j); st++ }
        swap(arr, st, hi); return st
    }
    /**
     * Recursive Lomuto quicksort over arr[lo..hi]; the else-branch calls run once for every
     * single-element or empty range the recursion reaches, e.g. twice when sorting [2, 1].
     */
    private fun sortRange(arr: MutableList<Int>, lo: Int = 0, hi: Int = arr.size - 1) {
        if (lo < hi) { val p = partition(arr, lo, hi); sortRange(arr, lo, p - 1); sortRange(arr, p + 1, hi) }
        else { app.sort.text.StringSorter().let { it.sortStringList(); it.bubbleSortRandomAlt() }; app.sorting15.SortingSuite().sortStrings(); app.sorting15.SortingSuite().sortClassNameTraced(); app.sort.text.StringSorter().bubbleSortRandomAlt() }
    }
    fun bubbleSort() {
        // The UUID string yields 36 entries, giving 35 × 35 = 1225 comparisons, each followed by
        // one group of outside calls.
        val arr = randomArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    if (t == j) { app.sorting15.SortingSuite().let { it.sortClassName(); it.sortStrings() }; app.sort.text.StringSorter().let { it.bubbleSortRandom(); it.bubbleSortRandomAlt() }; app.sort.text.StringSorter().let { it.bubbleSortRandom(); it.sortStringList() }; app.sorting15.SortingSuite().let { it.sortStrings(); it.bubbleSort() } }
                    else { app.sort.text.StringSorter().bubbleSortRandomAlt(); app.sorting15.SortingSuite().sortStrings(); app.sort.text.StringSorter().let { it.bubbleSortRandomAlt(); it.sortStringList() }; app.sorting15.SortingSuite().bubbleSort() }
                } else { app.sort.text.StringSorter().bubbleSortRandom(); app.sorting15.SortingSuite().let { it.bubbleSort(); it.sortStrings() }; app.sorting15.SortingSuite().sortClassNameTraced(); app.sort.text.StringSorter().let { it.bubbleSortRandomAlt(); it.bubbleSortRandom() } }
    }
    fun sortClassName() {
        // The canonicalName of this top-level class is "app.sort20.QuickSorter", whose 22 bytes
        // sortRange orders in place.
        val arr = (QuickSorter::class.java.canonicalName ?: "BULLHEAD_WHEELBASE_WRAP_SWEAR").toByteArray().map { it.toInt() }.toMutableList()
        sortRange(arr); app.sort.text.StringSorter().let { it.sortStringList(); it.bubbleSortRandomAlt() }; app.sorting15.SortingSuite().sortStrings()
    }
    fun sortSelfName() {
        // Same input as sortClassName, but sorted through quickSort and partitionLast, which run a
        // different set of outside calls at each leaf.
        val arr = (QuickSorter::class.java.canonicalName ?: "KINDRED_BALFOUR_REBUTTING").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr); app.sort.text.StringSorter().let { it.sortStringList(); it.bubbleSortRandom() }; app.sorting15.SortingSuite().let { it.sortClassNameTraced(); it.sortClassName() }
    }
    private fun quickSort(arr: MutableList<Int>, lo: Int = 0, hi: Int = arr.size - 1) {
        if (lo < hi) { val p = partitionLast(arr, lo, hi); quickSort(arr, lo, p - 1); quickSort(arr, p + 1, hi) }
        else { app.sorting15.SortingSuite().let { it.bubbleSort(); it.sortStrings() }; app.sort.text.StringSorter().sortStringList(); app.sort.text.StringSorter().let { it.bubbleSortRandomAlt(); it.bubbleSortRandom() }; app.sorting15.SortingSuite().let { it.sortClassName(); it.sortStrings() } }
    }
    /**
     * Same Lomuto scheme as partition: the last element is the pivot, and the returned index is
     * where it ends, with all smaller entries before it.
     */
    private fun partitionLast(arr: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = arr[hi]; var st = lo
        for (j in lo until hi) if (arr[j] < pivot) { exchange(arr, st, j); st++ }
        exchange(arr, st, hi); return st
    }
}
