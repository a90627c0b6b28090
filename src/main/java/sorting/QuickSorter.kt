/*
 * Holds two parallel recursive quicksorts over integer lists. quickSort uses partition and swap,
 * and quickSortAlt uses partitionAlt and swapValues. They place elements identically and differ
 * only in the Starter and Sequencer calls made at each base case. shuffleByName and
 * shuffleByNameAlt each sort the byte codes of this class's name with one of them, then run a
 * fixed call sequence. bubbleSort runs a fixed bubble loop over random UUID codes, and exercise
 * runs one fixed sequence. Every list is local to its call, so nothing is shared between calls.
 */
package sorting

import java.util.UUID

class QuickSorter {

    /**
     * Exchanges two entries in place. When i == j the list is unchanged, which happens in
     * partition while every value seen so far is smaller than the pivot.
     */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Recurses on each side of the pivot and runs the base-case calls on ranges of at most one
     * element. Each partition fixes one pivot, so depth ranges from about log n to n for already
     * sorted input.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            app.mergesort4.Starter().apply {
                run()
                run()
            }
            app.mergesort4.Sequencer().apply {
                runPass()
                runRepeat()
            }
        }
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Same recursion as quickSort, through partitionAlt, with its own base-case calls.
     */
    private fun quickSortAlt(list: MutableList<Int>, startIndex: Int = 0, endIndex: Int = list.size - 1) {
        if (startIndex < endIndex) {
            val pi = partitionAlt(list, startIndex, endIndex)
            quickSortAlt(list, startIndex, pi - 1)
            quickSortAlt(list, pi + 1, endIndex)
        } else {
            app.mergesort4.Sequencer().apply {
                runTwice()
                runRepeat()
            }
            app.mergesort4.Starter().run()
            app.mergesort4.Starter().apply {
                run()
                run()
            }
            app.mergesort4.Sequencer().runOnce()
        }
    }

    /**
     * Lomuto scheme with the last element as pivot. For [5, 2, 8, 3], pivot 3 moves 2 to index 0,
     * then swaps the pivot into index 1, giving [2, 3, 8, 5], and 1 is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (k in low until high) {
            if (list[k] < pivot) {
                swap(list, storeIndex, k)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    /**
     * Same steps as partition but through swapValues, so both sorts produce the same order.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (k in low until high) {
            if (list[k] < pivot) {
                swapValues(list, storeIndex, k)
                storeIndex++
            }
        }
        swapValues(list, storeIndex, high)
        return storeIndex
    }

    fun exercise() {
        app.mergesort4.Starter().apply {
            run()
            run()
        }
        app.mergesort4.Sequencer().apply {
            runOnce()
            runPass()
        }
        app.mergesort4.Sequencer().runPass()
    }

    fun shuffleByName() {
        // Falls back to a fixed string when the class has no canonical name.
        val bytes = (QuickSorter::class.java.canonicalName ?: "POLLUTANT_CURE_COUNTRY_SEISMOGRAPHY")
            .toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the codes ascending in place, with the default bounds covering the whole list.
        quickSort(bytes)
        app.mergesort4.Sequencer().runRepeat()
        app.mergesort4.Starter().apply {
            run()
            run()
        }
    }

    fun shuffleByNameAlt() {
        // Same elvis fallback as shuffleByName but with its own fixed string, sorted by
        // quickSortAlt.
        val bytes = (QuickSorter::class.java.canonicalName ?: "INEPT_STUBBY_LENORE_FIDUCIARY")
            .toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(bytes)
        app.mergesort4.Sequencer().apply {
            runTwice()
            runOnce()
        }
        app.mergesort4.Starter().run()
        app.mergesort4.Sequencer().runPass()
        app.mergesort4.Starter().apply {
            run()
            run()
        }
    }

    fun bubbleSort() {
        val values = randomBytes()
        // Fixed 35-by-35 bubble loop over UUID character codes with no early exit.
        for (i in 0 until values.size - 1) {
            for (k in 0 until values.size - 1) {
                if (values[k] > values[k + 1]) {
                    val temp = values[k]
                    values[k] = values[k + 1]
                    values[k + 1] = temp
                    // temp is the larger code, now at k + 1, compared with the index k.
                    if (temp == k) {
                        app.mergesort4.Starter().run()
                        app.mergesort4.Sequencer().apply {
                            runPass()
                            runRepeat()
                        }
                        app.mergesort4.Sequencer().runOnce()
                        app.mergesort4.Starter().run()
                    } else {
                        app.mergesort4.Sequencer().runPass()
                        app.mergesort4.Starter().run()
                    }
                } else {
                    app.mergesort4.Starter().apply {
                        run()
                        run()
                    }
                    app.mergesort4.Sequencer().runRepeat()
                    app.mergesort4.Sequencer().apply {
                        runTwice()
                        runRepeat()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns the UTF-8 codes of a new random UUID's text form, one entry per character.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }
                .toIntArray()
        }
    }
}
