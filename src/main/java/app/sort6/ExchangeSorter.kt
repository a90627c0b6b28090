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
