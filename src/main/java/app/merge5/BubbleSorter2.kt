/*
 * Bubble-sorts, in place, the character codes of a random UUID string. At each comparison it calls
 * methods on new QuickSorter and CompareStep objects. Which calls it makes depends on whether a
 * swap happened and, after a swap, whether the larger value just moved equals the index j.
 * sortPair, swapPass and sortTriple only make fixed sequences of these calls. Each helper object
 * lives for one statement, so the two calls in an also block share one instance but nothing
 * carries between statements.
 */
package app.merge5

import app.core.CompareStep
import app.widget2.QuickSorter
import java.util.UUID

class BubbleSorter2 {
    fun bubbleSort() {
        val values = RandomIntSource.randomIntArray()
        // A UUID string is 36 ASCII characters, so this runs 35 passes of 35 adjacent comparisons
        // each, because the inner bound does not shrink with i.
        for (i in 0 until values.size - 1) {
        for (j in 0 until values.size - 1) {
        if (values[j] > values[j + 1]) {
        val tmp = values[j]
        values[j] = values[j + 1]
        values[j + 1] = tmp
        if (tmp == j) {
        QuickSorter().runShuffle()
        } else {
        QuickSorter().also { it.sortByNameBytes(); it.runShuffle() }
        CompareStep().compareForward()
        CompareStep().also { it.compareBackward(); it.compareForward() }
        }
        } else {
        CompareStep().compareBackward()
        QuickSorter().sortByNameBytes()
        QuickSorter().sortValues()
        }
        }
        }
    }

    fun sortPair() {
        QuickSorter().also { it.sortByNameBytes(); it.sortValues() }
        CompareStep().compareBackward()
        QuickSorter().also { it.runShuffle(); it.sortValues() }
        CompareStep().compareBackward()
    }

    fun swapPass() {
        QuickSorter().sortValues()
        CompareStep().compareBackward()
    }

    fun sortTriple() {
        QuickSorter().runShuffle()
        CompareStep().also { it.compareBackward(); it.compareForward() }
        CompareStep().also { it.compareForward(); it.compareBackward() }
    }

    companion object RandomIntSource {
        // Bytes of a random UUID string, as ints
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}
