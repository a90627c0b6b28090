/*
 * Runs bubble-sort passes over the bytes of a fresh random UUID string and, at every comparison,
 * fans out into calls on newly built objects from other sort packages. The companion supplies the
 * byte arrays, and each sort method owns a local array, so nothing is shared between calls or
 * instances. A different group of calls runs depending on whether the compared pair was out of
 * order and swapped or already in order.
 */
package app.sort14

import java.util.UUID

class BubbleSorter {

    companion object BubbleSorterCompanion {
        /**
         * Returns the UTF-8 bytes of a new random UUID's string form, widened to Int. That form is
         * 36 ASCII characters (hex digits and hyphens), so the array has 36 entries between 45 and
         * 102.
         */
        fun randomUuidBytes(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomUuidBytesAlt(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortWithUuid() {
        val list = randomUuidBytesAlt()
        var n = list.size
        // With the 36 UUID bytes, n is 36, so both loops run 35 times. That gives 1,225
        // comparisons, each followed by one of the call groups below. The inner scan always
        // reaches index n - 2 and does not shrink as large values settle at the end.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    // swap list[j] and list[j + 1]
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // temp now holds the value moved to index j + 1. The test compares that byte
                    // value with the index j, not with another array value.
                    if (temp != j) {
                        app.sort.ints.SmallCheck().runProbe()
                        app.quicksort5.QuickSort().runAlt()
                        app.quicksort5.QuickSortDriver().runCheckThree()
                        val runner = app.sort15.ExchangeSortRunner()
                        runner.runSelfCheck()
                        runner.runAll()
                    } else {
                        val driver = app.quicksort5.QuickSortDriver()
                        driver.runLomutoCheck()
                        driver.runSortCheck()
                        app.sort.ints.SmallCheck().runProbe()
                        val quickSort = app.quicksort5.QuickSort()
                        quickSort.run()
                        quickSort.runThird()
                        val runner = app.sort15.ExchangeSortRunner()
                        runner.sortWithSecondSeed()
                        runner.runSelfCheck()
                    }
                } else {
                    val driver = app.quicksort5.QuickSortDriver()
                    driver.runCheckThree()
                    driver.runLomutoCheck()
                    app.sort15.ExchangeSortRunner().runAll()
                    val quickSort = app.quicksort5.QuickSort()
                    quickSort.run()
                    quickSort.runFourth()
                }
            }
        }
    }

    fun bubbleSortAlt() {
        // This has the same compare, swap and branch shape as bubbleSortWithUuid, but it takes its
        // input from randomUuidBytes and runs different call groups. The array stays local to this
        // call.
        val list = randomUuidBytes()
        var n = list.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    // swap list[j] and list[j + 1]
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    if (temp != j) {
                        val check = app.sort.ints.SmallCheck()
                        check.runProbe()
                        check.runProbe()
                        app.quicksort5.QuickSort().runAlt()
                        app.sort15.ExchangeSortRunner().sortWithFirstSeed()
                        app.quicksort5.QuickSortDriver().runLomutoCheck()
                    } else {
                        val driver = app.quicksort5.QuickSortDriver()
                        driver.runCheckThree()
                        driver.runLomutoCheck()
                        val check = app.sort.ints.SmallCheck()
                        check.runProbe()
                        check.runProbe()
                    }
                } else {
                    app.quicksort5.QuickSort().runAlt()
                    app.quicksort5.QuickSortDriver().runLomutoCheck()
                    app.sort.ints.SmallCheck().runProbe()
                    app.sort15.ExchangeSortRunner().sortWithFirstSeed()
                }
            }
        }
    }

}
