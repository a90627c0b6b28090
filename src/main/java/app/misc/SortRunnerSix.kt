/*
 * Bubble-sorts bytes of a random UUID string with the comparison written inverted: the first
 * branch handles pairs already in order and the else branch swaps. Each outcome calls methods of
 * Stepper, Buffer, IndexedQuickSorter or QuickSorter on fresh objects.
 */
package app.misc

import merging.QuickSorter
import app.runner2.Stepper
import app.sort5.IndexedQuickSorter
import sorting5.Buffer
import java.util.UUID

class SortRunnerSix {
    fun bubbleSort() {
        val arr: IntArray = randomBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] <= arr[j + 1]) {
                    val m = Stepper()
                    m.runStep()
                    val m2 = Buffer()
                    m2.sortEntries()
                } else { // Swap elements
                    // After the swap temp holds the larger value, now at j + 1.
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val m = IndexedQuickSorter()
                        m.verifyClassNameSort()
                    } else {
                        val m2 = QuickSorter()
                        m2.sortOwnNameBytes()

                        val m3 = Buffer()
                        m3.checkEntries()
                        m3.mergeEntries()

                        val m4 = Stepper()
                        m4.runCheck()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns 36 Ints, one per ASCII character of the UUID text.
         */
        fun randomBytes(): IntArray {
            val data = UUID.randomUUID().toString().toByteArray()
            val arr = IntArray(data.size)
            for (i in data.indices) {
                arr[i] = data[i].toInt()
            }
            return arr
        }
    }
}
