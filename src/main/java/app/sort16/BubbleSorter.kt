/*
 * Bubble-sorts the 36 character codes of a random UUID and calls into SortDemo, MergeSorter and
 * ListMerger as it goes. warmUp calls MergeSorter, BubbleSorter2, ListMerger and SortDemo in a
 * fixed order. No fields are kept, so calls do not affect one another.
 */
package app.sort16

import app.layout.ListMerger
import app.layout.SortDemo
import app.merge5.BubbleSorter2
import app.merge5.MergeSorter
import java.util.UUID

class BubbleSorter {

    companion object {
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        val list = randomIntArray()
        val n = list.size
        for (i in 0 until n - 1) {
            for (j in 0 until list.size - 1) {
                // A swap runs MergeSorter.sortStrings, plus the SortDemo and extra MergeSorter
                // calls when temp equals j. A pair already in order runs both ListMerger passes
                // instead.
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    if (temp == j) {
                        SortDemo().bubbleSort()
                        val mergeSorter = MergeSorter()
                        mergeSorter.sortStrings()
                        mergeSorter.bubbleSort()
                    } else {
                        MergeSorter().sortStrings()
                    }
                } else {
                    val listMerger = ListMerger()
                    listMerger.sortClassNameBytes()
                    listMerger.sortHalvesAndMerge()
                }
            }
        }
    }

    fun warmUp() {
        val mergeSorter = MergeSorter()
        mergeSorter.bubbleSort()


        mergeSorter.sortStrings()

        BubbleSorter2().sortTriple()


        val listMerger = ListMerger()
        listMerger.sortClassNameBytes()
        listMerger.sortHalvesAndMerge()


        val sortDemo = SortDemo()
        sortDemo.sortWordsFromString()
        sortDemo.sortClassNameBytes()
    }

}
