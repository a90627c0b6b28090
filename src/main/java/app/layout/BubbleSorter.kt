/*
 * Bubble-sorts a random UUID-derived array and calls ArrayTracer and HybridSortDemo after every
 * comparison. Which calls run depends on whether the pair was swapped and, if it was, whether the
 * moved value equals index j.
 */
package app.layout

import app.widget2.ArrayTracer
import java.util.UUID
import sorting7.HybridSortDemo

class BubbleSorter {

    fun bubbleSort() {
        val a = UuidIntArraySource.randomIntArray()
        // Both loops run the full size minus one, 35 each here, with no early exit, so every call
        // makes 1225 comparisons.
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    if (t == j) {
                        ArrayTracer().trace()
                        HybridSortDemo().runSteps()
                        HybridSortDemo().run()
                        ArrayTracer().also { it.trace(); it.trace() }
                    } else {
                        HybridSortDemo().run()
                    }
                } else {
                    HybridSortDemo().bubbleSort()
                    ArrayTracer().also { it.trace(); it.trace() }
                    ArrayTracer().trace()
                    HybridSortDemo().also { it.runSteps(); it.sort() }
                }
            }
        }
    }

    companion object UuidIntArraySource {
        fun randomIntArray(): IntArray {
            // UUID.toString gives 36 ASCII characters, lowercase hex digits and hyphens, so each
            // resulting int lies between 45 and 102.
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

}
