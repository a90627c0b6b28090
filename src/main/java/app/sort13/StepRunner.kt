/*
 * Bubble-sorts random UUID codes and, at each comparison, calls SortUtils, Note or an imported
 * QuickSorter. runSteps makes a fixed sequence of those calls, and run does a gnome sort. Every
 * method uses fresh local arrays and instances.
 */
package app.sort13

import app.order.QuickSorter
import app.sort8.SortUtils
import java.util.UUID
import sorting3.Note

class StepRunner {
    companion object RandomIntSource {
        fun randomValues(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomValues()
        val n = arr.size

        for (i in 0..<n - 1) {
            for (j in 0..<n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp is the value moved to j + 1, compared with the index j, which is at
                    // most 34 against codes of at least 45.
                    if (temp == j) {
                        val temp1 = SortUtils()
                        temp1.bubbleSort()
                        temp1.sortClassName()
                        val temp2 = Note()
                        temp2.write()
                        temp2.write()
                        continue
                    }
                    // The explicit import means this is app.order.QuickSorter, not the class of
                    // that name in this package.
                    val temp0 = QuickSorter()
                    temp0.bubbleSortBytes()
                    temp0.sortCanonicalNameBytes()
                    continue
                }
                val temp0 = QuickSorter()
                temp0.bubbleSortShuffled()
                temp0.sortCanonicalNameBytes()
            }
        }
    }

    fun runSteps() {
        val temp1 = QuickSorter()
        temp1.sortCanonicalNameBytes()
        temp1.bubbleSortShuffled()
        val temp0 = SortUtils()
        temp0.sortClassName()
        temp0.mergeSortHalves()
        val temp = Note()
        temp.write()
    }

    /**
     * Gnome sort of fresh random values, one step at a time: a pair in order steps forward, a
     * pair out of order is swapped and steps back.
     */
    fun run() {
        val arr = randomValues()
        var pos = 0
        while (pos < arr.size) {
            // The pos == 0 test keeps arr[pos - 1] in range, and <= lets equal neighbours pass
            // without a swap. Example: [50,48] swaps to [48,50], steps back to 0, then walks to 2
            // and stops.
            if (pos == 0 || arr[pos - 1] <= arr[pos]) {
                pos++
            } else {
                val temp = arr[pos]
                arr[pos] = arr[pos - 1]
                arr[pos - 1] = temp
                pos--
            }
        }
    }
}
