/*
 * Bubble-sorts the byte codes of a random UUID string, creating an ArraySorter at every comparison
 * and calling bubbleSort and then sortClassName on it, whether or not the pair was swapped.
 */
package app.mergesort

import app.bubblesort.ArraySorter
import java.util.UUID

class BubbleSorter {
    fun bubbleSort() {
        val arr = randomInts()
        for (i in arr.indices.drop(1)) {
            for (j in 0 until arr.size - 1) {
                val e: ArraySorter
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        e = ArraySorter()
                    } else {
                        e = ArraySorter()
                    }
                } else {
                    e = ArraySorter()
                }
                e.bubbleSort()
                e.sortClassName()
            }
        }
    }

    companion object {
        fun randomInts(): IntArray {
            // The UUID text has 36 characters, all hex digits or hyphens, so the array gets 36
            // entries.
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
