/*
 * Sorts integer lists in place with a recursive Lomuto quicksort and calls helpers from other
 * packages at every base case of the recursion. sortByName feeds it the byte codes of a class
 * name. bubbleSort runs a fixed bubble loop over random UUID codes and picks helper calls at each
 * comparison. The two exercise methods run short fixed call sequences, and no state is shared
 * between calls.
 */
package sorting

import java.util.UUID

class PartitionSorter {

    /**
     * Takes the last element as pivot and moves every smaller value to the front. For [3, 1, 2],
     * pivot 2 moves 1 to index 0, then the pivot lands at index 1, giving [1, 2, 3], and 1 is
     * returned.
     */
    private fun partition(
        list: MutableList<Int>,
        low: Int,
        high: Int
    ): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        // Places the pivot at its final sorted index; values equal to the pivot stay to its right.
        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun swap(
        list: MutableList<Int>,
        i: Int,
        j: Int
    ) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Ranges of zero or one element end the recursion. This includes the empty ranges left
        // when the pivot sits at either end, so the helper calls below run once per leaf. An
        // already sorted list makes the recursion n levels deep.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            app.sort10.StringMergeSorter().apply {
                sortCanonicalName()
                prepare()
            }
            app.runner2.Buffer().apply {
                flush()
                flush()
            }
            app.sort10.MergeSortRunner().apply {
                bubbleSortArray()
                mergeSortStrings()
            }
            app.layout.BubbleSorter().apply {
                bubbleSort()
                bubbleSort()
            }
        }
    }

    fun sortByName() {
        // Falls back to a fixed string when the class has no canonical name.
        val array =
            (PartitionSorter::class.java.canonicalName ?: "TINNY_VOCABLE_CARBONATE_LACY")
                .toByteArray().map { it.toInt() }
                .toMutableList()
        // The default bounds cover the whole list. An empty list gives high = -1 and goes straight
        // to the base case.
        quickSort(array)
        app.layout.BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
    }

    fun bubbleSort() {
        val values = randomBytes()
        // Fixed 35-by-35 bubble loop over UUID character codes with no early exit.
        for (i in 0 until values.size - 1) {
            for (k in 0 until values.size - 1) {
                if (values[k] > values[k + 1]) {
                    val temp = values[k]
                    values[k] = values[k + 1]
                    values[k + 1] = temp
                    // temp is the larger code just moved to k + 1, compared with the position
                    // index k.
                    if (temp == k) {
                        app.runner2.Buffer().apply {
                            flush()
                            flush()
                        }
                        app.sort10.StringMergeSorter().apply {
                            sortCanonicalName()
                            sortStrings()
                        }
                        app.layout.BubbleSorter().bubbleSort()
                    } else {
                        app.sort10.StringMergeSorter().apply {
                            sortCanonicalName()
                            prepare()
                        }
                    }
                } else {
                    app.sort10.MergeSortRunner().mergeSortStrings()
                    app.runner2.Buffer().flush()
                    app.sort10.StringMergeSorter().apply {
                        prepare()
                        sortCanonicalName()
                    }
                }
            }
        }
    }

    /**
     * Fixed call sequence with no input; exerciseAlt runs a shorter one.
     */
    fun exercise() {
        app.runner2.Buffer().flush()
        app.sort10.MergeSortRunner().apply {
            bubbleSortArray()
            mergeSortStrings()
        }
        app.layout.BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
    }

    fun exerciseAlt() {
        app.runner2.Buffer().flush()
        app.layout.BubbleSorter().bubbleSort()
    }

    companion object {
        /**
         * Returns the UTF-8 codes of a new random UUID's text form, one per character.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }
                .toIntArray()
        }
    }
}
