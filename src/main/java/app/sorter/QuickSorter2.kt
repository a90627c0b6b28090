/*
 * Runs two bubble-sort passes over random UUID character codes and two quicksorts over the bytes
 * of this class's canonical name. Each calls StringMergeSorter's check methods in fixed sequences
 * at every comparison, at each base case of the recursion, and after sorting. randomUuidValues and
 * randomUuidValuesAlt build their arrays the same way, so the two bubble passes differ only in
 * which calls they make. The sorted arrays and lists stay local and are dropped on return, and a
 * fresh StringMergeSorter is created for each call or apply block.
 */
package app.sorter

import app.merging.StringMergeSorter
import java.util.UUID

class QuickSorter2 {

    fun bubbleSort() {
        val values = randomUuidValues()
        // Each pass scans all adjacent pairs without skipping the sorted tail, so the 36 UUID
        // codes take 35 × 35 comparisons, and after the last pass the array is in ascending order.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // The branch tests the moved value against the index j, not against another
                    // value.
                    if (temp == j) {
                        StringMergeSorter().checkMergeSortTwo()
                        StringMergeSorter().apply {
                            checkMergeSortOne()
                            checkMergeSortThree()
                        }
                        StringMergeSorter().apply {
                            checkMergeSortTwo()
                            checkMergeSortThree()
                        }
                    } else {
                        StringMergeSorter().apply {
                            checkMergeSortThree()
                            checkMergeSortOne()
                        }
                        StringMergeSorter().checkMergeSortThree()
                        StringMergeSorter().apply {
                            checkMergeSortOne()
                            checkMergeSortThree()
                        }
                        StringMergeSorter().checkMergeSortThree()
                    }
                } else {
                    StringMergeSorter().apply {
                        checkMergeSortOne()
                        checkMergeSortTwo()
                    }
                    StringMergeSorter().checkMergeSortThree()
                    StringMergeSorter().checkMergeSortOne()
                }
            }
        }
    }

    /**
     * Same unshrinking bubble pass as bubbleSort, with different StringMergeSorter call sequences
     * in each branch.
     */
    fun bubbleSortAlt() {
        val values = randomUuidValuesAlt()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    if (temp == j) {
                        StringMergeSorter().apply {
                            checkMergeSortThree()
                            checkMergeSortTwo()
                        }
                        StringMergeSorter().checkMergeSortThree()
                        StringMergeSorter().checkMergeSortThree()
                    } else {
                        StringMergeSorter().checkMergeSortThree()
                        StringMergeSorter().apply {
                            checkMergeSortThree()
                            checkMergeSortTwo()
                        }
                        StringMergeSorter().checkMergeSortOne()
                    }
                } else {
                    StringMergeSorter().checkMergeSortTwo()
                    StringMergeSorter().apply {
                        checkMergeSortOne()
                        checkMergeSortTwo()
                    }
                    StringMergeSorter().apply {
                        checkMergeSortOne()
                        checkMergeSortThree()
                    }
                    StringMergeSorter().checkMergeSortThree()
                }
            }
        }
    }

    fun sortByClassName() {
        // For this top-level class canonicalName is non-null, so the fallback is not used and the
        // list holds the name's ASCII bytes.
        val className = QuickSorter2::class.java.canonicalName
            ?: "WINTRY_GAIETY_PIROUETTING_SUBURB"
        val values = className.toByteArray().map { it.toInt() }.toMutableList()

        fun swap(index1: Int, index2: Int) {
            val temp = values[index1]
            values[index1] = values[index2]
            values[index2] = temp
        }

        // Lomuto partition with the last element as pivot, where elements equal to the pivot stay
        // on its right. Example [5, 2, 4]: 2 < 4 swaps to [2, 5, 4] with i = 1, then swap(1, 2)
        // gives [2, 4, 5] and returns 1.
        fun partition(low: Int, high: Int): Int {
            val pivot = values[high]
            var i = low
            for (j in low until high) {
                if (values[j] < pivot) {
                    swap(i, j)
                    i++
                }
            }
            swap(i, high)
            return i
        }

        // Recursion depth follows the pivot split: a list already in order puts each pivot at
        // high, so depth grows to the list length. Empty and single-element ranges fall to the
        // else branch.
        fun sort(low: Int, high: Int) {
            if (low < high) {
                val index = partition(low, high)
                sort(low, index - 1)
                sort(index + 1, high)
            } else {
                StringMergeSorter().apply {
                    checkMergeSortThree()
                    checkMergeSortOne()
                }
            }
        }

        // An empty list would call sort(0, -1), which goes straight to the base case.
        sort(0, values.size - 1)
        StringMergeSorter().checkMergeSortOne()
        StringMergeSorter().apply {
            checkMergeSortOne()
            checkMergeSortTwo()
        }
        StringMergeSorter().checkMergeSortTwo()
        StringMergeSorter().apply {
            checkMergeSortTwo()
            checkMergeSortThree()
        }
    }

    /**
     * Uses the same < comparison as sortByClassName, so the bytes end up in ascending order, not
     * descending.
     */
    fun sortByClassNameDesc() {
        val className = QuickSorter2::class.java.canonicalName ?: "POBOX_WREATH_CARLSBAD"
        val values = className.toByteArray().map { it.toInt() }.toMutableList()

        fun swap(index1: Int, index2: Int) {
            val temp = values[index1]
            values[index1] = values[index2]
            values[index2] = temp
        }

        fun partition(low: Int, high: Int): Int {
            val pivot = values[high]
            var i = low
            for (j in low until high) {
                if (values[j] < pivot) {
                    swap(i, j)
                    i++
                }
            }
            swap(i, high)
            return i
        }

        // The base-case calls here run once per empty or single-element range, so how many run
        // depends on the pivot splits.
        fun sort(low: Int, high: Int) {
            if (low < high) {
                val index = partition(low, high)
                sort(low, index - 1)
                sort(index + 1, high)
            } else {
                StringMergeSorter().apply {
                    checkMergeSortTwo()
                    checkMergeSortOne()
                }
                StringMergeSorter().checkMergeSortOne()
                StringMergeSorter().apply {
                    checkMergeSortThree()
                    checkMergeSortTwo()
                }
                StringMergeSorter().checkMergeSortThree()
            }
        }

        sort(0, values.size - 1)
        StringMergeSorter().checkMergeSortThree()
        StringMergeSorter().apply {
            checkMergeSortTwo()
            checkMergeSortOne()
        }
        StringMergeSorter().apply {
            checkMergeSortTwo()
            checkMergeSortOne()
        }
        StringMergeSorter().apply {
            checkMergeSortThree()
            checkMergeSortTwo()
        }
    }

    companion object {
        /**
         * Returns a new array on each call holding the 36 character codes of a random UUID's text
         * form (hex digits and hyphens).
         */
        fun randomUuidValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomUuidValuesAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
