/*
 * Bubble-sorts the character codes of a random UUID and calls sorting6's StringMergeSorter and
 * ProbeRunner at every comparison. The order of runFirst and runSecond differs between the swap
 * and no-swap branches.
 */
package app.sorting4

import app.tasks2.ProbeRunner
import sorting6.StringMergeSorter
import java.util.UUID

class BubbleSorter {

    fun bubbleSort() {
        val a = randomInts()
        var i = 0
        while (i < a.size - 1) {
            var j = 0
            // j stops at a.size - 2 so that j + 1 stays in range; for the 36 entries, j goes up to
            // 34.
            while (j < a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    // t is the larger value of the pair, now stored at j + 1, compared with the
                    // index j.
                    if (t == j) {
                        StringMergeSorter().sortStrings()
                        ProbeRunner().runFirst()
                        ProbeRunner().runSecond()
                        StringMergeSorter().let {
                            it.sortStrings()
                            it.sortStrings()
                        }
                    } else {
                        ProbeRunner().runSecond()
                        StringMergeSorter().let {
                            it.sortStrings()
                            it.sortStrings()
                        }
                    }
                } else {
                    ProbeRunner().let {
                        it.runFirst()
                        it.runSecond()
                    }
                    StringMergeSorter().sortStrings()
                    ProbeRunner().let {
                        it.runSecond()
                        it.runFirst()
                    }
                }
                j++
            }
            i++
        }
    }

    companion object {
        /**
         * Yields 36 ASCII codes of a fresh UUID string's hex digits and hyphens.
         */
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray()
            return uuid.map { it.toInt() }.toIntArray()
        }
    }
}
