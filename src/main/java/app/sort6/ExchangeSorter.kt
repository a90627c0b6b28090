package app.sort6

import app.sort11.SortPrimer
import java.util.UUID

/**
 * Bubble sort over a 36-entry array built from a UUID string. It calls SortPrimer in a fixed order
 * on every comparison.
 */
class ExchangeSorter {
    fun bubbleSort() {
        val arr = factory.randomArray()
        val n: Int = arr.size

        // Always 35 x 35 comparisons, with no early exit after a pass that makes no swaps.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // The compared values are 45 or more and j is at most 34.
                    if (temp == j) { // This condition is always false
                        SortPrimer().flush()
                        SortPrimer().prime()
                        SortPrimer().flush()
                    } else {
                            SortPrimer().flush()
                            SortPrimer().prime()
                            SortPrimer().flush()
                            SortPrimer().prime()
                            SortPrimer().prime()
                            SortPrimer().flush()
                            SortPrimer().prime()
                    }
                } else {
                        SortPrimer().flush()
                        SortPrimer().prime()
                        SortPrimer().flush()
                    SortPrimer().prime()
                        SortPrimer().prime()
                        SortPrimer().flush()
                        SortPrimer().flush()
                }
            }
        }
    }

    /**
     * Exchange sort of a fresh random array: each slot i is compared with every later slot and
     * takes the smaller value, so after round i the first i + 1 slots are final.
     */
    fun exchange() {
        val arr = factory.randomArray()
        for (i in 0 until arr.size - 1) {
            for (j in i + 1 until arr.size) {
                if (arr[j] < arr[i]) swap(arr, i, j)
            }
        }
    }

    /**
     * The first exchange round alone: the smallest value of a fresh random array moves to slot 0.
     */
    fun prepare() {
        val arr = factory.randomArray()
        for (j in 1 until arr.size) {
            if (arr[j] < arr[0]) swap(arr, 0, j)
        }
    }

    /**
     * The closing exchange round alone: the largest value of a fresh random array moves to the
     * last slot.
     */
    fun finish() {
        val arr = factory.randomArray()
        val last = arr.size - 1
        for (j in 0 until last) {
            if (arr[j] > arr[last]) swap(arr, j, last)
        }
    }

    private fun swap(arr: IntArray, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    class IntArrayFactory {
        fun randomArray(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    companion object {
        val factory = IntArrayFactory()
    }
}
