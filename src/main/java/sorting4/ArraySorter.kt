/*
 * Bubble-sorts the bytes of random UUID strings and quick-sorts the UTF-8 bytes of this class's
 * canonical name, and uses the comparisons and recursion leaves to decide when to build app.sort9
 * helper objects and which of their methods to call. Input comes from the RandomSource companion
 * or from the class name. Each method builds and sorts its own local list, and nothing is stored
 * in fields, so the public methods need no call order. quickSort and quickSortAlt share one
 * recursion shape but use different partition routines and run different helper sequences at their
 * leaves.
 */
package sorting4

import app.sort9.BubbleRoutines
import app.sort9.MergeRoutines
import app.sort9.NameByteQuickSorter
import java.util.UUID

class ArraySorter {

    /**
     * Runs size-1 passes, and each pass compares all size-1 adjacent pairs with no early stop. For
     * the 36 UUID bytes that is 35 by 35 comparisons, and each comparison also takes one of three
     * helper-call paths.
     */
    fun bubbleSort() {
        val values = RandomSource.randomInts()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                // Declared without a value. Kotlin's definite-assignment check accepts the shared
                // call after the if because the two paths that reach it assign this val, and the
                // remaining path leaves through continue.
                val nameByteQuickSorter: NameByteQuickSorter
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // temp holds the larger value, which now sits at j+1, and it is tested against
                    // the loop index j rather than against another element.
                    if (temp == j) {
                        val bubbleRoutines = BubbleRoutines()
                        bubbleRoutines.bubbleSortBytes()

                        val nameByteQuickSorter2 = NameByteQuickSorter()
                        nameByteQuickSorter2.sortClassNameBytes()

                        val mergeRoutines = MergeRoutines()
                        mergeRoutines.sortEntries()
                        mergeRoutines.bubbleSortBytes()
                        // Moves on to the next j, so the shared sortClassNameBytes call after the
                        // if is skipped on this path.
                        continue
                    } else {
                        val mergeRoutines = MergeRoutines()
                        mergeRoutines.sortEntries()

                        val bubbleRoutines = BubbleRoutines()
                        bubbleRoutines.bubbleSortBytes()
                        bubbleRoutines.noOp()

                        nameByteQuickSorter = NameByteQuickSorter()
                    }
                } else {
                    // On the no-swap path this helper's sortClassNameBytes runs twice, once here
                    // and once after the if.
                    nameByteQuickSorter = NameByteQuickSorter()
                    nameByteQuickSorter.sortClassNameBytes()
                }
                nameByteQuickSorter.sortClassNameBytes()
            }
        }
    }

    /**
     * Uses the elvis fallback only if canonicalName is null. The name sorting4.ArraySorter gives
     * 20 ASCII bytes, so every int is positive.
     */
    fun sortClassNameBytes() {
        val className = ArraySorter::class.java?.canonicalName ?: "CORVALLIS_MUDDY_GAGWRITER_ALLOCATE"
        val bytes = className.toByteArray(Charsets.UTF_8)
        val values = bytes.map { it.toInt() }.toMutableList()
        // right is size-1, so an empty list would pass right = -1 and go straight to the base
        // case.
        quickSort(values, 0, values.size - 1)
        val nameByteQuickSorter = NameByteQuickSorter()
        nameByteQuickSorter.sortClassNameBytes()
    }

    /**
     * Sorts the same input as sortClassNameBytes, but through quickSortAlt and partitionAlt, and
     * then runs a different set of helper calls.
     */
    fun sortClassNameReverse() {
        val className = ArraySorter::class.java?.canonicalName ?: "CHIVALRY_STACY_THEREIN"
        val bytes = className.toByteArray(Charsets.UTF_8)
        val values = bytes.map { it.toInt() }.toMutableList()
        quickSortAlt(values, 0, values.size - 1)
        val bubbleRoutines = BubbleRoutines()
        bubbleRoutines.noOp()
        bubbleRoutines.bubbleSortBytes()
        val mergeRoutines = MergeRoutines()
        mergeRoutines.sortEntries()
    }

    fun bubbleSortAlt() {
        val values = RandomSource.randomIntsAlt()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    val bubbleRoutines: BubbleRoutines
                    if (temp == j) {
                        val nameByteQuickSorter = NameByteQuickSorter()
                        nameByteQuickSorter.sortClassNameBytes()
                        nameByteQuickSorter.sortClassNameBytes()
                        bubbleRoutines = BubbleRoutines()
                        bubbleRoutines.noOpAlt()
                    } else {
                        val nameByteQuickSorter = NameByteQuickSorter()
                        nameByteQuickSorter.sortClassNameBytes()
                        val mergeRoutines = MergeRoutines()
                        mergeRoutines.sortEntries()
                        bubbleRoutines = BubbleRoutines()
                    }
                    bubbleRoutines.noOp()
                } else {
                    val nameByteQuickSorter = NameByteQuickSorter()
                    nameByteQuickSorter.sortClassNameBytes()
                    nameByteQuickSorter.sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Quick sort over the inclusive range left..right. Every range of length zero or one falls
     * into the else branch, so those helper calls run once for each leaf of the recursion, not
     * once per sort.
     */
    private fun quickSort(array: MutableList<Int>, left: Int, right: Int) {
        if (left < right) {
            val pivotIndex = partition(array, left, right)
            // The pivot is already in its final slot, so both recursive ranges leave out
            // pivotIndex.
            quickSort(array, left, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, right)
        } else {
            val mergeRoutines = MergeRoutines()
            mergeRoutines.bubbleSortBytes()

            val nameByteQuickSorter = NameByteQuickSorter()
            nameByteQuickSorter.sortClassNameBytes()

            val bubbleRoutines = BubbleRoutines()
            bubbleRoutines.noOpAlt()
            bubbleRoutines.bubbleSortBytes()

            val mergeRoutines2 = MergeRoutines()
            mergeRoutines2.sortEntries()
            mergeRoutines2.bubbleSortBytes()
        }
    }

    /**
     * Lomuto partition that takes the last element as pivot, with i marking the end of the
     * below-pivot block. Example [3,1,2], left 0, right 2: pivot 2; j=0 keeps 3 in place; j=1
     * moves 1 to index 0, giving [1,3,2]; the final swap gives [1,2,3] and returns 1.
     */
    private fun partition(array: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = array[right]
        var i = left - 1
        for (j in left until right) {
            // Strict less-than leaves values equal to the pivot on its right side.
            if (array[j] < pivot) {
                i++
                swap(array, i, j)
            }
        }
        swap(array, i + 1, right)
        return i + 1
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Uses the same recursion and bounds as quickSort, with partitionAlt and a shorter helper
     * sequence at each leaf.
     */
    private fun quickSortAlt(array: MutableList<Int>, left: Int, right: Int) {
        if (left < right) {
            val pivotIndex = partitionAlt(array, left, right)
            quickSortAlt(array, left, pivotIndex - 1)
            quickSortAlt(array, pivotIndex + 1, right)
        } else {
            val mergeRoutines1 = MergeRoutines()
            mergeRoutines1.sortEntries()

            val mergeRoutines2 = MergeRoutines()
            mergeRoutines2.bubbleSortBytes()
        }
    }

    /**
     * Here i starts at left and is bumped after each swap. On [3,1,2] it swaps indexes 0 and 1,
     * then moves the pivot to index 1 and returns 1, which matches partition.
     */
    private fun partitionAlt(array: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = array[right]
        var i = left
        var j = left

        while (j < right) {
            if (array[j] < pivot) {
                swapAt(array, i, j)
                i++
            }
            j++
        }

        swapAt(array, i, right)
        return i
    }

    private fun swapAt(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    // Supplies the bytes of a random UUID string as ints.
    companion object RandomSource {
        /**
         * UUID.toString gives 36 characters of lowercase hex digits and four hyphens. This
         * therefore returns 36 ints from 45 to 102.
         */
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        /**
         * Built the same way as randomInts, but from a separate random UUID.
         */
        fun randomIntsAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

}
