/*
 * Bubble-sorts a 36-element UUID-derived array and after each comparison calls Checker2,
 * StringMergeSorter or MergeSorter2, one per branch, each on a new instance.
 */
package sorting.swap

import app.sort13.MergeSorter2
import app.sort4.StringMergeSorter
import java.util.UUID
import sorting3.Checker2

class SwapSorter {

    fun bubbleSort() {
        val a = UuidIntSource.randomIntArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    if (t == j) {
                        Checker2().also { it.runChecks(); it.verify() }
                    } else {
                        StringMergeSorter().bubbleSortRandom()
                    }
                } else {
                    // In-order pairs call sortHalves and then bubbleSort on the same MergeSorter2.
                    MergeSorter2().also { it.sortHalves(); it.bubbleSort() }
                }
            }
        }
    }

    companion object UuidIntSource {
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            // Characters map to ints from 45 to 102, covering hyphens and lowercase hex digits.
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

}
