/*
 * Holds a Lomuto quicksort over the bytes of its own class name, a bubble sort over random UUID
 * bytes, and two fixed call sequences, all of which call Walker and SmallCheck between steps.
 * sortOwnName is the only entry that reaches quickSort, which uses partition and swap; each base
 * case of the recursion runs a Walker and SmallCheck sequence. No method returns data.
 */
package sorting.beta

import app.sort.ints.SmallCheck
import app.widget3.Walker
import java.util.UUID

class QuickSortDemo {

    // Lomuto partition around the last element
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // The pivot is the last element; the returned index is where it finally sits, with
        // everything left of it strictly smaller and everything right of it greater or equal.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    fun runSteps() {
        Walker().advance()
        SmallCheck().apply {
            runProbe()
            runProbe()
        }
        Walker().apply {
            rewind()
            finish()
        }
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Ranges of zero or one element go to the else branch; empty ones occur when the pivot
        // lands at either end.
        if (low < high) {
            val iPivot = partition(arr, low, high)
            quickSort(arr, low, iPivot - 1)
            quickSort(arr, iPivot + 1, high)
        } else {
            Walker().advance()
            SmallCheck().apply {
                runProbe()
                runProbe()
            }
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    fun bubbleSort() {
        val arr = RandomSource.uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Strict comparison leaves equal neighbours unswapped, so they take the else
                // branch.
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // Compares the value moved to j + 1 with the index j.
                    if (tmp == j) {
                        SmallCheck().runProbe()
                        Walker().rewind()
                    } else {
                        Walker().apply {
                            advance()
                            rewind()
                        }
                    }
                } else {
                    Walker().rewind()
                }
            }
        }
    }

    fun sortOwnName() {
        // Falls back to the literal only when getCanonicalName returns null, as it does for local
        // or anonymous classes.
        val nameBytes = (QuickSortDemo::class.java.canonicalName ?: "GLOSS_SPINY_SLUMBER")
            .toByteArray().map { it.toInt() }
        val list = nameBytes.toMutableList()
        // Sorts list in place, and the list is dropped afterwards; the SmallCheck and Walker calls
        // then follow in fixed order.
        quickSort(list, 0, list.size - 1)
        SmallCheck().runProbe()
        Walker().apply {
            finish()
            advance()
        }
        Walker().apply {
            rewind()
            finish()
        }
    }

    fun runDemo() {
        Walker().advance()
        SmallCheck().runProbe()
        Walker().apply {
            advance()
            finish()
        }
    }

    companion object RandomSource {

        fun uuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }
}
