/*
 * Bubble-sorts the 36 byte codes of a random UUID string in place, and after every adjacent-pair
 * comparison calls MergeSorter's warmUp and sortInput on fresh instances.
 */
package app.sorting5

import app.sort11.MergeSorter
import java.util.UUID

class BubbleSortDemo {

    companion object UuidIntSource {
        fun randomInts(): IntArray {
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }


    fun bubbleSort() {
        val arr = UuidIntSource.randomInts()
        // There is no early exit and no shrinking range: all 35 pairs are compared on each of 35
        // passes.
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t

                    run {
                        // compares the moved value with its former index
                        val last = t == j
                        if(last) {
                            val sorter = MergeSorter()
                            sorter.warmUp()
                            sorter.sortInput()
                        }else{
                            val sorter= MergeSorter()
                            sorter.warmUp()
                            sorter.sortInput()
                            // sorter2 calls sortInput before warmUp, the reverse of the order used
                            // on sorter just above.
                            val sorter2= MergeSorter()
                            sorter2.sortInput()
                            sorter2.warmUp()
                            val sorter3= MergeSorter()
                            sorter3.warmUp()
                        }
                    }
                }else{
                    // Runs for pairs already in order, equal values included.
                    val sorter2= MergeSorter()
                    sorter2.warmUp()
                }
    }

}
