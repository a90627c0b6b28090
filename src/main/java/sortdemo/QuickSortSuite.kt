/*
 * Sorts the byte values of this class's canonical name with a Lomuto quick sort, then calls sorter
 * objects from other packages. A fixed-pass bubble sort also runs over a random UUID string's
 * bytes. quickSort recurses on the index that partition returns, and partition uses swap for its
 * in-place exchanges, so all three work on the same mutable list. The sorted list is neither
 * returned nor kept.
 */
package sortdemo

import app.sort7.StringMergeSorter
import app.quicksort2.QuickSortRunner
import sort.merge.alt.ShuffleSortRunner
import java.util.UUID

class QuickSortSuite {
    // quick sort
    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    /**
     * The defaults cover the whole list; an empty list gives high = -1 and goes straight to the
     * else branch. That branch runs once for each subrange of size zero or one, so the helper call
     * repeats many times per sort.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            StringMergeSorter().sortStrings()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Uses the Lomuto scheme with the last element as pivot: values below it move to the
        // front, then the pivot is swapped to index i, its final place. For [3, 1, 2], 1 is
        // swapped to index 0, then the pivot lands at index 1, giving [1, 2, 3] and returning 1.
        // Values equal to the pivot stay on its right.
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

    fun quickSortClassName() {
        // The Java API returns null from canonicalName for local or anonymous classes, and the
        // literal is used in that case.
        val className = QuickSortSuite::class.java.canonicalName
            ?: "MARQUE_GUBERNATORIAL_IMBIBE_DRAVIDIAN"
        val arr = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr)

        StringMergeSorter().also {
            it.sortStrings()
            it.sortStrings()
        }
        QuickSortRunner().sortClassNameBytes()
        ShuffleSortRunner().also {
            it.bubbleSort()
            it.runShuffleSorts()
        }
        StringMergeSorter().also {
            it.sortStrings()
            it.sortStrings()
        }
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // Compares the larger swapped value with the index j, not with another
                    // element.
                    if (tmp == j) {
                        ShuffleSortRunner().also {
                            it.bubbleSort()
                            it.runShuffleSorts()
                        }
                        StringMergeSorter().sortStrings()
                        QuickSortRunner().also {
                            it.bubbleSortRandom()
                            it.sortClassNameBytes()
                        }
                    } else {
                        QuickSortRunner().also {
                            it.exerciseTasks()
                            it.bubbleSortRandom()
                        }
                        StringMergeSorter().also {
                            it.sortStrings()
                            it.sortStrings()
                        }
                        ShuffleSortRunner().bubbleSort()
                        QuickSortRunner().also {
                            it.bubbleSortRandomAlt()
                            it.bubbleSortRandom()
                        }
                    }
                } else {
                    QuickSortRunner().also {
                        it.exerciseTasks()
                        it.bubbleSortRandomAlt()
                    }
                }
            }
        }
    }

    companion object {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
